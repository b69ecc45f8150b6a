/*
 * Concrete binding that locates the nine views of activity_conversation and has no variables or
 * expressions to evaluate. A static table maps eight view ids to slots 1 to 8 of the array filled
 * by mapBindings, with slot 0 holding the root. The constructor casts each slot to its field type.
 * The dirty flag only records that the first binding pass is still due, and executeBindings clears
 * it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, R.id.ac_title_back is stored at slot 1, and the constructor casts bindings[1] to
   * the ImageView passed as acTitleBack.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ac_title_back, 1);
    sViewsWithIds.put(R.id.ac_title_avatar, 2);
    sViewsWithIds.put(R.id.ac_title_state_point, 3);
    sViewsWithIds.put(R.id.ac_title_name, 4);
    sViewsWithIds.put(R.id.ac_title_id, 5);
    sViewsWithIds.put(R.id.ac_title_more, 6);
    sViewsWithIds.put(R.id.ac_fl_ad_container, 7);
    sViewsWithIds.put(R.id.rong_content, 8);
  }

  private long mDirtyFlags = -1L;

  public ActivityConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 9 covers the root at slot 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Removes the tag once mapping has used it; setRootTag then links the root view to this
    // binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
    // This binding has no variables; every id is ignored and reported as set.
    boolean variableSet = true;
      return variableSet;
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
}
