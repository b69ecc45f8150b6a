/*
 * Binds fragment_game_rank_item, a LinearLayout root holding the rank list, the clRankMine layout
 * and four image and text views. mapBindings fills seven slots, with index 0 being the root. The
 * private constructor casts the slots back and passes them to FragmentGameRankItemBinding in its
 * parameter order, which differs from the slot order. The binding then tags the root and marks
 * itself dirty, and because the layout binds no data, executing the bindings only resets the
 * flags.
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
 * Binding for fragment_game_rank_item: the views with ids are found through sViewsWithIds. The
 * layout has no variables and binds no expressions.
 */
public class FragmentGameRankItemBindingImpl extends FragmentGameRankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // srv_rank takes slot 1 and frs_iv_coupon_icon slot 6; the private constructor relies on
        // these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srv_rank, 1);
        sViewsWithIds.put(R.id.cl_rank_mine, 2);
        sViewsWithIds.put(R.id.frs_tv_rank_data, 3);
        sViewsWithIds.put(R.id.iv_user_logo, 4);
        sViewsWithIds.put(R.id.tv_value, 5);
        sViewsWithIds.put(R.id.frs_iv_coupon_icon, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGameRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentGameRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order: bindings[2] comes first for clRankMine,
        // bindings[6] second for frsIvCouponIcon, and srvRank comes fifth from bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and queues a rebind; until executeBindings runs,
        // hasPendingBindings returns true.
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
        return variableSet;
    }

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
