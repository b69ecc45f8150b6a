/*
 * Binding for activity_view_record that exposes its FrameLayout container and two bindable
 * variables, a ClickProxy and the activity's UiStates. The getters read the protected fields
 * directly, while the setters are abstract, so the concrete subclass decides how a new value is
 * stored and whether the layout refreshes. Instances come from inflate or bind, both fixed to
 * R.layout.activity_view_record.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.record.ui.activity.ViewRecordActivity;

public abstract class ActivityViewRecordBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setClick; it stays null until a caller supplies a value.
   */
  @Bindable
  protected ClickProxy mClick;

  /**
   * Read back by getState; it stays null until setState runs, so readers must handle null.
   */
  @Bindable
  protected ViewRecordActivity.UiStates mState;

  @NonNull
  public final FrameLayout flContainer;

  protected ActivityViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Abstract so the implementation controls storage; setVariable with the click id also routes
   * here.
   */
  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setState(@Nullable ViewRecordActivity.UiStates State);

  @Nullable
  public ViewRecordActivity.UiStates getState() {
    return mState;
  }

  @NonNull
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewRecordBinding>inflateInternal(inflater, R.layout.activity_view_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewRecordBinding>inflateInternal(inflater, R.layout.activity_view_record, null, false, component);
  }

  public static ActivityViewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates no views, so flContainer refers to the FrameLayout found in the existing tree.
    return (ActivityViewRecordBinding)bind(component, view, R.layout.activity_view_record);
  }
}
