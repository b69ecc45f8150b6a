/*
 * Connects the works-list ViewPager2 to a pager adapter, a page-change proxy and the currentPage
 * State inside UiStates. Setters store a value, OR a bit into mDirtyFlags and request a rebind. A
 * change in the registered currentPage State sets its bit through onFieldChange. executeBindings
 * takes and clears the bits under the lock and calls only the binding adapters whose masks match.
 * The bits are 0x1 for currentPage, 0x2 for the adapter, 0x8 for page change, 0x10 for state and
 * 0x20 for invalidateAll, which every mask contains.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.works.ui.fragment.NewWorksListFragment;

public class FragmentNewWorksListBindingImpl extends FragmentNewWorksListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNewWorksListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the root ConstraintLayout at bindings[0] and the ViewPager2 at
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentNewWorksListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for state.currentPage at local id 0.
        super(bindingComponent, root, 1
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.fnwlIvpContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in all three masks, so the first pass binds the adapter, the current page
            // and the listener.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((FragmentStateAdapter) variable);
        } else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        } else if (22 == variableId) {
            setPageChange((OnViewPagerPageChangeProxy) variable);
        } else if (30 == variableId) {
            setState((NewWorksListFragment.UiStates) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(FragmentStateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
    }
    public void setPageChange(OnViewPagerPageChangeProxy PageChange) {
        this.mPageChange = PageChange;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls only in mask 0x31, so a new state re-reads currentPage and moves the pager
     * without resetting the adapter or the listener.
     */
    public void setState(NewWorksListFragment.UiStates State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateCurrentPage((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateCurrentPage(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCurrentPage, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags inside the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager2.adapter.FragmentStateAdapter adapter = mAdapter;
        int currentPageGetValue = 0;
        OnViewPagerPageChangeProxy pageChange = mPageChange;
        NewWorksListFragment.UiStates state = mState;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPage = null;

        // Example: a currentPage change gives flags 0x1, and 0x1 & 0x31 is nonzero, so the value
        // is re-read. With flags 0x8 alone this block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {


            if (state != null) {
                stateCurrentPage = state.currentPage;
            }
            // Re-registers the slot whenever state may have changed, so the listener follows the
            // new State object, or is dropped when it is null.
            updateRegistration(0, stateCurrentPage);


            if (stateCurrentPage != null) {
                // A null Integer unboxes to 0, which is also the value used when state is null.
                currentPageGetValue = ViewDataBinding.safeUnbox(stateCurrentPage.get());
            }
        }

        // Within one pass the adapter is applied before the current item and the page-change
        // listener.
        if ((dirtyFlags & 0x22L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewpagerAdapter(this.fnwlIvpContainer, adapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerCurrentItem(this.fnwlIvpContainer, currentPageGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerPageChangeListener(this.fnwlIvpContainer, pageChange);
        }
    }
}
