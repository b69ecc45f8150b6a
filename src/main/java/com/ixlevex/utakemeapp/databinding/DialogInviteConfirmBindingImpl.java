/*
 * Concrete binding for dialog_invite_confirm. On construction it walks the inflated tree once,
 * collects the root and twenty-six views that have ids into a slot array, and passes them, cast,
 * to the parent's final fields. The layout has no variables or binding expressions. Rebinding
 * therefore reduces to one dirty-flag word: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it. Every access to that word is
 * synchronized on the instance, so a rebind requested from one thread is seen by the thread that
 * runs executeBindings.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogInviteConfirmBindingImpl extends DialogInviteConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills, and slot 0 is reserved for
        // the root. For example, R.id.dic_cl_content_result goes to slot 13, which the constructor
        // casts to ConstraintLayout as its first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dic_tv_title, 1);
        sViewsWithIds.put(R.id.dic_iv_country, 2);
        sViewsWithIds.put(R.id.dic_sft_name, 3);
        sViewsWithIds.put(R.id.dic_tv_age, 4);
        sViewsWithIds.put(R.id.dic_tv_user_id, 5);
        sViewsWithIds.put(R.id.dic_rl_content, 6);
        sViewsWithIds.put(R.id.dic_ll_content_application, 7);
        sViewsWithIds.put(R.id.dic_tv_application_msg, 8);
        sViewsWithIds.put(R.id.dic_ll_application_money, 9);
        sViewsWithIds.put(R.id.dic_ll_application_money_desc, 10);
        sViewsWithIds.put(R.id.dic_iv_application_money_coupon, 11);
        sViewsWithIds.put(R.id.dic_tv_application_money_detail, 12);
        sViewsWithIds.put(R.id.dic_cl_content_result, 13);
        sViewsWithIds.put(R.id.dic_tv_result_time, 14);
        sViewsWithIds.put(R.id.dic_tv_result_time_detail, 15);
        sViewsWithIds.put(R.id.dic_tv_result_money, 16);
        sViewsWithIds.put(R.id.dic_iv_result_money_icon, 17);
        sViewsWithIds.put(R.id.dic_tv_result_money_detail, 18);
        sViewsWithIds.put(R.id.v_divide, 19);
        sViewsWithIds.put(R.id.dic_rl_button_container, 20);
        sViewsWithIds.put(R.id.dic_ll_button_container, 21);
        sViewsWithIds.put(R.id.dic_tv_application_confirm, 22);
        sViewsWithIds.put(R.id.dic_tv_application_cancel, 23);
        sViewsWithIds.put(R.id.dic_tv_result_confirm, 24);
        sViewsWithIds.put(R.id.dic_va_logo, 25);
        sViewsWithIds.put(R.id.dic_iv_vip, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogInviteConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at index 0 plus the twenty-six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogInviteConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers.
        // dicIvApplicationMoneyCoupon, for instance, comes from slot 11, and dicTvTitle comes from
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ixlevex.utakemeapp.utils_ui.view.VipAvatar) bindings[25]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that identified this view as the layout root while mapBindings searched
        // the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of that view's binding returns
        // this object.
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the entire rebind.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
