/*
 * Implements the replay play-list binding by keeping one long of dirty bits. Setters and
 * observable callbacks OR bits into it, and executeBindings snapshots and clears the bits, then
 * pushes only the affected values to the views through ViewBindingAdapter. The state variable
 * holds five State observables. Each observable is read and registered under its own local field
 * id, so a change to one of them re-runs only its branch. An included empty-data layout is bound
 * as a contained binding, and invalidation, pending checks, lifecycle and execution are all
 * forwarded to it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.databinding.LayoutDataEmptyBinding;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayListFragment;

public class FragmentReplayPlayListBindingImpl extends FragmentReplayPlayListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the four binding slots. The layout_data_empty include sits inside the view at slot
    // 1, and its binding is stored at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"layout_data_empty"},
        new int[] {3},
        new int[] {R.layout.layout_data_empty});
    // Null means no views are mapped by id alone, beyond the bound ones.
    sViewsWithIds = null;
  }

  /**
   * Bits 0x1 to 0x10 track vpVisibility, currentPage, startRefresh, emptyBgVisibility and
   * refreshFinished. Bit 0x20 tracks pageChange, 0x40 state, 0x80 refresh, 0x100 adapter, and
   * 0x400 means a full invalidate. The field starts at -1 (every bit set) until the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView1;

  @Nullable
  private final LayoutDataEmptyBinding mboundView11;

  public FragmentReplayPlayListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots hold the views in this order: 0 is the refresh layout (the root), 1 is the
    // ConstraintLayout, 2 is the ViewPager2 and 3 is the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentReplayPlayListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields match the five State observables, which executeBindings registers under
    // ids 0 to 4.
    super(bindingComponent, root, 5
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
      , (androidx.viewpager2.widget.ViewPager2) bindings[2]
      );
    // Clears the binding tags left by mapping, so the views carry no stale tag.
    this.frplRefresh.setTag(null);
    this.frplVpContainer.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
    // Registers the included binding as contained by this one, so that its rebind requests go
    // through this binding.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Runs in the constructor so that the first binding pass applies every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x400, so this one bit makes every branch
        // run.
        mDirtyFlags = 0x400L;
    }
    // The included layout must be refreshed too, or its views would keep their old values.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports a pending rebind when either this binding or the included one has dirty state.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps a variable id to its setter: 22 is pageChange, 30 is state, 26 is refresh, 1 is adapter
    // and 5 is click. Any other id leaves the binding unchanged and returns false.
    if (22 == variableId) {
      setPageChange((com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy) variable);
    }
    else if (30 == variableId) {
      setState((com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayListFragment.UiStates) variable);
    }
    else if (26 == variableId) {
      setRefresh((com.ixlevex.utakemeapp.bind.OnRefreshProxy) variable);
    }
    else if (1 == variableId) {
      setAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) variable);
    }
    else if (5 == variableId) {
      setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageChange(@Nullable OnViewPagerPageChangeProxy PageChange) {
    this.mPageChange = PageChange;
    synchronized(this) {
      // Only the page-change listener branch tests 0x20, so the listener is reattached without
      // touching any other view.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable ReplayPlayListFragment.UiStates State) {
    this.mState = State;
    synchronized(this) {
      // Bit 0x40 appears in all five State masks. A new state object therefore makes every
      // observable be re-read and re-registered against the new instance.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setRefresh(@Nullable OnRefreshProxy Refresh) {
    this.mRefresh = Refresh;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable FragmentStateAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable ClickProxy Click) {
    // Stores the value only. No dirty bit is set and no rebind is requested.
    this.mClick = Click;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each localFieldId matches the id used in updateRegistration: 0 is vpVisibility, 1
    // currentPage, 2 startRefresh, 3 emptyBgVisibility and 4 refreshFinished.
    switch (localFieldId) {
      case 0 :
        return onChangeStateVpVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeStateCurrentPage((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
      case 3 :
        return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateVpVisibility(State<Boolean> StateVpVisibility, int fieldId) {
    // fieldId 0 signals a change of the whole observable. The code marks bit 0x1 only then and
    // returns false for any other fieldId.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateCurrentPage(State<Integer> StateCurrentPage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateStartRefresh(State<Object> StateStartRefresh, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateEmptyBgVisibility(State<Boolean> StateEmptyBgVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateRefreshFinished(State<Object> StateRefreshFinished, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them under the lock. A change that arrives mid-pass sets fresh
      // bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy pageChange = mPageChange;
    java.lang.Boolean stateEmptyBgVisibilityValue = null;
    com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
    com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayListFragment.UiStates state = mState;
    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPage = null;
    boolean stateEmptyBgVisibilityGet = false;
    com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
    boolean boxStateVpVisibilityGet = false;
    com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
    java.lang.Boolean stateVpVisibilityValue = null;
    java.lang.Object stateStartRefreshGet = null;
    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
    java.lang.Integer stateCurrentPageValue = null;
    java.lang.Object stateRefreshFinishedGet = null;
    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateVpVisibility = null;
    androidx.viewpager2.adapter.FragmentStateAdapter adapter = mAdapter;
    int stateCurrentPageGet = 0;

    // The mask 0x45f combines 0x400, 0x40 and 0x1f. Its block runs when the full-invalidate bit,
    // the state variable or any State field is dirty.
    long dirtyFlagsPartial0 = dirtyFlags & 0x45fL;
    if (dirtyFlagsPartial0 != 0) {


      // For example, if only currentPage changed, dirtyFlags is 0x2. Then 0x441 & 0x2 is 0, so
      // this branch is skipped, while 0x442 & 0x2 is non-zero, so only the page branch runs.
      if ((dirtyFlags & 0x441L) != 0) {

        if (state != null) {
          // read state.vpVisibility
          stateVpVisibility = state.vpVisibility;
        }
        // When state is null, registering null drops the listener on the previous observable.
        updateRegistration(0, stateVpVisibility);


        if (stateVpVisibility != null) {
          // read state.vpVisibility.get()
          stateVpVisibilityValue = stateVpVisibility.get();
        }
        // safeUnbox turns a null value into false, so setVisible receives false when state or its
        // value is missing.
        boxStateVpVisibilityGet = ViewDataBinding.safeUnbox(stateVpVisibilityValue);
      }
      if ((dirtyFlags & 0x442L) != 0) {

        if (state != null) {
          // read state.currentPage
          stateCurrentPage = state.currentPage;
        }
        updateRegistration(1, stateCurrentPage);


        if (stateCurrentPage != null) {
          // read state.currentPage.get()
          stateCurrentPageValue = stateCurrentPage.get();
        }
        // A missing page value is unboxed to 0, so the pager is asked for its first item.
        stateCurrentPageGet = ViewDataBinding.safeUnbox(stateCurrentPageValue);
      }
      if ((dirtyFlags & 0x444L) != 0) {

        if (state != null) {
          // read state.startRefresh
          stateStartRefresh = state.startRefresh;
        }
        updateRegistration(2, stateStartRefresh);


        if (stateStartRefresh != null) {
          // read state.startRefresh.get()
          stateStartRefreshGet = stateStartRefresh.get();
        }
      }
      if ((dirtyFlags & 0x448L) != 0) {

        if (state != null) {
          // read state.emptyBgVisibility
          stateEmptyBgVisibility = state.emptyBgVisibility;
        }
        // Keeps listening for emptyBgVisibility changes, which set bit 0x8 and re-run only this
        // branch.
        updateRegistration(3, stateEmptyBgVisibility);


        if (stateEmptyBgVisibility != null) {
          // read state.emptyBgVisibility.get()
          stateEmptyBgVisibilityValue = stateEmptyBgVisibility.get();
        }
        // A null value becomes false before it is applied to the empty view.
        stateEmptyBgVisibilityGet = ViewDataBinding.safeUnbox(stateEmptyBgVisibilityValue);
      }
      if ((dirtyFlags & 0x450L) != 0) {

        if (state != null) {
          // read state.refreshFinished
          stateRefreshFinished = state.refreshFinished;
        }
        updateRegistration(4, stateRefreshFinished);


        if (stateRefreshFinished != null) {
          // read state.refreshFinished.get()
          stateRefreshFinishedGet = stateRefreshFinished.get();
        }
      }
    }

    if ((dirtyFlags & 0x480L) != 0) {

      // Runs when refresh changes (0x80) or on a full invalidate.
      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.frplRefresh, refresh);
    }
    if ((dirtyFlags & 0x450L) != 0) {

      // stateRefreshFinishedGet stays null when state or its observable is null, and null is
      // passed through as it is.
      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.frplRefresh, stateRefreshFinishedGet);
    }
    if ((dirtyFlags & 0x444L) != 0) {

      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.frplRefresh, stateStartRefreshGet);
    }
    if ((dirtyFlags & 0x500L) != 0) {

      // Runs when adapter changes (0x100) or on a full invalidate.
      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewpagerAdapter(this.frplVpContainer, adapter);
    }
    if ((dirtyFlags & 0x442L) != 0) {

      // Uses the same mask as the page read above, so the item is set only after a fresh read.
      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerCurrentItem(this.frplVpContainer, stateCurrentPageGet);
    }
    if ((dirtyFlags & 0x420L) != 0) {

      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerPageChangeListener(this.frplVpContainer, pageChange);
    }
    if ((dirtyFlags & 0x441L) != 0) {

      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frplVpContainer, boxStateVpVisibilityGet);
    }
    if ((dirtyFlags & 0x448L) != 0) {

      // Applies visibility to the root view of the included empty-data layout.
      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), stateEmptyBgVisibilityGet);
    }
    // Runs the included binding's own pending work after this binding's views are updated.
    executeBindingsOn(mboundView11);
  }
}
