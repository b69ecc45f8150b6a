/*
 * Concrete binding for the aggregate search detail layout that keeps the views in step with its
 * four inputs through a bit set of dirty flags. Each setter, and each change reported by the two
 * observed State fields, ORs in its bit under the instance lock and asks for a rebind.
 * executeBindings then takes and clears the bits and reruns only the view updates whose mask
 * overlaps them. The State fields are re-registered during that pass, so observation follows
 * whichever UiStates object is current.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;

public class FragmentAggregateSearchDetailBindingImpl extends FragmentAggregateSearchDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no expressions go to fixed slots 5 and 6 of the bindings array; the
    // other views are found by their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fasd_stl_top, 5);
    sViewsWithIds.put(R.id.fasd_vp_recommend, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAggregateSearchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a seven-slot array (indices 0 to 6), which the private constructor casts
    // into the view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAggregateSearchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable local fields: state.resetVisible (0) and state.searchText (1).
    super(bindingComponent, root, 2
        , (com.ixlevex.utakemeapp.utils_ui.view.BaseEditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // The tags served only to locate the views in mapBindings, so they are cleared once the views
    // are captured.
    this.fasdEtSearch.setTag(null);
    this.fasdIvBack.setTag(null);
    this.fasdIvSearchReset.setTag(null);
    this.fasdTvSearch.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a full pass so the first executeBindings applies every input, including nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which the setters, field callbacks and executeBindings all read
    // and write.
    synchronized(this) {
      // Flag 6 (0x40) is part of every mask in executeBindings, so it forces a full pass.
      mDirtyFlags = 0x40L;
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
    // Ids 30, 5, 8 and 36 are the same ids the setters pass to notifyPropertyChanged; an unknown
    // id changes nothing and returns false.
    if (30 == variableId) {
      setState((com.ixlevex.utakemeapp.home.ui.fragment.AggregateSearchDetailFragment.UiStates) variable);
    }
    else if (5 == variableId) {
      setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
    }
    else if (8 == variableId) {
      setEditorAction((com.ixlevex.utakemeapp.bind.OnEditorActionProxy) variable);
    }
    else if (36 == variableId) {
      setTextWatcher((com.ixlevex.utakemeapp.bind.TextWatcherProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.AggregateSearchDetailFragment.UiStates State) {
    this.mState = State;
    synchronized(this) {
      // Flag 2 lies in masks 0x45 and 0x46, so a new state rereads both resetVisible and
      // searchText; 0x4 & 0x60 is 0, so the text watcher is not reattached.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // Flag 3 appears only in mask 0x48, so a new proxy rewires just the three click listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setEditorAction(@Nullable com.ixlevex.utakemeapp.bind.OnEditorActionProxy EditorAction) {
    this.mEditorAction = EditorAction;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setTextWatcher(@Nullable com.ixlevex.utakemeapp.bind.TextWatcherProxy TextWatcher) {
    this.mTextWatcher = TextWatcher;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for resetVisible and 1 for
    // searchText; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStateResetVisible((State<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeStateSearchText((State<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateResetVisible(State<java.lang.Boolean> StateResetVisible, int fieldId) {
    // Only fieldId 0 sets flag 0 and returns true; any other field id is ignored, so no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateSearchText(State<java.lang.String> StateSearchText, int fieldId) {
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
    // Because the flags are taken and cleared under the lock, a change that arrives mid-pass sets
    // fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixlevex.utakemeapp.home.ui.fragment.AggregateSearchDetailFragment.UiStates state = mState;
    com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
    com.ixlevex.utakemeapp.bind.OnEditorActionProxy editorAction = mEditorAction;
    com.ixlevex.utakemeapp.bind.TextWatcherProxy textWatcher = mTextWatcher;
    // These defaults apply when state or its field is null: the reset icon is hidden and the
    // search text is set to null.
    boolean stateResetVisibleGet = false;
    java.lang.String stateSearchTextGet = null;

    if ((dirtyFlags & 0x45L) != 0) {

        // read state.resetVisible
        State<java.lang.Boolean> stateResetVisible = null;
        if (state != null) {
          stateResetVisible = state.resetVisible;
        }
        // Moves watch slot 0 to the current resetVisible object, so a replaced UiStates is
        // observed instead of the old one.
        updateRegistration(0, stateResetVisible);

        if (stateResetVisible != null) {
          // read state.resetVisible.get()
          java.lang.Boolean stateResetVisibleGet1 = stateResetVisible.get();
          // safeUnbox turns a null Boolean into false.
          stateResetVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateResetVisibleGet1);
        }
    }
    if ((dirtyFlags & 0x46L) != 0) {

        // read state.searchText
        State<java.lang.String> stateSearchText = null;
        if (state != null) {
          stateSearchText = state.searchText;
        }
        // Slot 1 is moved to the current searchText object in the same way.
        updateRegistration(1, stateSearchText);

        if (stateSearchText != null) {
          // read state.searchText.get()
          stateSearchTextGet = stateSearchText.get();
        }
    }
    if ((dirtyFlags & 0x46L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fasdEtSearch, stateSearchTextGet);
    }
    // Mask 0x60 is flags 5 and 6, so this runs for a new watcher or a full pass.
    if ((dirtyFlags & 0x60L) != 0) {

      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addWatcherBind(this.fasdEtSearch, textWatcher);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      this.fasdEtSearch.setOnEditorActionListener(editorAction);
    }
    // One ClickProxy serves the back, reset and search views; the fragment tells them apart by id.
    if ((dirtyFlags & 0x48L) != 0) {

      this.fasdIvBack.setOnClickListener(click);
      this.fasdIvSearchReset.setOnClickListener(click);
      this.fasdTvSearch.setOnClickListener(click);
    }
    // Reuses the value read under the same mask 0x45. When resetVisible changes it sets 0x1, and
    // 0x1 & 0x45 is nonzero, so visibility updates while the text (mask 0x46) is left alone.
    if ((dirtyFlags & 0x45L) != 0) {

      com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fasdIvSearchReset, stateResetVisibleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.resetVisible
      flag 1 (0x2L): state.searchText
      flag 2 (0x4L): state
      flag 3 (0x8L): click
      flag 4 (0x10L): editorAction
      flag 5 (0x20L): textWatcher
      flag 6 (0x40L): null
  flag mapping end*/
}
