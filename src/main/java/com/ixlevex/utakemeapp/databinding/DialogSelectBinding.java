/*
 * Gives typed access to the dialog_select layout: two TextViews and a WheelView from the
 * pickerview library. Callers obtain the binding from the static factories, which either inflate
 * the layout or bind views that already exist. Every non-deprecated factory adds DataBindingUtil's
 * default component and delegates to a deprecated overload that names the layout id. A subclass
 * passes the located views to the protected constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.ixlevex.utakemeapp.R;

public abstract class DialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  /**
   * Typed as the library's WheelView, so item and selection handling use that library's API, not a
   * platform widget.
   */
  @NonNull
  public final WheelView wheelSelect;

  /**
   * The parameter order cancel, commit, wheelSelect must match what a subclass passes;
   * _localFieldCount goes to the base class untouched.
   */
  protected DialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView commit, WheelView wheelSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commit = commit;
    this.wheelSelect = wheelSelect;
  }

  /**
   * With a null parent, the root's layout params from the XML are not applied.
   */
  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, parent, attachToParent, component);
  }

  /**
   * The root is returned detached, so the caller must place it.
   */
  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, null, false, component);
  }

  /**
   * Only a view inflated from dialog_select can be bound; nothing new is inflated.
   */
  public static DialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectBinding)bind(component, view, R.layout.dialog_select);
  }
}
