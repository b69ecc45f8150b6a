/*
 * Connects the activity_test_stt layout to its binding. The static block maps thirteen view ids to
 * slots 1 through 13, and mapBindings fills a fourteen-slot array with the root ConstraintLayout
 * at slot 0. The private constructor passes the slots to the parent in the parent's parameter
 * order. Both variable setters only store the value, and executeBindings only clears the flags, so
 * no view here is updated from state or click.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.test.stt.TestSttActivity;

public class ActivityTestSttBindingImpl extends ActivityTestSttBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This table lets mapBindings place views by id. Each slot number must match an index the
    // constructor reads below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ats_ll_top, 1);
    sViewsWithIds.put(R.id.ats_tv_title, 2);
    sViewsWithIds.put(R.id.ats_btn_control, 3);
    sViewsWithIds.put(R.id.ats_btn_control_start, 4);
    sViewsWithIds.put(R.id.ats_btn_test0, 5);
    sViewsWithIds.put(R.id.ats_btn_test1, 6);
    sViewsWithIds.put(R.id.ats_btn_aidl_test0, 7);
    sViewsWithIds.put(R.id.ats_btn_aidl_test1, 8);
    sViewsWithIds.put(R.id.ats_cv_card, 9);
    sViewsWithIds.put(R.id.ats_cv_linear, 10);
    sViewsWithIds.put(R.id.ats_cv_status, 11);
    sViewsWithIds.put(R.id.ats_cv_text, 12);
    sViewsWithIds.put(R.id.ats_rv_result, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityTestSttBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 14 covers the root slot plus the thirteen id slots, since the constructor reads indexes
    // up to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityTestSttBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's parameter order. For example, slot 7 (ats_btn_aidl_test0) goes
    // first and slot 2 (ats_tv_title) goes last.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (CardView) bindings[9]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[13]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared here, just before setRootTag stores the binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit this class ever sets.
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
    // Id 30 goes to setState and id 5 goes to setClick; any other id returns false.
    if (30 == variableId) {
      setState((TestSttActivity.UiStates) variable);
    }
    else if (5 == variableId) {
      setClick((ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value without marking dirty or requesting a rebind, so assigning it does not
   * schedule executeBindings.
   */
  public void setState(@Nullable TestSttActivity.UiStates State) {
    this.mState = State;
  }
  /**
   * Like setState, this only stores the proxy; no listener is attached anywhere in this class.
   */
  public void setClick(@Nullable ClickProxy Click) {
    this.mClick = Click;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags ends the pending state that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
