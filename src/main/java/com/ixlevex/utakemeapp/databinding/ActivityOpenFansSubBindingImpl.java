/*
 * Implements the open-fans-sub binding with a bit mask of pending work: 0x1 means the observed
 * title changed, 0x2 the click proxy was set, 0x4 the state was set, and 0x8 everything must be
 * redone. Setters and the title observer only raise bits and ask for a rebind. executeBindings
 * later takes and clears the mask under the lock and touches only the views whose bits are set.
 * Each time the title path is dirty, it registers state.title again as observed field 0.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;

public class ActivityOpenFansSubBindingImpl extends ActivityOpenFansSubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the container is looked up by id; mapBindings puts it at index 3, after the three views
    // at indices 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aofs_fl_container, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ActivityOpenFansSubBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityOpenFansSubBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, state.title, is tracked; its changes reach onFieldChange as local field
    // 0.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.FrameLayout) bindings[3]);
    this.aofhsIvBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starting fully dirty makes the first executeBindings set both the click listener and the
    // title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x8 is inside both masks tested in executeBindings, so
        // every view is rebound anyway.
        mDirtyFlags = 0x8L;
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
    // 5 is the id of the "click" variable, 30 the id of "state"
    if (5 == variableId) {
      setClick((ClickProxy) variable);
    }
    else if (30 == variableId) {
      setState((com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSubActivity.UiStates) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSubActivity.UiStates State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class the binding has become dirty, so a rebind is
      // scheduled.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask inside the lock means a setter that runs during this pass
    // raises fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateTitleGet = null;
    com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSubActivity.UiStates state = mState;
    com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
    com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;

    // 0xd is 0x8|0x4|0x1. For example, setState alone leaves 0x4, which passes this test but not
    // the 0xa test below, so only the title is refreshed.
    if ((dirtyFlags & 0xdL) != 0) {



                if (state != null) {
                    // read state.title
                    stateTitle = state.title;
                }
        // With a null state, stateTitle stays null and this registration drops whatever title was
        // observed before.
        updateRegistration(0, stateTitle);


                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.aofhsIvBack.setOnClickListener(click);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
    }
  }
}
