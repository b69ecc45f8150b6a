/*
 * Defines the binding for fragment_open_fans_rcmd_horizontal, which exposes no view fields and
 * only two bindable variables. mState is typed as OpenFansRcmdLandscapeFragment itself rather than
 * a state holder, and the other variable is a click proxy. Getters read the stored values and
 * setters are abstract. The static inflate and bind helpers resolve to ViewDataBinding with this
 * layout id, supplying the default component when none is passed.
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
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRcmdLandscapeFragment;

public abstract class FragmentOpenFansRcmdHorizontalBinding extends ViewDataBinding {
  @Bindable
  protected OpenFansRcmdLandscapeFragment mState;

  @Bindable
  protected ClickProxy mClick;

  /**
   * No view references are taken, so the base class holds the only link to the layout's root.
   */
  protected FragmentOpenFansRcmdHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public OpenFansRcmdLandscapeFragment getState() {
    return mState;
  }

  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setState(@Nullable OpenFansRcmdLandscapeFragment State);

  public abstract void setClick(@Nullable ClickProxy Click);

  /**
   * Delegates to the component overload with DataBindingUtil.getDefaultComponent(); attachToRoot
   * follows the usual LayoutInflater meaning.
   */
  public static FragmentOpenFansRcmdHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenFansRcmdHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOpenFansRcmdHorizontalBinding>inflateInternal(inflater, R.layout.fragment_open_fans_rcmd_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing a null root and attach set to false.
   */
  public static FragmentOpenFansRcmdHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenFansRcmdHorizontalBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentOpenFansRcmdHorizontalBinding>inflateInternal(inflater, R.layout.fragment_open_fans_rcmd_horizontal, null, false, component);
  }

  public static FragmentOpenFansRcmdHorizontalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when view is the root of fragment_open_fans_rcmd_horizontal.
   */
  @Deprecated
  public static FragmentOpenFansRcmdHorizontalBinding bind(View view, Object component) {
    return (FragmentOpenFansRcmdHorizontalBinding)bind(component, view, R.layout.fragment_open_fans_rcmd_horizontal);
  }
}
