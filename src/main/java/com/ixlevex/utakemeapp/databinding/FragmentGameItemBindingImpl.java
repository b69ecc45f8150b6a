/*
 * Binds fragment_game_item, a LinearLayout root with an AppBarLayout, a Banner, an
 * AppCompatImageView, a RecyclerView and an AnimateShortRefreshView. mapBindings returns a
 * six-slot array whose slots 1 to 5 go to the FragmentGameItemBinding constructor in id order,
 * while slot 0 stays here as mboundView0. The constructor ends with invalidateAll, so a rebind is
 * queued from the start. executeBindings then just clears mDirtyFlags, as setVariable accepts
 * nothing and onFieldChange ignores every change.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlevex.utakemeapp.utils_ui.view.AnimateShortRefreshView;
import com.youth.banner.Banner;
import com.ixlevex.utakemeapp.R;

/**
 * Binding for fragment_game_item: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class FragmentGameItemBindingImpl extends FragmentGameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor: iv_go_top at 3 becomes the
        // AppCompatImageView and srl_refresh at 5 the AnimateShortRefreshView, and a mismatched
        // type would throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.home_index_banner, 2);
        sViewsWithIds.put(R.id.iv_go_top, 3);
        sViewsWithIds.put(R.id.rv_home, 4);
        sViewsWithIds.put(R.id.srl_refresh, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.AnimateShortRefreshView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag the layout left on the root, once mapBindings has used it to put
        // the root in slot 0.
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock that invalidateAll and hasPendingBindings also use; with
        // no expressions there is nothing else to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
