/*
 * Holds the widgets of layout rank_top_view as public final fields and offers static factories
 * that inflate or bind that layout. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id. The concrete subclass builds the instance and hands
 * its views to the constructor. The three places get parallel widget sets, suffixed 1, 2 and 3 or
 * named first, second and third, plus one shine image named for first place.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;

public abstract class RankTopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddConcern1;

  @NonNull
  public final ImageView ivAddConcern2;

  @NonNull
  public final ImageView ivAddConcern3;

  @NonNull
  public final ImageView ivFirstBg;

  @NonNull
  public final CircleImageView ivFirstLogo;

  /**
   * Despite the iv prefix, all three live-status fields are TextViews, so callers set text on
   * them, not images.
   */
  @NonNull
  public final TextView ivLiveStatus1;

  @NonNull
  public final TextView ivLiveStatus2;

  @NonNull
  public final TextView ivLiveStatus3;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final CircleImageView ivSecondLogo;

  @NonNull
  public final ImageView ivThirdBg;

  @NonNull
  public final CircleImageView ivThirdLogo;

  @NonNull
  public final ImageView ivVip1;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final ImageView ivVip3;

  /**
   * These are plain Space views, which take room in the layout but draw nothing.
   */
  @NonNull
  public final Space rtvCouponSpace1;

  @NonNull
  public final Space rtvCouponSpace2;

  @NonNull
  public final Space rtvCouponSpace3;

  @NonNull
  public final ImageView rtvIvCouponIcon1;

  @NonNull
  public final ImageView rtvIvCouponIcon2;

  @NonNull
  public final ImageView rtvIvCouponIcon3;

  /**
   * Only the first place has a shine image; the other two have no counterpart.
   */
  @NonNull
  public final ImageView rtvIvFirstBgShine;

  @NonNull
  public final ScrollForeverTextView tvFirstName;

  @NonNull
  public final ScrollForeverTextView tvSecondName;

  @NonNull
  public final ScrollForeverTextView tvThirdName;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * The parameter order is a contract with the subclass, which passes views by position, so
   * reordering parameters here means reordering its arguments too. Each field is assigned once and
   * is final. _localFieldCount sizes the base class's table of observed fields.
   */
  protected RankTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddConcern1, ImageView ivAddConcern2, ImageView ivAddConcern3,
      ImageView ivFirstBg, CircleImageView ivFirstLogo, TextView ivLiveStatus1,
      TextView ivLiveStatus2, TextView ivLiveStatus3, ImageView ivSecondBg,
      CircleImageView ivSecondLogo, ImageView ivThirdBg, CircleImageView ivThirdLogo,
      ImageView ivVip1, ImageView ivVip2, ImageView ivVip3, Space rtvCouponSpace1,
      Space rtvCouponSpace2, Space rtvCouponSpace3, ImageView rtvIvCouponIcon1,
      ImageView rtvIvCouponIcon2, ImageView rtvIvCouponIcon3, ImageView rtvIvFirstBgShine,
      ScrollForeverTextView tvFirstName, ScrollForeverTextView tvSecondName,
      ScrollForeverTextView tvThirdName, TextView tvValue1, TextView tvValue2, TextView tvValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddConcern1 = ivAddConcern1;
    this.ivAddConcern2 = ivAddConcern2;
    this.ivAddConcern3 = ivAddConcern3;
    this.ivFirstBg = ivFirstBg;
    this.ivFirstLogo = ivFirstLogo;
    this.ivLiveStatus1 = ivLiveStatus1;
    this.ivLiveStatus2 = ivLiveStatus2;
    this.ivLiveStatus3 = ivLiveStatus3;
    this.ivSecondBg = ivSecondBg;
    this.ivSecondLogo = ivSecondLogo;
    this.ivThirdBg = ivThirdBg;
    this.ivThirdLogo = ivThirdLogo;
    this.ivVip1 = ivVip1;
    this.ivVip2 = ivVip2;
    this.ivVip3 = ivVip3;
    this.rtvCouponSpace1 = rtvCouponSpace1;
    this.rtvCouponSpace2 = rtvCouponSpace2;
    this.rtvCouponSpace3 = rtvCouponSpace3;
    this.rtvIvCouponIcon1 = rtvIvCouponIcon1;
    this.rtvIvCouponIcon2 = rtvIvCouponIcon2;
    this.rtvIvCouponIcon3 = rtvIvCouponIcon3;
    this.rtvIvFirstBgShine = rtvIvFirstBgShine;
    this.tvFirstName = tvFirstName;
    this.tvSecondName = tvSecondName;
    this.tvThirdName = tvThirdName;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @NonNull
  public static RankTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. In both cases the returned
    // binding holds the layout's views.
    return ViewDataBinding.<RankTopViewBinding>inflateInternal(inflater, R.layout.rank_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static RankTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<RankTopViewBinding>inflateInternal(inflater, R.layout.rank_top_view, null, false, component);
  }

  @NonNull
  public static RankTopViewBinding bind(@NonNull View view) {
    // Expects a view that was inflated from rank_top_view, because the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RankTopViewBinding)bind(component, view, R.layout.rank_top_view);
  }
}
