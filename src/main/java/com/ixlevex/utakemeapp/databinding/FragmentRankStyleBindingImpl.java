/*
 * Binds the fragment_rank_style layout. mapBindings finds the nine views whose ids are in
 * sViewsWithIds in one walk of the tree, the private constructor passes them to the base class,
 * and the root is tagged with this binding. mDirtyFlags starts with every bit set, drops to 0x1
 * when the constructor calls invalidateAll, and drops to 0 once executeBindings runs, so
 * hasPendingBindings is true from construction until the first pass.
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
 * Binding for fragment_rank_style: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class FragmentRankStyleBindingImpl extends FragmentRankStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 9 in the same order as the base class's fields, so the casts below read
        // bindings[1] to bindings[9] in sequence.
        sViewsWithIds.put(R.id.cl_rank_mine, 1);
        sViewsWithIds.put(R.id.frs_coupon_space, 2);
        sViewsWithIds.put(R.id.frs_iv_coupon_icon, 3);
        sViewsWithIds.put(R.id.frs_tv_rank_data, 4);
        sViewsWithIds.put(R.id.iv_user_Logo, 5);
        sViewsWithIds.put(R.id.srv_rank, 6);
        sViewsWithIds.put(R.id.tv_count_title, 7);
        sViewsWithIds.put(R.id.tv_tank_title, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRankStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRankStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[5]
            , (com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the layout put on the root; setRootTag then stores this binding there so
        // bind and DataBindingUtil.getBinding can return it for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts no variable: false for every id tells the caller this layout has nothing to set.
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
