/*
 * Holds typed references to the views of the rank_head layout: for each of the first, second and
 * third places a background image, a circular logo, a VIP badge, a scrolling name text and a value
 * text. It declares no bindable variables, so it only locates views and callers fill them
 * directly. Instances come from inflate, which builds R.layout.rank_head, or from bind over an
 * already inflated view; the overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;

public abstract class RankHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirstBg;

  @NonNull
  public final CircleImageView ivFirstLogo;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final CircleImageView ivSecondLogo;

  @NonNull
  public final ImageView ivThirdBg;

  @NonNull
  public final CircleImageView ivThirdLogo;

  @NonNull
  public final ImageView ivVipFirst;

  @NonNull
  public final ImageView ivVipSecond;

  @NonNull
  public final ImageView ivVipThird;

  @NonNull
  public final ScrollForeverTextView tvFirstName;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final ScrollForeverTextView tvSecondName;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final ScrollForeverTextView tvThirdName;

  @NonNull
  public final TextView tvThirdValue;

  /**
   * Parameters follow the alphabetical field order; many share a type, so a swapped pair would
   * compile yet put, for example, the second logo into the first place's field.
   */
  protected RankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirstBg, CircleImageView ivFirstLogo, ImageView ivSecondBg,
      CircleImageView ivSecondLogo, ImageView ivThirdBg, CircleImageView ivThirdLogo,
      ImageView ivVipFirst, ImageView ivVipSecond, ImageView ivVipThird,
      ScrollForeverTextView tvFirstName, TextView tvFirstValue, ScrollForeverTextView tvSecondName,
      TextView tvSecondValue, ScrollForeverTextView tvThirdName, TextView tvThirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstBg = ivFirstBg;
    this.ivFirstLogo = ivFirstLogo;
    this.ivSecondBg = ivSecondBg;
    this.ivSecondLogo = ivSecondLogo;
    this.ivThirdBg = ivThirdBg;
    this.ivThirdLogo = ivThirdLogo;
    this.ivVipFirst = ivVipFirst;
    this.ivVipSecond = ivVipSecond;
    this.ivVipThird = ivVipThird;
    this.tvFirstName = tvFirstName;
    this.tvFirstValue = tvFirstValue;
    this.tvSecondName = tvSecondName;
    this.tvSecondValue = tvSecondValue;
    this.tvThirdName = tvThirdName;
    this.tvThirdValue = tvThirdValue;
  }

  @NonNull
  public static RankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the given component through to inflateInternal along with the rank_head layout id.
    return ViewDataBinding.<RankHeadBinding>inflateInternal(inflater, R.layout.rank_head, root, attachToRoot, component);
  }

  @NonNull
  public static RankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<RankHeadBinding>inflateInternal(inflater, R.layout.rank_head, null, false, component);
  }

  public static RankHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.rank_head; the cast relies on ViewDataBinding.bind
    // returning the binding for that layout.
    return (RankHeadBinding)bind(component, view, R.layout.rank_head);
  }
}
