/*
 * Implements the edit-screen binding by tracking changed inputs in a dirty-flag mask and, on each
 * binding pass, pushing only the affected values into the five views it located at construction.
 * Each of the six setters stores its value, sets its own bit and requests a rebind. The two State
 * objects inside UiStates are observed through listener slots 0 and 1, and their changes arrive in
 * onFieldChange and set bits the same way. executeBindings takes and clears the mask under the
 * object lock, re-registers the observed States, then applies clicks, adapters, the pager page and
 * the indicator scroll position.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansEditActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;

public class ActivityOpenFansEditBindingImpl extends ActivityOpenFansEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  // 0x1/0x2: state observables, 0x4-0x80: variables, 0x100: rebind everything
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;;
  }

  public ActivityOpenFansEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects five views into an array indexed by their position in the layout, with
    // index 0 being the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityOpenFansEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves the two observable slots used for scrollToPosition and currentPosition; array
    // indices 3, 1, 4 and 2 map to the add button, back button, pager and indicator list.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Clears the tags mapBindings relied on to find each view, now that the references are held in
    // fields.
    this.aofeIvAdd.setTag(null);
    this.aofeIvBack.setTag(null);
    this.aofeNvpContainer.setTag(null);
    this.aofeRvIndicator.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass to apply every binding even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the rebind-all bit, which every mask tested in
        // executeBindings includes, so the next pass refreshes all views.
        mDirtyFlags = 0x100L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a variable by numeric id to its typed setter; each id matches the one that setter
    // passes to notifyPropertyChanged, and an unknown id returns false without changing anything.
    if (38 == variableId) {
      setViewpagerChangeProxy((com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy) variable);
    }
    else if (6 == variableId) {
      setCommonAdapter((com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter) variable);
    }
    else if (30 == variableId) {
      setState((com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansEditActivity.UiStates) variable);
    }
    else if (17 == variableId) {
      setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
    }
    else if (14 == variableId) {
      setFragmentAdapter((com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter) variable);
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
  public void setViewpagerChangeProxy(@Nullable ViewPagerChangeProxy Viewpager_changeProxy) {
    // Every setter follows this pattern: store the value, set the variable's own bit under the
    // lock, notify listeners, then request a pass; a null value is stored too and clears whatever
    // that variable drives.
    this.mViewpagerChangeProxy = Viewpager_changeProxy;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setCommonAdapter(@Nullable CommonTitleAdapter commonAdapter) {
    this.mCommonAdapter = commonAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable OpenFansEditActivity.UiStates state) {
    this.mState = state;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
    this.mLayoutManager = layoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setFragmentAdapter(@Nullable FragmentAdapter fragmentAdapter) {
    this.mFragmentAdapter = fragmentAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable ClickProxy click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, with 0 for state.scrollToPosition and
    // 1 for state.currentPosition; returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeStateCurrentPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition,
      int fieldId) {
    // Only fieldId 0 marks the bit; any other id returns false and triggers nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateCurrentPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCurrentPosition,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask together means a change arriving during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy viewpagerChangeProxy = mViewpagerChangeProxy;
    com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter commonAdapter = mCommonAdapter;
    com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansEditActivity.UiStates state = mState;
    int stateScrollToPositionGet = 0;
    int stateCurrentPositionGet = 0;
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
    com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter fragmentAdapter = mFragmentAdapter;
    com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPosition = null;
    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPosition = null;

    // 0x113 covers rebind-all, the state variable and both observables; for example, after
    // setState alone the mask is 0x10, which passes here and both inner tests, while the click
    // test 0x180 fails.
    if ((dirtyFlags & 0x113L) != 0) {


        if ((dirtyFlags & 0x111L) != 0) {
                if (state != null) {
                    // read state.scrollToPosition
                    stateScrollToPosition = state.scrollToPosition;
                }
            // Moves listener slot 0 onto the current State, or drops it when state is null, so a
            // later change to the old object no longer affects this binding.
            updateRegistration(0, stateScrollToPosition);


                // read safeUnbox(state.scrollToPosition.get())
                stateScrollToPositionGet = ViewDataBinding.safeUnbox((stateScrollToPosition != null) ? stateScrollToPosition.get() : null);
        }
        if ((dirtyFlags & 0x112L) != 0) {
                if (state != null) {
                    // read state.currentPosition
                    stateCurrentPosition = state.currentPosition;
                }
            // Same for slot 1; when state or its value is null, safeUnbox yields 0, so the pager
            // is sent to page 0.
            updateRegistration(1, stateCurrentPosition);


                // read safeUnbox(state.currentPosition.get())
                stateCurrentPositionGet = ViewDataBinding.safeUnbox((stateCurrentPosition != null) ? stateCurrentPosition.get() : null);

        }
    }

    if ((dirtyFlags & 0x180L) != 0) {

        // Both image buttons share one ClickProxy, and setting click to null removes their
        // listeners.
        this.aofeIvAdd.setOnClickListener(click);
        this.aofeIvBack.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        // Because this runs before setCurrentItem, a full pass applies the page index against the
        // newly set adapter.
        this.aofeNvpContainer.setAdapter(fragmentAdapter);
    }
    if ((dirtyFlags & 0x104L) != 0) {

        com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addOnPageChangeListener(this.aofeNvpContainer, viewpagerChangeProxy);
    }
    if ((dirtyFlags & 0x112L) != 0) {

        // The mask 0x112 omits the scroll bit, so a change to scrollToPosition alone leaves the
        // pager page untouched.
        this.aofeNvpContainer.setCurrentItem(stateCurrentPositionGet);
    }
    if ((dirtyFlags & 0x108L) != 0) {

        com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.aofeRvIndicator, commonAdapter);
    }
    if ((dirtyFlags & 0x120L) != 0) {

        this.aofeRvIndicator.setLayoutManager(layoutManager);
    }
    if ((dirtyFlags & 0x111L) != 0) {

        // Receives 0 when state or its value is null, so an unset state scrolls the indicator to
        // its first position.
        com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.aofeRvIndicator, stateScrollToPositionGet);
    }
}
}
