/*
 * Holds typed references to the five views of the activity_rank_game layout: a title bar, three
 * text views and a view pager. Callers then reach those views without looking them up by id.
 * Instances come from the static inflate or bind methods, and every one of them ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_rank_game. The overloads
 * without a component argument fill in DataBindingUtil's default component. The fields are final
 * and set once in the constructor, which a concrete subclass calls with views it has already
 * located.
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
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityRankGameBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ViewPager vpGameRank;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
   * same-named field. A subclass must therefore pass the views in this parameter order, which is
   * alphabetical by field name.
   */
  protected ActivityRankGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvDay, TextView tvMonth, TextView tvWeek, ViewPager vpGameRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.vpGameRank = vpGameRank;
  }

  @NonNull
  public static ActivityRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankGameBinding>inflateInternal(inflater, R.layout.activity_rank_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankGameBinding>inflateInternal(inflater, R.layout.activity_rank_game, null, false, component);
  }

  public static ActivityRankGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankGameBinding)bind(component, view, R.layout.activity_rank_game);
  }
}
