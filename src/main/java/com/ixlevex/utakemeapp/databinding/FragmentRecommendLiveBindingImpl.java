/*
 * Holds the binding for the recommend-live layout, whose root LinearLayout, tab layout and view
 * pager are located by id only. Neither variable drives any view: setClick and setState just store
 * their argument, and executeBindings only clears mDirtyFlags. onFieldChange returns false for
 * every call, matching the zero observable slots passed to the parent.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.fragment.RecommendLiveFragment;

public class FragmentRecommendLiveBindingImpl extends FragmentRecommendLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both views are id-only and fill indexes 1 and 2 of the three-slot array; index 0 is the
    // root.
    sViewsWithIds.put(R.id.frl_stl_top, 1);
    sViewsWithIds.put(R.id.frl_vp_recommend, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentRecommendLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentRecommendLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, so no updateRegistration calls are made and onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4 and requests a rebind. executeBindings then zeroes them, so
    // hasPendingBindings turns false without any view being touched.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Checks id 5 before 30, the reverse order of the call-screen bindings; the result is the same
    // because each id has a single target. Other ids return false.
    if (5 == variableId) {
      setClick((ClickProxy) variable);
    } else if (30 == variableId) {
      setState((RecommendLiveFragment.UiStates) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable ClickProxy Click) {
    // Stores the value only: no flag bit is set and no rebind is requested, so hasPendingBindings
    // is unaffected.
    this.mClick = Click;
  }

  @Override
  public void setState(@Nullable RecommendLiveFragment.UiStates State) {
    // Same as setClick: the value is kept for getState only.
    this.mState = State;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock is the whole pass, since nothing in this class reads state
    // or click.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): state
      flag 2 (0x4L): null
  flag mapping end*/
}
