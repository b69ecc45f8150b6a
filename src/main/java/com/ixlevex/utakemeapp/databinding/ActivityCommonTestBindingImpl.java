/*
 * Concrete binding for activity_common_test that finds its single FrameLayout, stores the four
 * variables and tracks whether a rebind is pending. Construction maps the view tree, tags the root
 * and calls invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings later
 * clears the flags without touching any view. The setters only store references, so after the
 * first binding pass hasPendingBindings stays false whatever variables are set.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCommonTestBindingImpl extends ActivityCommonTestBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts non-zero, so the binding counts as pending from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommonTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has size 1 and holds only the root at index 0, because no included layouts or
    // extra view ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityCommonTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    // Clears the tag that mapping relied on; setRootTag then links the root view to this binding.
    this.actFlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes and reads of mDirtyFlags lock on this, so the UI-thread pass and calls from other
    // threads see one value.
    synchronized(this) {
      mDirtyFlags = 0x10L;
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

  // Variable ids: 1 adapter, 22 pageChange, 5 click, 30 state
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) variable);
    }
    else if (22 == variableId) {
      setPageChange((com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy) variable);
    }
    else if (5 == variableId) {
      setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
    }
    else if (30 == variableId) {
      setState((com.ixlevex.utakemeapp.test.ui.activity.CommonTestActivity.UiStates) variable);
    }
    else {
      // An unknown id leaves the variables untouched and returns false, so the caller can tell the
      // variable was not accepted.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable androidx.viewpager2.adapter.FragmentStateAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  public void setPageChange(@Nullable com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy PageChange) {
    this.mPageChange = PageChange;
  }

  @Override
  public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
    this.mClick = Click;
  }

  @Override
  public void setState(@Nullable com.ixlevex.utakemeapp.test.ui.activity.CommonTestActivity.UiStates State) {
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever causes a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
