/*
 * Binds item_invite_list. mapBindings walks the row once and fills a 14-slot array with the root
 * and the thirteen views whose ids are in sViewsWithIds. The private constructor casts each slot
 * and passes the views to the base class in its field order, and the root is tagged with this
 * binding. The layout has no variables, so invalidateAll and executeBindings only set and clear
 * one dirty bit under the instance lock.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Binding for item_invite_list: the views with ids are found through sViewsWithIds. The layout has
 * no variables and binds no expressions.
 */
public class ItemInviteListBindingImpl extends ItemInviteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order listed here, 1 to 13; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_logo, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_sex_age, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.ulv, 5);
        sViewsWithIds.put(R.id.iv_country_flag, 6);
        sViewsWithIds.put(R.id.iv_live_star, 7);
        sViewsWithIds.put(R.id.iv_badge_logo, 8);
        sViewsWithIds.put(R.id.tv_user_id, 9);
        sViewsWithIds.put(R.id.ll_star, 10);
        sViewsWithIds.put(R.id.tv_star, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.tv_operate, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInviteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemInviteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivBadgeLogo, the first argument, is bindings[8] because R.id.iv_badge_logo
        // maps to 8; ivUserLogo is bindings[1], cast to VipAvatarCommon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ixlevex.utakemeapp.utils_ui.view.VipAvatarCommon) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.UserLevelView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the row root; setRootTag then records this binding there so
        // bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags share this lock, so a bit set here is seen by
        // hasPendingBindings and cleared only by executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags to 0 ends the pass; nothing in the row depends on variables.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
