/*
 * Builds the concrete binding for rank_top_view: a static table gives each of 28 view ids a slot,
 * and mapBindings fills a 29-slot array from the root. The private constructor then passes those
 * views to RankTopViewBinding and keeps slot 0 as the root LinearLayout. With no variables or
 * observed fields, the rest only tracks mDirtyFlags. invalidateAll sets a bit and requests a
 * rebind, hasPendingBindings tests for a nonzero value, and executeBindings clears it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class RankTopViewBindingImpl extends RankTopViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots group by place. Slots 1-9 hold the views suffixed 2 or named second, slot 10 holds
        // the first-place shine, 11-19 hold those suffixed 1 or named first, and 20-28 hold those
        // suffixed 3 or named third. Adding a view needs a new slot here and a larger size passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_second_bg, 1);
        sViewsWithIds.put(R.id.iv_second_logo, 2);
        sViewsWithIds.put(R.id.iv_add_concern_2, 3);
        sViewsWithIds.put(R.id.iv_live_status_2, 4);
        sViewsWithIds.put(R.id.tv_second_name, 5);
        sViewsWithIds.put(R.id.iv_vip_2, 6);
        sViewsWithIds.put(R.id.rtv_iv_coupon_icon_2, 7);
        sViewsWithIds.put(R.id.rtv_coupon_space_2, 8);
        sViewsWithIds.put(R.id.tv_value_2, 9);
        sViewsWithIds.put(R.id.rtv_iv_first_bg_shine, 10);
        sViewsWithIds.put(R.id.iv_first_bg, 11);
        sViewsWithIds.put(R.id.iv_first_logo, 12);
        sViewsWithIds.put(R.id.iv_add_concern_1, 13);
        sViewsWithIds.put(R.id.iv_live_status_1, 14);
        sViewsWithIds.put(R.id.tv_first_name, 15);
        sViewsWithIds.put(R.id.iv_vip_1, 16);
        sViewsWithIds.put(R.id.rtv_iv_coupon_icon_1, 17);
        sViewsWithIds.put(R.id.rtv_coupon_space_1, 18);
        sViewsWithIds.put(R.id.tv_value_1, 19);
        sViewsWithIds.put(R.id.iv_third_bg, 20);
        sViewsWithIds.put(R.id.iv_third_logo, 21);
        sViewsWithIds.put(R.id.iv_add_concern_3, 22);
        sViewsWithIds.put(R.id.iv_live_status_3, 23);
        sViewsWithIds.put(R.id.tv_third_name, 24);
        sViewsWithIds.put(R.id.iv_vip_3, 25);
        sViewsWithIds.put(R.id.rtv_iv_coupon_icon_3, 26);
        sViewsWithIds.put(R.id.rtv_coupon_space_3, 27);
        sViewsWithIds.put(R.id.tv_value_3, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RankTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot, 28, plus one for the root in slot 0; the count must always
        // exceed the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RankTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical field order, not slot order. For
        // example, ivAddConcern1 comes from slot 13, ivAddConcern2 from slot 3 and ivAddConcern3
        // from slot 22. The 0 means no observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[15]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[5]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, which keeps hasPendingBindings true until executeBindings
                // clears it.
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
        // This layout declares no variables, so any id is reported as set and the value is
        // dropped.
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
            // Clears the flags without touching any view, since nothing here depends on bound
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
