/*
 * Declares the typed binding for the wallet layout. It exposes the layout's fragment container
 * view and two bindable variables: a WalletActivity.UiStates state and a ClickProxy click handler.
 * Callers get an instance from a static inflate or bind method, each of which resolves to
 * R.layout.activity_wallet. They then supply the variables through the abstract setters that the
 * concrete subclass implements. The getters return the last stored values, or null if nothing was
 * set.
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
import androidx.fragment.app.FragmentContainerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.record.ui.activity.WalletActivity;

public abstract class ActivityWalletBinding extends ViewDataBinding {

  /**
   * Holds the view passed in by the concrete binding; it is assigned once in the constructor.
   */
  @NonNull
  public final FragmentContainerView fcvFragments;

  @Bindable
  protected WalletActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvFragments = fcvFragments;
  }

  /**
   * Abstract so the layout-specific subclass decides how a new state is recorded.
   */
  public abstract void setState(@Nullable WalletActivity.UiStates State);

  @Nullable
  public WalletActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload with an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the single layout resource, so the returned binding always
    // matches activity_wallet.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    // The view must come from the activity_wallet layout for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
