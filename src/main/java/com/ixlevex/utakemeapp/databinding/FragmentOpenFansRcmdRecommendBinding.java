/*
 * Describes the binding for fragment_open_fans_rcmd_recommend, with no view fields and just two
 * bindable variables: a UiStates from OpenFansRcmdRecommendFragment and a click proxy. Reads go
 * through the getters and writes through abstract setters that a subclass implements. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRcmdRecommendFragment;

public abstract class FragmentOpenFansRcmdRecommendBinding extends ViewDataBinding {
  @Bindable
  protected OpenFansRcmdRecommendFragment.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  protected FragmentOpenFansRcmdRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public OpenFansRcmdRecommendFragment.UiStates getState() {
    return mState;
  }

  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setState(@Nullable OpenFansRcmdRecommendFragment.UiStates State);

  public abstract void setClick(@Nullable ClickProxy Click);

  /**
   * Uses the default component; when attachToRoot is false, root only lends layout params.
   */
  public static FragmentOpenFansRcmdRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenFansRcmdRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOpenFansRcmdRecommendBinding>inflateInternal(inflater, R.layout.fragment_open_fans_rcmd_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attach.
   */
  public static FragmentOpenFansRcmdRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenFansRcmdRecommendBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentOpenFansRcmdRecommendBinding>inflateInternal(inflater, R.layout.fragment_open_fans_rcmd_recommend, null, false, component);
  }

  public static FragmentOpenFansRcmdRecommendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of fragment_open_fans_rcmd_recommend.
   */
  @Deprecated
  public static FragmentOpenFansRcmdRecommendBinding bind(View view, Object component) {
    return (FragmentOpenFansRcmdRecommendBinding)bind(component, view, R.layout.fragment_open_fans_rcmd_recommend);
  }
}
