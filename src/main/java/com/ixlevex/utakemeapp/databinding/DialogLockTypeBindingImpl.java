/*
 * Maps the views of the dialog_lock_type tree onto DialogLockTypeBinding. The public constructor
 * runs mapBindings over 14 slots, with slot 0 for the root FrameLayout and slots 1 to 13 for the
 * ids in sViewsWithIds. The private constructor casts each slot, hands 13 of them to the
 * superclass, and keeps the root as mboundView0. One dirty flag manages rebinding: invalidateAll
 * sets it and requests a rebind, hasPendingBindings checks it, and executeBindings clears it
 * without changing any view.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogLockTypeBindingImpl extends DialogLockTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value means there are no included layouts for mapBindings.
        sIncludes = null;
        // Slot numbers here must match the casts below; for example, group_gift goes to slot 10,
        // which is cast to Group and passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_locked_time, 3);
        sViewsWithIds.put(R.id.tv_lock_type, 4);
        sViewsWithIds.put(R.id.iv_lock_type, 5);
        sViewsWithIds.put(R.id.tv_lock_type_price, 6);
        sViewsWithIds.put(R.id.iv_lock_gift, 7);
        sViewsWithIds.put(R.id.tv_lock_gift_amount, 8);
        sViewsWithIds.put(R.id.tv_time_unit, 9);
        sViewsWithIds.put(R.id.group_gift, 10);
        sViewsWithIds.put(R.id.tv_lock_pwd_title, 11);
        sViewsWithIds.put(R.id.tv_lock_pwd, 12);
        sViewsWithIds.put(R.id.group_pwd, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogLockTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = 1 root slot + 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogLockTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters; for example, tv_title in slot 2 comes last.
        super(bindingComponent, root, 0
            , (Group) bindings[10]
            , (Group) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the plain tag mapBindings read from the root, then setRootTag records this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending, and only the value 1 is used.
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
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Shares the lock with invalidateAll so the flag cannot be cleared midway through a
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
