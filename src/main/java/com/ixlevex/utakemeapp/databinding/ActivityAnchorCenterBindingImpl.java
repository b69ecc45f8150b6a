/*
 * Wires the activity_anchor_center layout to its abstract binding. A static table gives each of
 * the sixteen id-bearing views a slot from 1 to 16, and mapBindings fills an array of 17 with the
 * root LinearLayout in slot 0. The private constructor casts the slots into the parent's
 * alphabetical parameter order. The layout has no bound variables or observed fields, so
 * executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityAnchorCenterBindingImpl extends ActivityAnchorCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of views in the layout. For example, aac_cip_lianmai_price
        // gets slot 6 here and so is passed as bindings[6] to the parent's first parameter.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cip_auth_status, 2);
        sViewsWithIds.put(R.id.cip_price, 3);
        sViewsWithIds.put(R.id.cip_voice_price, 4);
        sViewsWithIds.put(R.id.cip_call_mode, 5);
        sViewsWithIds.put(R.id.aac_cip_lianmai_price, 6);
        sViewsWithIds.put(R.id.cip_message_price, 7);
        sViewsWithIds.put(R.id.cip_come_in, 8);
        sViewsWithIds.put(R.id.cip_view_history, 9);
        sViewsWithIds.put(R.id.cip_voice_intro, 10);
        sViewsWithIds.put(R.id.cip_chat_level, 11);
        sViewsWithIds.put(R.id.ctp_mute_list, 12);
        sViewsWithIds.put(R.id.cip_live_type, 13);
        sViewsWithIds.put(R.id.cip_photo, 14);
        sViewsWithIds.put(R.id.cip_video, 15);
        sViewsWithIds.put(R.id.cip_works, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnchorCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one, the root's slot 0 included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in field-name order, not slot order: the first is bindings[6]
        // and the title bar, bindings[1], is last.
        super(bindingComponent, root, 0
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[6]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[5]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[11]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[8]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[13]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[7]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[14]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[3]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[15]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[9]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[10]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[16]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[12]
            , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here so that setRootTag can then mark the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough for hasPendingBindings to return true.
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
        // No value is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observable change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, resetting the flags to zero is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
