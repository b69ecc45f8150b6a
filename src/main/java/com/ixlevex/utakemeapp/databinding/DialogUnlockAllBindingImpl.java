/*
 * Concrete binding for dialog_unlock_all that locates its views once and has no bound expressions
 * to evaluate. The public constructor has mapBindings walk the root into an eight-slot array, with
 * the root FrameLayout at index 0 and each id from sViewsWithIds at its mapped index. The private
 * constructor then hands slots 1 to 7 to the parent's fields. The dirty flag only records whether
 * a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogUnlockAllBindingImpl extends DialogUnlockAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the bindings array. For example, R.id.dua_et_coupon
        // maps to 4, and the private constructor casts bindings[4] to EditText for duaEtCoupon.
        // Changing a slot here needs the matching change there.
        sViewsWithIds.put(R.id.dua_tv_title, 1);
        sViewsWithIds.put(R.id.dua_tv_desc, 2);
        sViewsWithIds.put(R.id.dua_ll_coupon, 3);
        sViewsWithIds.put(R.id.dua_et_coupon, 4);
        sViewsWithIds.put(R.id.dua_ll_action, 5);
        sViewsWithIds.put(R.id.dua_tv_cancel, 6);
        sViewsWithIds.put(R.id.dua_tv_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set (-1L). The constructor's invalidateAll then narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public DialogUnlockAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUnlockAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag once mapping has used it. setRootTag then associates
        // this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once; here it
        // only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this same lock, so hasPendingBindings and
        // executeBindings see a consistent value.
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
        // Returns true for any variable id and stores nothing, because this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, executing bindings only resets the flags.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
