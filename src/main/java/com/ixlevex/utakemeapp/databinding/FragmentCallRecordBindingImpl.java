/*
 * Implements the call-record binding, including an included empty-state layout whose root
 * visibility follows the UI state. The setters and the state's two observable holders,
 * emptyBgVisibility and refreshFinished, each set one bit of mDirtyFlags. executeBindings reads
 * and clears the mask, re-subscribes to the current holders and applies only the view updates
 * whose bits are set. The included binding is kept in step: invalidation, pending checks and the
 * lifecycle owner are forwarded to it, and its own bindings run at the end of each pass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.state.State;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.ixlevex.base.databinding.LayoutDataEmptyBinding;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.bind.ViewBindingAdapter;
import com.ixlevex.utakemeapp.call.ui.fragment.CallRecordFragment;

public class FragmentCallRecordBindingImpl extends FragmentCallRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four binding slots: 0 is the root refresh layout, 1 the RelativeLayout that hosts
    // the include, 2 the list and 3 the included layout_data_empty binding. That is why slot 1
    // declares an include placed at index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"layout_data_empty"},
        new int[] {3},
        new int[] {R.layout.layout_data_empty});
    // No additional view has to be located by id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final LayoutDataEmptyBinding mboundView11;

  /**
   * The bits are 0x1 for the emptyBgVisibility value, 0x2 for the refreshFinished value, 0x4
   * state, 0x8 refresh proxy, 0x10 layout manager, 0x20 item adapter and 0x40 everything. Starting
   * at -1 marks all of them.
   */
  private long mDirtyFlags = -1L;

  public FragmentCallRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCallRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 local fields are the emptyBgVisibility holder at local id 0 and refreshFinished at
    // local id 1, as registered in executeBindings.
    super(bindingComponent, root, 2
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.fpipRefresh.setTag(null);
    this.fpipRvItems.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
    // Registering the included binding as contained ties it to this one, so a rebind it requests
    // is routed through this binding.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 appears in every mask tested in executeBindings, and the included binding is
        // invalidated too, so both redo every binding.
        mDirtyFlags = 0x40L;
    }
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
    // The pending check must also ask the included binding, because its flags are kept apart from
    // this mask.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps variable ids 30, 26, 17 and 15 to state, refresh, layout manager and item adapter. Any
    // other id returns false with no side effects.
    if (30 == variableId) {
      setState((com.ixlevex.utakemeapp.call.ui.fragment.CallRecordFragment.UiStates) variable);
    }
    else if (26 == variableId) {
      setRefresh((com.ixlevex.utakemeapp.bind.OnRefreshProxy) variable);
    }
    else if (17 == variableId) {
      setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
    }
    else if (15 == variableId) {
      setItemAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable CallRecordFragment.UiStates State) {
    this.mState = State;
    synchronized(this) {
        // Bit 0x4 makes the next pass re-read both observable holders from the new state and move
        // their registrations.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setRefresh(@Nullable OnRefreshProxy Refresh) {
    this.mRefresh = Refresh;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setItemAdapter(@Nullable RecyclerView.Adapter ItemAdapter) {
    this.mItemAdapter = ItemAdapter;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes with the same lifecycle owner as this one.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the visibility holder and 1 the refresh-finished holder. Other ids return
        // false and schedule nothing.
        return onChangeStateEmptyBgVisibility((State<Boolean>) object, fieldId);
      case 1 :
        return onChangeStateRefreshFinished((State<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateEmptyBgVisibility(State<Boolean> StateEmptyBgVisibility, int fieldId) {
    // Only fieldId 0 sets the bit and returns true, which has the base class schedule a rebind;
    // the same rule holds in the refresh-finished handler below.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateRefreshFinished(State<Object> StateRefreshFinished, int fieldId) {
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
    synchronized(this) {
        // Copying and zeroing under the lock keeps any bit set during the view updates for the
        // following pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.ixlevex.utakemeapp.call.ui.fragment.CallRecordFragment.UiStates state = mState;
    com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
    androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
    State<Boolean> stateEmptyBgVisibility = null;
    java.lang.Object stateRefreshFinishedJavaLangObjectNull = null;
    State<Object> stateRefreshFinished = null;
    boolean stateEmptyBgVisibilityJavaLangObjectStateEmptyBgVisibilityGetStateEmptyBgVisibility1 =false;
    java.lang.Boolean stateEmptyBgVisibilityJavaLangObjectNull1 = null;

    // 0x45 is the visibility value bit 0x1, the state bit 0x4 and the full-rebind bit 0x40.
    long dirtyFlagsFor0x45L = dirtyFlags & 0x45L;
    if (dirtyFlagsFor0x45L != 0) {



            if (state != null) {
                // read state.emptyBgVisibility
                stateEmptyBgVisibility = state.emptyBgVisibility;
            }
            // This runs with null too, which drops any listener left on an earlier state's holder.
            updateRegistration(0, stateEmptyBgVisibility);


            if (stateEmptyBgVisibility != null) {
                // read state.emptyBgVisibility.get()
                stateEmptyBgVisibilityJavaLangObjectNull1 = stateEmptyBgVisibility.get();
            }

        // safeUnbox maps a null Boolean to false, so without a state or a value setVisible
        // receives false.
        stateEmptyBgVisibilityJavaLangObjectStateEmptyBgVisibilityGetStateEmptyBgVisibility1 = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityJavaLangObjectNull1);
    }
    // 0x46 is the refresh-finished value bit 0x2, the state bit 0x4 and the full-rebind bit 0x40.
    // The value stays an Object and may be null.
    long dirtyFlagsFor0x46L = dirtyFlags & 0x46L;
    if (dirtyFlagsFor0x46L != 0) {



            if (state != null) {
                // read state.refreshFinished
                stateRefreshFinished = state.refreshFinished;
            }
            updateRegistration(1, stateRefreshFinished);


            if (stateRefreshFinished != null) {
                // read state.refreshFinished.get()
                stateRefreshFinishedJavaLangObjectNull = stateRefreshFinished.get();
            }
    }

    if ((dirtyFlags & 0x48L) != 0) {

        // Mask 0x48 means the refresh proxy changed or all views are being rebound.
        com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fpipRefresh, refresh);
    }
    if ((dirtyFlags & 0x46L) != 0) {

        // The raw, possibly null value is passed to setRefreshFinished without any unboxing.
        com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fpipRefresh, stateRefreshFinishedJavaLangObjectNull);
    }
    // 0x60 is an item adapter change or a full rebind; 0x50 below is a layout manager change or a
    // full rebind.
    if ((dirtyFlags & 0x60L) != 0) {

        RecyclerViewBindingAdapter.setAdapter(this.fpipRvItems, itemAdapter);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        this.fpipRvItems.setLayoutManager(layoutManager);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        // Sets the included layout's root visibility from the unboxed flag, under the same 0x45
        // mask that produced it.
        ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), stateEmptyBgVisibilityJavaLangObjectStateEmptyBgVisibilityGetStateEmptyBgVisibility1);
    }
    // The included binding runs its own pending bindings last, after this pass has set its root
    // visibility.
    executeBindingsOn(mboundView11);
  }
}
