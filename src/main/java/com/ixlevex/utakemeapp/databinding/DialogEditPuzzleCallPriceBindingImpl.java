/*
 * Concrete binding for dialog_edit_puzzle_call_price that locates the views and tracks whether a
 * rebind is due. The public constructor asks mapBindings to walk the root and put each id'd view
 * into the slot that sViewsWithIds gives it, then hands that array to the private constructor.
 * With no variables or observed fields, the rebind cycle only changes mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogEditPuzzleCallPriceBindingImpl extends DialogEditPuzzleCallPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id'd view gets a slot in the bindings array, and slot 0 is the root. Slots 1 to 8
        // plus the root give the array size of 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.dvpe_tv_title, 2);
        sViewsWithIds.put(R.id.depcp_et_area1, 3);
        sViewsWithIds.put(R.id.depcp_et_area2, 4);
        sViewsWithIds.put(R.id.depcp_et_area3, 5);
        sViewsWithIds.put(R.id.depcp_et_area4, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }

    /**
     * bindingComponent may be null; this constructor only passes it on to mapBindings and the
     * superclass.
     */
    public DialogEditPuzzleCallPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEditPuzzleCallPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: depcpEtArea1 comes from slot 3 and
        // parent from slot 1. Changing sViewsWithIds means updating both these casts and the size
        // 9.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root view's plain tag before setRootTag attaches this binding to the root.
        this.contentView.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings returns true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. No other method in this class sets a bit, so the value is
                // either 0x1 or 0 after construction.
                mDirtyFlags = 0x1L;
        }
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
        // No id is checked and nothing is stored; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no field change ever leads to a rebind. This matches the
        // local field count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire binding pass; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
