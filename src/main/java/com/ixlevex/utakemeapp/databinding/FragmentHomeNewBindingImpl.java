/*
 * Locates the fragment_home_new views once, in the constructor, and hands them to the parent
 * binding class as fields. Since the layout has no variables, setVariable rejects every id and
 * executeBindings does nothing but clear mDirtyFlags. invalidateAll sets a flag and asks for a
 * rebind, and hasPendingBindings stays true until that rebind has cleared the flags.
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
 * Binding for fragment_home_new: the views with ids are found through sViewsWithIds. The layout has
 * no variables and binds no expressions.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by
        // the root, so the ids use 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fhn_ll_top_nav, 1);
        sViewsWithIds.put(R.id.rv_nav, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.fhn_iv_rank, 4);
        sViewsWithIds.put(R.id.fhn_iv_more, 5);
        sViewsWithIds.put(R.id.vp_fragment, 6);
        sViewsWithIds.put(R.id.fhn_rl_lottery_container, 7);
        sViewsWithIds.put(R.id.fhn_tv_lottery_timer, 8);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in sViewsWithIds. For example R.id.fhn_iv_more
        // maps to 5, so that view arrives as bindings[5], the first ImageView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // Clears the tag on the root view; setRootTag then stores this binding on root so it can
        // be found again from that view.
        this.fhnRlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starts from all bits set, so hasPendingBindings is true even before this runs; the
            // lock guards the flags, while requestRebind runs outside it.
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
        // Every id falls through to false, as the layout declares no variables.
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
            // Clearing the flags is all a rebind does here, which makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
