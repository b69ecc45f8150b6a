/*
 * Concrete dialog_media_pay_confirm binding. It gathers the root and ten id-tagged views into an
 * eleven-slot array through mapBindings, casts the slots into the parent's typed fields, tags the
 * root with this binding and marks itself dirty. No variables or observed fields exist, so a
 * binding pass only resets mDirtyFlags. Every access to that field is guarded by
 * synchronized(this).
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogMediaPayConfirmBindingImpl extends DialogMediaPayConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to an array slot, with slot 0 reserved for the root. For example,
        // R.id.dmpc_tv_pic_price maps to 5, and the constructor casts bindings[5] into
        // dmpcTvPicPrice.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.acep_tv_title, 2);
        sViewsWithIds.put(R.id.dmpc_ll_pic_price, 3);
        sViewsWithIds.put(R.id.dmpc_tv_pic_price_pref, 4);
        sViewsWithIds.put(R.id.dmpc_tv_pic_price, 5);
        sViewsWithIds.put(R.id.dmpc_ll_video_price, 6);
        sViewsWithIds.put(R.id.dmpc_tv_video_price_pref, 7);
        sViewsWithIds.put(R.id.dmpc_tv_video_price, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }

    public DialogMediaPayConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 covers the root slot plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMediaPayConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than slot order. acepTvTitle
        // comes from slot 2 and contentView from slot 0, while the picture prefix and price swap
        // to slots 5 and 4. No observable fields are tracked, hence the count of 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root tag is cleared first, and then setRootTag stores this binding on the root so
        // later bind calls on that view can find it.
        this.contentView.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for one dirty bit and schedules the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, since nothing finer is tracked. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flag. This stays true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is changed during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
