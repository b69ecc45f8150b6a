package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView;

/**
 * Holds the views of fragment_level_rank and declares no binding variables. Every field is final
 * and is assigned once in the constructor.
 */
public abstract class FragmentLevelRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRankMine;

  @NonNull
  public final Space frsCouponSpace;

  @NonNull
  public final ImageView frsIvCouponIcon;

  @NonNull
  public final TextView frsTvRankData;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final SuperRecyclerView srvRank;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvTankTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches, passed on
   * unchanged to ViewDataBinding.
   */
  protected FragmentLevelRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRankMine, Space frsCouponSpace, ImageView frsIvCouponIcon,
      TextView frsTvRankData, CircleImageView ivUserLogo, SuperRecyclerView srvRank,
      TextView tvCountTitle, TextView tvTankTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankMine = clRankMine;
    this.frsCouponSpace = frsCouponSpace;
    this.frsIvCouponIcon = frsIvCouponIcon;
    this.frsTvRankData = frsTvRankData;
    this.ivUserLogo = ivUserLogo;
    this.srvRank = srvRank;
    this.tvCountTitle = tvCountTitle;
    this.tvTankTitle = tvTankTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static FragmentLevelRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is @NonNull in this overload, so callers must supply a parent even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.ixlevex.utakemeapp.R.layout.fragment_level_rank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLevelRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_level_rank into root. attachToRoot decides whether the new view is added
    // to root or only measured against it.
    return ViewDataBinding.<FragmentLevelRankBinding>inflateInternal(inflater, R.layout.fragment_level_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLevelRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.ixlevex.utakemeapp.R.layout.fragment_level_rank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLevelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the layout's root view are not applied by
    // LayoutInflater.
    return ViewDataBinding.<FragmentLevelRankBinding>inflateInternal(inflater, R.layout.fragment_level_rank, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_level_rank layout, and the result is cast to
   * this type.
   */
  public static FragmentLevelRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLevelRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLevelRankBinding)bind(component, view, R.layout.fragment_level_rank);
  }
}
