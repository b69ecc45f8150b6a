/*
 * Finds the nine views with ids in dialog_choose_call_type through a ten-slot array from
 * mapBindings and passes them to the abstract binding, keeping the root LinearLayout in its own
 * field. The slot for each id comes from sViewsWithIds. The layout binds no variables or
 * expressions, so mDirtyFlags is the only state. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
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
 * Binding for dialog_choose_call_type: the views with ids are found through sViewsWithIds. The
 * layout has no variables and binds no expressions.
 */
public class DialogChooseCallTypeBindingImpl extends DialogChooseCallTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Voice views take slots 1 to 4, video views take 5 to 8, and the cancel text takes 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dcct_iv_button_voice, 1);
        sViewsWithIds.put(R.id.dcct_iv_voice_coupon, 2);
        sViewsWithIds.put(R.id.dcct_tv_voice_coupon, 3);
        sViewsWithIds.put(R.id.dcct_tv_voice_for_user, 4);
        sViewsWithIds.put(R.id.dcct_iv_button_video, 5);
        sViewsWithIds.put(R.id.dcct_iv_video_coupon, 6);
        sViewsWithIds.put(R.id.dcct_tv_video_coupon, 7);
        sViewsWithIds.put(R.id.dcct_tv_video_for_user, 8);
        sViewsWithIds.put(R.id.dcct_tv_button_cancel, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChooseCallTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogChooseCallTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical order reads the slots out of sequence. The video button comes first from
        // bindings[5] and the voice button second from bindings[1]; slot 6, the video coupon
        // image, goes to dcctIvVideoCoupon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field set. The flag drops from all ones
        // to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, which holds from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so this only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
