/*
 * Gives typed access to the RecyclerView and TextView in the fragment_vip_item layout, and offers
 * static ways to inflate that layout or attach to a view that is already inflated. Each overload
 * without a component argument forwards to its counterpart, passing DataBindingUtil's default
 * component. The inflate path then hands R.layout.fragment_vip_item to
 * ViewDataBinding.inflateInternal, and bind does the same for an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class FragmentVipItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrivileges;

  @NonNull
  public final TextView textAllPrivileges;

  /**
   * The concrete binding calls this with views already found in the inflated tree, and the local
   * field count tells ViewDataBinding how many observable slots to track.
   */
  protected FragmentVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrivileges, TextView textAllPrivileges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrivileges = rvPrivileges;
    this.textAllPrivileges = textAllPrivileges;
  }

  @NonNull
  public static FragmentVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded untouched, so a null component means no custom binding
    // adapters are supplied for this inflation.
    return ViewDataBinding.<FragmentVipItemBinding>inflateInternal(inflater, R.layout.fragment_vip_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentVipItemBinding>inflateInternal(inflater, R.layout.fragment_vip_item, null, false, component);
  }

  public static FragmentVipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view, and the result is
    // cast to this type.
    return (FragmentVipItemBinding)bind(component, view, R.layout.fragment_vip_item);
  }
}
