/*
 * Binds the fragment_open_fans_shelve_choose layout. Its six id'd views are exposed as final
 * fields, and it holds a UiStates and a ClickProxy as bindable variables. setState and setClick
 * are abstract, so the concrete binding returned by inflateInternal or bind decides how changes
 * reach views. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveChooseFragment;

public abstract class FragmentOpenFansShelveChooseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fofscClTitle;

  @NonNull
  public final CardView fofscCvCoverFree;

  @NonNull
  public final CardView fofscCvCoverPay;

  @NonNull
  public final ImageView fofscIvBack;

  @NonNull
  public final TextView fofscTvBtnFree;

  @NonNull
  public final TextView fofscTvBtnPay;

  /**
   * Read by getState. It is written only by the setState implementation, which is expected to
   * request a rebind.
   */
  @Bindable
  protected OpenFansShelveChooseFragment.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  /**
   * Views are handed in already located, so the fields are set once and never change.
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   */
  protected FragmentOpenFansShelveChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fofscClTitle, CardView fofscCvCoverFree,
      CardView fofscCvCoverPay, ImageView fofscIvBack, TextView fofscTvBtnFree,
      TextView fofscTvBtnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fofscClTitle = fofscClTitle;
    this.fofscCvCoverFree = fofscCvCoverFree;
    this.fofscCvCoverPay = fofscCvCoverPay;
    this.fofscIvBack = fofscIvBack;
    this.fofscTvBtnFree = fofscTvBtnFree;
    this.fofscTvBtnPay = fofscTvBtnPay;
  }

  public abstract void setState(@Nullable OpenFansShelveChooseFragment.UiStates state);

  @Nullable
  public OpenFansShelveChooseFragment.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOpenFansShelveChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelveChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansShelveChooseBinding>inflateInternal(inflater, R.layout.fragment_open_fans_shelve_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenFansShelveChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelveChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentOpenFansShelveChooseBinding>inflateInternal(inflater, R.layout.fragment_open_fans_shelve_choose, null, false, component);
  }

  public static FragmentOpenFansShelveChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenFansShelveChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout. A view from another layout yields a
    // different binding type or none.
    return (FragmentOpenFansShelveChooseBinding)bind(component, view, R.layout.fragment_open_fans_shelve_choose);
  }
}
