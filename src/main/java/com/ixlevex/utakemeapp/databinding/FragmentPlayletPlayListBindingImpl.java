/*
 * Applies the list fragment's bindable variables to its ViewPager2: the adapter, the current page
 * read from the observable state.currentPage, and a page-change proxy, each through a
 * ViewBindingAdapter helper. Each setter records a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits and runs only the helpers whose inputs
 * changed. state.currentPage is observed through local field slot 0, so a change to that value
 * alone marks it dirty and refreshes the current item.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.bind.ViewBindingAdapter;
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletPlayListFragment;

public class FragmentPlayletPlayListBindingImpl extends FragmentPlayletPlayListBinding  {

    /**
     * Both are null, so mapBindings has no include or id table to consult when it fills its two
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPlayletPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the root ConstraintLayout and slot 1 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPlayletPlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; only slot 0, holding state.currentPage, is ever registered.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[1]
            );
        this.aofpIvpContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every view binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of all three masks tested in executeBindings (0x31, 0x22 and
                // 0x28), so this single bit refreshes the adapter, the current item and the
                // listener together.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        // ids: 1 adapter, 5 click, 22 pageChange, 30 state
        if (1 == variableId) {
            setAdapter((FragmentStateAdapter) variable);
        }
        else if (5 == variableId) {
            setClick((ClickProxy) variable);
        }
        else if (22 == variableId) {
            setPageChange((OnViewPagerPageChangeProxy) variable);
        }
        else if (30 == variableId) {
            setState((PlayletPlayListFragment.UiStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x2, which only mask 0x22 tests, so a new adapter re-runs setViewpagerAdapter and
     * nothing else.
     */
    public void setAdapter(@Nullable FragmentStateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is raised, and executeBindings never tests the click bit 0x4,
     * so a change here rebinds nothing.
     */
    public void setClick(@Nullable ClickProxy Click) {
        this.mClick = Click;
    }
    /**
     * Bit 0x8 is tested only by mask 0x28, so a new proxy re-applies just the page-change
     * listener.
     */
    public void setPageChange(@Nullable OnViewPagerPageChangeProxy PageChange) {
        this.mPageChange = PageChange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in mask 0x31, so a new state re-reads state.currentPage, moves observation onto
     * it and sets the current item again.
     */
    public void setState(@Nullable PlayletPlayListFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateCurrentPage((State<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCurrentPage(State<Integer> StateCurrentPage, int fieldId) {
        // Field id 0 stands for a change of the whole observed value; returning true after setting
        // bit 0x1 makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentStateAdapter adapter = mAdapter;
        OnViewPagerPageChangeProxy pageChange = mPageChange;
        Integer stateCurrentPage = null;
        int stateCurrentPageGet = 0;
        PlayletPlayListFragment.UiStates state = mState;
        State<Integer> stateCurrentPageFlag = null;

        if ((dirtyFlags & 0x31L) != 0) {

                if (state != null) {
                    // read state.currentPage
                    stateCurrentPageFlag = state.currentPage;
                }
                // Runs even when state is null: registering null drops the listener on any
                // previous currentPage, so an old state stops triggering rebinds.
                updateRegistration(0, stateCurrentPageFlag);

                // A null state or null currentPage leaves stateCurrentPage null, and safeUnbox
                // turns that into 0, so the pager moves to item 0. Example: currentPage holding 3
                // gives 3, and a null state gives 0.
                if (stateCurrentPageFlag != null) {
                    // read state.currentPage.get()
                    stateCurrentPage = stateCurrentPageFlag.get();
                }

                // read safeUnbox(state.currentPage.get())
                stateCurrentPageGet = ViewDataBinding.safeUnbox(stateCurrentPage);
        }
        // Runs before the current-item update, so on a full rebind (0x20) the item is set after
        // the adapter is in place. Example: calling only setAdapter leaves flags 0x2, so this
        // branch is the only one that runs.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapter.setViewpagerAdapter(this.aofpIvpContainer, adapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setViewPagerCurrentItem(this.aofpIvpContainer, stateCurrentPageGet);
        }
        // The listener is applied last; mask 0x28 covers a new pageChange or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapter.setViewPagerPageChangeListener(this.aofpIvpContainer, pageChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.currentPage
        flag 1 (0x2L): adapter
        flag 2 (0x4L): click
        flag 3 (0x8L): pageChange
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
