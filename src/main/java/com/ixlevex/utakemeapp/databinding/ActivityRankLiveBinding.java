/*
 * Gives typed access to five views of the activity_rank_live layout: three text views, a plain
 * View field named vEmpty and a view pager. Callers obtain an instance through the static inflate
 * or bind methods, each of which resolves against R.layout.activity_rank_live. The overloads
 * without a component use DataBindingUtil's default component, and the ones that take a component
 * are deprecated. The view fields are final and are assigned only in the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityRankLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvWeek;

  /**
   * This field is typed as View rather than a widget subclass, so without a cast only base View
   * operations are available on it.
   */
  @NonNull
  public final View vEmpty;

  @NonNull
  public final ViewPager vpRankItem;

  protected ActivityRankLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvNow, TextView tvWeek, View vEmpty, ViewPager vpRankItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvNow = tvNow;
    this.tvWeek = tvWeek;
    this.vEmpty = vEmpty;
    this.vpRankItem = vpRankItem;
  }

  @NonNull
  public static ActivityRankLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankLiveBinding>inflateInternal(inflater, R.layout.activity_rank_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view of the returned binding is not
    // added to any ViewGroup.
    return ViewDataBinding.<ActivityRankLiveBinding>inflateInternal(inflater, R.layout.activity_rank_live, null, false, component);
  }

  public static ActivityRankLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankLiveBinding)bind(component, view, R.layout.activity_rank_live);
  }
}
