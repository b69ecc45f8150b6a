/*
 * Wraps layout_preview_set, a LinearLayout root that holds sixteen views found by id, among them
 * an EditText, several ImageViews and LinearLayouts, a ConstraintLayout, an AutoHideView and plain
 * Views. The binding has no variables or observed fields. After construction it only tracks
 * whether a rebind is pending, through one dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Binding for layout_preview_set: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class LayoutPreviewSetBindingImpl extends LayoutPreviewSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 16 follow the id names in alphabetical order and must match the argument
        // order of the super call; for example, lps_ll_live_mode_container is slot 8 and is cast
        // to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_live_title, 1);
        sViewsWithIds.put(R.id.hide_view, 2);
        sViewsWithIds.put(R.id.iv_preview_set_camera, 3);
        sViewsWithIds.put(R.id.iv_preview_set_close, 4);
        sViewsWithIds.put(R.id.iv_preview_set_lock, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.lps_ll_live_mode_container, 8);
        sViewsWithIds.put(R.id.lps_ll_pc_live_container, 9);
        sViewsWithIds.put(R.id.lps_ll_phone_live_container, 10);
        sViewsWithIds.put(R.id.lps_tv_pc_live_title, 11);
        sViewsWithIds.put(R.id.lps_tv_phone_live_title, 12);
        sViewsWithIds.put(R.id.lps_v_block, 13);
        sViewsWithIds.put(R.id.lps_v_pc_live_indicator, 14);
        sViewsWithIds.put(R.id.lps_v_phone_live_indicator, 15);
        sViewsWithIds.put(R.id.tv_chat_level, 16);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPreviewSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root plus indices 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutPreviewSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast, such as a TextView under hide_view, throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.ixlevex.utakemeapp.utils_ui.view.AutoHideView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1, so hasPendingBindings reports true until the first pass.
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
        // The result is false for every id, so setVariable hands nothing to the views.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, any call returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; the pass ends once the bit is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
