/*
 * Wires up the ranking header's views: the static table gives each view id a slot, mapBindings
 * fills a 16-slot array from the root, and the private constructor passes fifteen views to
 * RankHeadBinding while keeping slot 0 as the root LinearLayout. With no layout variables, the
 * rest only tracks mDirtyFlags: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class RankHeadBindingImpl extends RankHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1-5 hold the second-place views, 6-10 the first-place ones and 11-15 the
        // third-place ones. Slot 0 is the root, so the 16 passed to mapBindings must stay one more
        // than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_second_bg, 1);
        sViewsWithIds.put(R.id.iv_second_logo, 2);
        sViewsWithIds.put(R.id.tv_second_name, 3);
        sViewsWithIds.put(R.id.tv_second_value, 4);
        sViewsWithIds.put(R.id.iv_vip_second, 5);
        sViewsWithIds.put(R.id.iv_first_bg, 6);
        sViewsWithIds.put(R.id.iv_first_logo, 7);
        sViewsWithIds.put(R.id.tv_first_name, 8);
        sViewsWithIds.put(R.id.tv_first_value, 9);
        sViewsWithIds.put(R.id.iv_vip_first, 10);
        sViewsWithIds.put(R.id.iv_third_bg, 11);
        sViewsWithIds.put(R.id.iv_third_logo, 12);
        sViewsWithIds.put(R.id.tv_third_name, 13);
        sViewsWithIds.put(R.id.tv_third_value, 14);
        sViewsWithIds.put(R.id.iv_vip_third, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RankHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RankHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RankHeadBinding's constructor parameters, not slot order, so the
        // first-place views from slots 6-7 come before the second-place views from slots 1-2. A
        // swapped slot assigns the wrong view or fails the cast at run time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag lets setRootTag store this binding on it; invalidateAll then
        // schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables are declared here, so every id is reported as set and the value is
            // ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
