/*
 * Binds the views of a dialog made of two image buttons, a title and a WheelView. mapBindings
 * fills a five-slot array from the root, the private constructor hands slots 1 to 4 to the
 * parent's fields in id order, and invalidateAll schedules the first rebind. setVariable and
 * onFieldChange both refuse input, so mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings, is the only state.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.bigkoo.pickerview.lib.WheelView;
import com.ixlevex.utakemeapp.R;

/**
 * Binding for dialog_age: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class DialogAgeBindingImpl extends DialogAgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for the id views; with the root in slot 0 the array needs 4 + 1 = 5
        // entries, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.commit, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.wheel_birthday, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough here, as no variable or field can be dirty.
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

    /**
     * No field is observed, since super got a local field count of 0, so no change asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
