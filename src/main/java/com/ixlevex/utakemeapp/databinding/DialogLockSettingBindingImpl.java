/*
 * Ties the views of a dialog layout to the fields of DialogLockSettingBinding. The public
 * constructor has mapBindings walk the root view and fill an 11-slot array: slot 0 holds the root,
 * and slots 1 to 10 hold the ids listed in sViewsWithIds. The private constructor then casts each
 * slot and hands it to the superclass. A single dirty flag drives the rebind cycle: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogLockSettingBindingImpl extends DialogLockSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings there are no included sub-layouts to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so these numbers must match the
        // indexes cast in the private constructor; for example, edit_price goes to slot 7, which
        // is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.bv_image, 4);
        sViewsWithIds.put(R.id.dls_iv_play, 5);
        sViewsWithIds.put(R.id.guideline_50, 6);
        sViewsWithIds.put(R.id.edit_price, 7);
        sViewsWithIds.put(R.id.price0, 8);
        sViewsWithIds.put(R.id.price1, 9);
        sViewsWithIds.put(R.id.price2, 10);
    }

    public DialogLockSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one slot for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLockSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (EditText) bindings[7]
            , (FrameLayout) bindings[0]
            , (Guideline) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        // Clears the plain tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root view.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a first pass, so a fresh binding always reports pending
        // work.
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
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
