/*
 * Concrete binding for dialog_puzzle_confrm. ViewDataBinding.mapBindings walks the inflated tree
 * once and fills an eleven-slot array using sViewsWithIds. The private constructor casts each slot
 * into the parent's field order. No variables or observed fields exist, so one dirty bit drives
 * the rebind cycle. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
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
 * Binding for dialog_puzzle_confrm: the views with ids are found through sViewsWithIds. The layout
 * has no variables and binds no expressions.
 */
public class DialogPuzzleConfrmBindingImpl extends DialogPuzzleConfrmBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, so these ten ids take slots 1 to 10, and mapBindings is
        // given 11. Adding an id means adding a slot and raising that count together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpc_tv_title, 1);
        sViewsWithIds.put(R.id.dpc_tv_content, 2);
        sViewsWithIds.put(R.id.dpc_iv_coupon, 3);
        sViewsWithIds.put(R.id.dpc_tv_coupon_num, 4);
        sViewsWithIds.put(R.id.dpc_tv_desc, 5);
        sViewsWithIds.put(R.id.dpc_fix_fix, 6);
        sViewsWithIds.put(R.id.dpc_tv_cancel, 7);
        sViewsWithIds.put(R.id.dpc_tv_confirm, 8);
        sViewsWithIds.put(R.id.dpc_fix_bottom, 9);
        sViewsWithIds.put(R.id.dpc_fix_bottom1, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPuzzleConfrmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views indexed by slot; the private constructor below does all
        // the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogPuzzleConfrmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: dpc_fix_bottom is slot 9 and dpc_fix_bottom1 is slot 10, so bindings[9] and
        // bindings[10] become the first two arguments, matching the parent's alphabetical order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
        );
        // Slot 0 is the root itself, kept privately because no public field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker read during inflation; setRootTag then
        // stores this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; it replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings, false after.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always ends false: no variableId is accepted.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Just resets the flag to 0, because no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }
}
