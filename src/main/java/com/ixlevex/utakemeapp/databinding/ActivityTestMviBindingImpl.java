/*
 * Wires the activity_test_mvi layout. mapBindings fills a two-slot array, with the root
 * ConstraintLayout at slot 0 and the test button at slot 1. setVariable routes id 5 to setClick
 * and id 30 to setState. setClick stores the proxy, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, and when bit 0x1 or the
 * invalidateAll bit 0x4 is present it installs the proxy's listener on the button.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.test.TestMviActivity;

public class ActivityTestMviBindingImpl extends ActivityTestMviBinding {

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

  public ActivityTestMviBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityTestMviBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        );
    // Both mapped views have their tags cleared before setRootTag stores the binding on the root.
    this.atmVTestButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This leaves bit 0x4 set, so the first executeBindings applies the click listener even if
    // setClick was never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is kept apart from setClick's bit 0x1, so either bit alone passes the 0x5 test in
        // executeBindings.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An id not matched here returns false, telling the caller this binding did not take the
    // variable.
    if (5 == variableId) {
      setClick((ClickProxy) variable);
    }
    else if (30 == variableId) {
      setState((TestMviActivity.UiStates) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the click property are notified before the rebind is scheduled.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setState(@Nullable TestMviActivity.UiStates State) {
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed in one locked step, so a setClick that arrives during
      // binding sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickProxy click = mClick;
    View.OnClickListener clickListener = null;

    // The mask 0x5 combines the setClick bit 0x1 and the invalidateAll bit 0x4. For example, after
    // setClick alone the flags are 0x1, and 0x1 & 0x5 = 1, so the listener is read again.
    if ((dirtyFlags & 0x5L) != 0) {
          // read click.listener
          clickListener = ((click != null) ? click.listener : null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null proxy gives a null listener, which clears any listener set earlier.
      this.atmVTestButton.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
