/*
 * Builds the concrete binding for dialog_share. A static table maps the 35 view ids to array
 * slots, and mapBindings fills those slots by walking the root view. The private constructor casts
 * each slot into the parameter order of DialogShareBinding. After that it clears the root's tag,
 * records this binding on the root, and marks everything dirty. mDirtyFlags, guarded by a lock on
 * this object, is the only state the rebind methods share.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 35 in the order listed, leaving slot 0 for the root. For example,
        // R.id.ds_iv_close goes to slot 2, which the constructor passes third, as dsIvClose, after
        // dsCivLogo from slot 4 and dsIvBlock from slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ds_tv_share, 1);
        sViewsWithIds.put(R.id.ds_iv_close, 2);
        sViewsWithIds.put(R.id.ds_rv_friends, 3);
        sViewsWithIds.put(R.id.ds_civ_logo, 4);
        sViewsWithIds.put(R.id.ds_ll_copy_link, 5);
        sViewsWithIds.put(R.id.ds_iv_copy_link, 6);
        sViewsWithIds.put(R.id.ds_tv_copy_link, 7);
        sViewsWithIds.put(R.id.ds_ll_share_other_app, 8);
        sViewsWithIds.put(R.id.ds_iv_share_other_app, 9);
        sViewsWithIds.put(R.id.ds_tv_share_other_app, 10);
        sViewsWithIds.put(R.id.ds_ll_operate, 11);
        sViewsWithIds.put(R.id.ds_ll_report, 12);
        sViewsWithIds.put(R.id.ds_iv_report, 13);
        sViewsWithIds.put(R.id.ds_tv_report, 14);
        sViewsWithIds.put(R.id.ds_ll_block, 15);
        sViewsWithIds.put(R.id.ds_iv_block, 16);
        sViewsWithIds.put(R.id.ds_tv_block, 17);
        sViewsWithIds.put(R.id.ds_ll_more, 18);
        sViewsWithIds.put(R.id.ds_iv_more, 19);
        sViewsWithIds.put(R.id.ds_tv_more, 20);
        sViewsWithIds.put(R.id.ds_ll_save, 21);
        sViewsWithIds.put(R.id.ds_iv_save, 22);
        sViewsWithIds.put(R.id.ds_tv_save, 23);
        sViewsWithIds.put(R.id.ds_ll_delete, 24);
        sViewsWithIds.put(R.id.ds_iv_delete, 25);
        sViewsWithIds.put(R.id.ds_tv_delete, 26);
        sViewsWithIds.put(R.id.ds_ll_view, 27);
        sViewsWithIds.put(R.id.ds_iv_view, 28);
        sViewsWithIds.put(R.id.ds_tv_view, 29);
        sViewsWithIds.put(R.id.ds_ll_collection, 30);
        sViewsWithIds.put(R.id.ds_iv_collection, 31);
        sViewsWithIds.put(R.id.ds_tv_collection, 32);
        sViewsWithIds.put(R.id.ds_rl_send_view, 33);
        sViewsWithIds.put(R.id.ds_tv_send, 34);
        sViewsWithIds.put(R.id.ds_tv_send_hint, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 slots are the root at 0 plus the 35 ids above; a new id needs both a new table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is alphabetical by field while slot numbers follow the id table, so each
        // slot number must be checked against the id table, not against its neighbours. 0 observed
        // fields are registered.
        super(bindingComponent, root, 0
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            );
        // The root here is a LinearLayout, unlike the FrameLayout root of DialogSexBindingImpl;
        // this cast must change if the layout's root element changes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root. setRootTag then lets later
        // lookups on root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the rebind it requests sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit 0x1, the only flag
                // this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings made on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 observed fields given to the superclass, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags to 0; no view is changed, so after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
