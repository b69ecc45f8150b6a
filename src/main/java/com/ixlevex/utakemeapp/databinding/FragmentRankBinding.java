/*
 * Gives typed access to three views of the fragment_rank layout, a ViewPager, a LinearLayout and a
 * RecyclerView, and has no bindable variables. Instances come from the static inflate and bind
 * methods. The overloads without a component argument call the deprecated ones with the default
 * binding component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;

public abstract class FragmentRankBinding extends ViewDataBinding {
  /**
   * A classic androidx ViewPager, not ViewPager2.
   */
  @NonNull
  public final ViewPager fragmentContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvNav;

  /**
   * Stores the three views in parameter order; the implementation passes 0 for _localFieldCount
   * because it observes nothing.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fragmentContainer, LinearLayout llContainer, RecyclerView rvNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.llContainer = llContainer;
    this.rvNav = rvNav;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  /**
   * The lookup is keyed by the fragment_rank layout id, so the view must be the root of that
   * layout.
   */
  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
