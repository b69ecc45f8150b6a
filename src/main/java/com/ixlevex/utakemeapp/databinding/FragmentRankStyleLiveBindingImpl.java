/*
 * Connects the fragment_rank_style_live view tree to FragmentRankStyleLiveBinding. Its constructor
 * scans the tree once into an eight-slot array, where slot 0 is the RelativeLayout root and slots
 * 1 to 7 come from sViewsWithIds. It casts each slot into the base class's final fields. A
 * dirty-flag field is the only state, and since the layout declares no variables, executeBindings
 * only clears it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixlevex.utakemeapp.R;

public class FragmentRankStyleLiveBindingImpl extends FragmentRankStyleLiveBinding{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.srv_rank is slot 1, cast to SuperRecyclerView, and R.id.tv_value is slot
     * 7, the last TextView argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.srv_rank, 1);
        sViewsWithIds.put(R.id.cl_rank_mine, 2);
        sViewsWithIds.put(R.id.iv_user_Logo, 3);
        sViewsWithIds.put(R.id.tv_tank_title, 4);
        sViewsWithIds.put(R.id.frsl_tv_user_rank, 5);
        sViewsWithIds.put(R.id.irl_iv_coupon_icon, 6);
        sViewsWithIds.put(R.id.tv_value, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Its initial value of -1 is nonzero, so the binding counts as having pending work from the
     * start.
     */
    private long mDirtyFlags = -1L;

    public FragmentRankStyleLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root plus the seven mapped ids; changing the id map requires
        // changing this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRankStyleLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 2, 5, 6, 3, 1, 4, 7 to match the base constructor's parameter
        // order, not the order of the id map.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[3]
                , (com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // The root slot is a RelativeLayout, so the layout's top-level element must be that type
        // or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is used; setting it makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flags under the same lock that invalidateAll and executeBindings
            // use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, although there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    }
