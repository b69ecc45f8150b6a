/*
 * Implements the template-list binding by recording which inputs changed in a bit mask and pushing
 * only the affected values into the views when executeBindings runs. Each setter stores its value,
 * sets one bit and requests a rebind, while the observable scroll position inside the UI state
 * sets its own bit through onFieldChange. executeBindings snapshots and clears the mask under the
 * lock and re-subscribes to the state's scroll-position holder. It then applies the back-button
 * click, the adapter, the layout manager and the smooth-scroll position, each guarded by the bits
 * that can affect it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.fragment.AiChangeUserListFragment;

public class FragmentAiChangeTemplateListBindingImpl extends FragmentAiChangeTemplateListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only cl_title needs an id lookup, and it lands in slot 3 of the four-slot array that
    // mapBindings fills. Slots 0 to 2 hold the root, the back button and the list, as the
    // constructor reads them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The bits are 0x1 for a scroll-position value change, 0x2 adapter, 0x4 layout manager, 0x8
   * click, 0x10 state and 0x20 everything. Starting at -1 sets every bit, so the first pass binds
   * all views.
   */
  private long mDirtyFlags = -1L;

  public FragmentAiChangeTemplateListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAiChangeTemplateListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the number of observable fields this binding listens to; only
    // state.scrollToPosition is registered, at local id 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[2]
        );
    // The tags only served mapBindings to locate these views, so they are cleared once the
    // references are held.
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings (0x31, 0x28, 0x22, 0x24), so this
        // single bit forces every view update on the next pass.
        mDirtyFlags = 0x20L;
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
    // Maps numeric variable ids to the typed setters. An unknown id changes nothing and returns
    // false, and a value of the wrong type fails at the cast with a ClassCastException.
    if (1 == variableId) {
      setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
    }
    else if (17 == variableId) {
      setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
    }
    else if (5 == variableId) {
      setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
    }
    else if (30 == variableId) {
      setState((com.ixlevex.utakemeapp.home.ui.fragment.AiChangeUserListFragment.UiStates) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // The bit is set under the same lock that executeBindings uses to read and clear the mask.
        // A change made during a pass is therefore kept and applied on the following pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable AiChangeUserListFragment.UiStates State) {
    this.mState = State;
    synchronized(this) {
        // Bit 0x10 makes the next pass re-read state.scrollToPosition and move the observer
        // registration to the new state's holder.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the scrollToPosition holder registered in executeBindings. Any other id
        // falls through, returns false and schedules nothing.
        return onChangeStateScrollToPosition((State<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateScrollToPosition(State<Integer> StateScrollToPosition, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class schedule a rebind;
    // other ids are ignored.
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
    synchronized(this) {
        // The mask is copied and zeroed under the lock, so bits that setters set while the views
        // are being updated stay in mDirtyFlags for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
    com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
    com.ixlevex.utakemeapp.home.ui.fragment.AiChangeUserListFragment.UiStates state = mState;
    java.lang.Integer stateScrollToPositionJavaLangObjectNull = null;
    State<Integer> stateScrollToPosition = null;
    int stateScrollToPositionJavaLangObjectGetStateScrollPosition =0;

    // 0x31 combines the scroll value bit 0x1, the state bit 0x10 and the full-rebind bit 0x20, the
    // three events that can change the scroll target.
    long dirtyFlagsFor0x31L = dirtyFlags & 0x31L;
    if (dirtyFlagsFor0x31L != 0) {



            if (state != null) {
                // read state.scrollToPosition
                stateScrollToPosition = state.scrollToPosition;
            }
            // This runs even when the holder is null, so a listener left on an earlier state's
            // holder is dropped. With a new holder, its later value changes arrive through
            // onFieldChange.
            updateRegistration(0, stateScrollToPosition);


            if (stateScrollToPosition != null) {
                // read state.scrollToPosition.get()
                stateScrollToPositionJavaLangObjectNull = stateScrollToPosition.get();
            }

        // safeUnbox turns a missing value into 0. With state null or an empty holder the list is
        // asked to smooth-scroll to position 0; a value of 7 scrolls to 7.
        stateScrollToPositionJavaLangObjectGetStateScrollPosition = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToPositionJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // Runs for the click bit or a full rebind (mask 0x28). A null proxy passes null and so
        // removes the listener.
        this.ivBack.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        // Mask 0x22 covers an adapter change or a full rebind; mask 0x24 below covers a layout
        // manager change or a full rebind.
        RecyclerViewBindingAdapter.setAdapter(this.rvContent, adapter);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        this.rvContent.setLayoutManager(layoutManager);
    }
    if (dirtyFlagsFor0x31L != 0) {

        // Applied last, after this pass has put the adapter and layout manager in place.
        com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.rvContent, stateScrollToPositionJavaLangObjectGetStateScrollPosition);
    }
  }
}
