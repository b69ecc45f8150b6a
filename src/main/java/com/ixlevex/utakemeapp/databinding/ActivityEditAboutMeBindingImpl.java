/*
 * Concrete binding that finds the views of activity_edit_about_me and evaluates no expressions.
 * Ids for the title bar, content field, limit text and commit button map to slots 1 to 4 of the
 * mapBindings array. Slot 0 is the root LinearLayout, which stays private as mboundView0. The
 * dirty flag is set at construction and cleared by the first executeBindings.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityEditAboutMeBindingImpl extends ActivityEditAboutMeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // For example, title_bar lands in slot 1, which the constructor casts to TitleBar for the
    // titleBar field.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.aeam_et_content, 2);
    sViewsWithIds.put(R.id.aeam_tv_limit, 3);
    sViewsWithIds.put(R.id.btn_commit, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityEditAboutMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityEditAboutMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[1]
        );
    // The root is held here because the base class has no field for it, and its tag still has to
    // be cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      // No variables exist here, so every id is ignored and reported as set.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a binding pass does, since no view values depend on expressions.
      mDirtyFlags = 0;
    }
  }
}
