/*
 * Concrete binding for the settings layout, which declares no variables or expressions, so its
 * work happens at construction. The constructor has mapBindings walk the inflated tree once and
 * fill a 20-slot array: the root goes at index 0 and each view with an id goes at the index
 * sViewsWithIds gives it. The constructor then casts those slots into the superclass fields. The
 * dirty-flag methods keep the usual rebind cycle running, but executeBindings only clears the
 * flag.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slots 1 to 19 plus the
        // root make the 20 passed to mapBindings, so a new view with an id needs a new slot and a
        // larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_status, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.st_status, 4);
        sViewsWithIds.put(R.id.cl_push, 5);
        sViewsWithIds.put(R.id.sb_push_status, 6);
        sViewsWithIds.put(R.id.cip_push, 7);
        sViewsWithIds.put(R.id.cip_secret, 8);
        sViewsWithIds.put(R.id.as_cipv_adjust_font, 9);
        sViewsWithIds.put(R.id.ll_operate, 10);
        sViewsWithIds.put(R.id.cip_clear_cache, 11);
        sViewsWithIds.put(R.id.cip_version_name, 12);
        sViewsWithIds.put(R.id.cip_send_data, 13);
        sViewsWithIds.put(R.id.cip_push_set, 14);
        sViewsWithIds.put(R.id.cip_push_call_set, 15);
        sViewsWithIds.put(R.id.cip_language_set, 16);
        sViewsWithIds.put(R.id.cip_delete_account, 17);
        sViewsWithIds.put(R.id.cip_about, 18);
        sViewsWithIds.put(R.id.btn_logout, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. Each cast must name the
        // type the layout gives the view at that slot, or it fails with ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[18]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[11]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[17]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[16]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[7]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[15]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[14]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[8]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[13]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root carry this binding, which is how
        // a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, so this reports pending work from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so there is
        // nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
