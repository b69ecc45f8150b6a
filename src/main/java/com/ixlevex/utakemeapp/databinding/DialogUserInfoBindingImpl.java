/*
 * Concrete binding for dialog_user_info that finds the layout's views and hands them to
 * DialogUserInfoBinding. A static SparseIntArray maps each view id to a slot index. The public
 * constructor passes that table to mapBindings, which walks the view tree once and fills a 36-slot
 * array, and the private constructor casts each slot into a superclass field. The class stores no
 * variables and runs no expressions, so the dirty flag only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogUserInfoBindingImpl extends DialogUserInfoBinding  {

    /**
     * Null, so no included layouts are bound through this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table because it belongs to the root view. Ids mapped to 1 through
        // 35 plus the root give 36 slots, which is the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 1);
        sViewsWithIds.put(R.id.iv_country_flag, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_sex_age, 4);
        sViewsWithIds.put(R.id.ll_id, 5);
        sViewsWithIds.put(R.id.tv_user_id, 6);
        sViewsWithIds.put(R.id.iv_copy, 7);
        sViewsWithIds.put(R.id.ll_badge, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.iv_badge_logo, 10);
        sViewsWithIds.put(R.id.ulv, 11);
        sViewsWithIds.put(R.id.iv_vip, 12);
        sViewsWithIds.put(R.id.iv_live_star, 13);
        sViewsWithIds.put(R.id.ll_star, 14);
        sViewsWithIds.put(R.id.tv_star, 15);
        sViewsWithIds.put(R.id.ll_fans, 16);
        sViewsWithIds.put(R.id.tv_follow_count, 17);
        sViewsWithIds.put(R.id.ll_coupon, 18);
        sViewsWithIds.put(R.id.tv_fans, 19);
        sViewsWithIds.put(R.id.tag_group, 20);
        sViewsWithIds.put(R.id.tv_user_sign, 21);
        sViewsWithIds.put(R.id.ll_price, 22);
        sViewsWithIds.put(R.id.ll_price_container, 23);
        sViewsWithIds.put(R.id.iv_call_type, 24);
        sViewsWithIds.put(R.id.tv_price_prefix, 25);
        sViewsWithIds.put(R.id.tv_user_price, 26);
        sViewsWithIds.put(R.id.v_divide, 27);
        sViewsWithIds.put(R.id.ll_follow, 28);
        sViewsWithIds.put(R.id.iv_follow_status, 29);
        sViewsWithIds.put(R.id.tv_follow, 30);
        sViewsWithIds.put(R.id.ll_gift, 31);
        sViewsWithIds.put(R.id.ll_call, 32);
        sViewsWithIds.put(R.id.ll_chat, 33);
        sViewsWithIds.put(R.id.ll_at, 34);
        // This is the highest index. Adding a view needs a new slot here, a larger count in
        // mapBindings, and a matching cast in the private constructor.
        sViewsWithIds.put(R.id.iv_user_logo, 35);
    }
    /**
     * The root FrameLayout from slot 0. The superclass has no public field for it, so this class
     * holds it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the superclass constructor runs, so its array is passed
        // through a second constructor instead of being computed in the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DialogUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each index must
        // match sViewsWithIds. For example, ivBadgeLogo is cast from slot 10 because
        // R.id.iv_badge_logo maps to 10, and ivUserLogo from slot 35.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (com.ixlevex.utakemeapp.utils_ui.view.VipAvatar) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixlevex.utakemeapp.utils_ui.view.TagGroup) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (com.ixlevex.utakemeapp.utils_ui.view.UserLevelView) bindings[11]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class sets. Any nonzero value means a rebind is
                // still pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported back to the runtime.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag to 0; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
