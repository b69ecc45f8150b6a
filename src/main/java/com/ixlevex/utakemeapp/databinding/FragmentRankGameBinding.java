/*
 * Gives typed access to the fragment_rank_game layout: three NavSubView views named for day, week
 * and month, plus a ViewPager, with no bindable variables. The static inflate and bind methods
 * resolve the binding by layout id. The overloads without a component argument pass the default
 * binding component to the deprecated ones.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.NavSubView;

public abstract class FragmentRankGameBinding extends ViewDataBinding {
  /**
   * The constructor takes these views in the order day, month, week and then the pager, so a
   * subclass must pass its mapped views in that order.
   */
  @NonNull
  public final NavSubView tvDay;

  @NonNull
  public final NavSubView tvMonth;

  @NonNull
  public final NavSubView tvWeek;

  @NonNull
  public final ViewPager vpGameRank;

  protected FragmentRankGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavSubView tvDay, NavSubView tvMonth, NavSubView tvWeek, ViewPager vpGameRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.vpGameRank = vpGameRank;
  }

  @NonNull
  public static FragmentRankGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, and the view is not attached.
    return ViewDataBinding.<FragmentRankGameBinding>inflateInternal(inflater, R.layout.fragment_rank_game, null, false, component);
  }

  @NonNull
  public static FragmentRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankGameBinding>inflateInternal(inflater, R.layout.fragment_rank_game, root, attachToRoot, component);
  }

  /**
   * Binds an existing view; only a view inflated from fragment_rank_game yields this type.
   */
  public static FragmentRankGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankGameBinding)bind(component, view, R.layout.fragment_rank_game);
  }
}
