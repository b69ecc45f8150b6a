/*
 * Implements the activity_upload_opus binding. The static id table puts fl_container in slot 1,
 * and mapBindings fills a two-slot array whose slot 0 is the root LinearLayout. The constructor
 * passes slot 1 to the parent as flContainer. setVariable sends id 5 to setClick and id 30 to
 * setState, and both only store the value. executeBindings clears the dirty flags and writes to no
 * view.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.works.ui.activity.UploadOpusActivity;

public class ActivityUploadOpusBindingImpl extends ActivityUploadOpusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 here must match the index the constructor reads for flContainer.
    sViewsWithIds.put(R.id.fl_container, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityUploadOpusBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 2 holds the root at slot 0 and fl_container at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityUploadOpusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    // The root's tag is cleared before setRootTag stores the binding on it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks the binding as pending until executeBindings runs.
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
    // Any id other than 5 or 30 returns false, so the caller can see the variable was not taken.
    if (5 == variableId) {
      setClick((ClickProxy) variable);
    }
    else if (30 == variableId) {
      setState((UploadOpusActivity.UiStates) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The setter stores the value without touching mDirtyFlags, so no rebind follows.
   */
  public void setClick(@Nullable ClickProxy Click) {
    this.mClick = Click;
  }
  public void setState(@Nullable UploadOpusActivity.UiStates State) {
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
