/*
 * Declares the typed view holder for the activity_test_mvi layout. It exposes one public view, the
 * test button, and two bindable variables, a UiStates value and a ClickProxy, whose setters are
 * left abstract for the subclass. All inflate overloads end in inflateInternal with the layout
 * resource. The single-argument forms inflate with no parent and leave the view unattached, and
 * bind wraps a view that is already inflated. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.test.TestMviActivity;

public abstract class ActivityTestMviBinding extends ViewDataBinding {
  @NonNull
  public final View atmVTestButton;

  @Bindable
  protected TestMviActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  protected ActivityTestMviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View atmVTestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atmVTestButton = atmVTestButton;
  }

  public abstract void setState(@Nullable TestMviActivity.UiStates State);

  @Nullable
  public TestMviActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTestMviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestMviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestMviBinding>inflateInternal(inflater, R.layout.activity_test_mvi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestMviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestMviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityTestMviBinding>inflateInternal(inflater, R.layout.activity_test_mvi, null, false, component);
  }

  public static ActivityTestMviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestMviBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id, then narrows it to this type.
    return (ActivityTestMviBinding)bind(component, view, R.layout.activity_test_mvi);
  }
}
