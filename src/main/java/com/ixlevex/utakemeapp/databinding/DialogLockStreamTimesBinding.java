/*
 * Holds typed references to the views of the dialog_lock_stream_times layout, including an
 * EditText, a RecyclerView, a ViewPager with a CircleIndicator, and an ItemPasswordLayout. All
 * fields are public, final and set only in the protected constructor, which a concrete subclass
 * calls with views it found in the inflated tree. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.dialog_lock_stream_times, and the bind overloads
 * wrap an existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ItemPasswordLayout;

import me.relex.circleindicator.CircleIndicator;

public abstract class DialogLockStreamTimesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dlstLlTips;

  @NonNull
  public final TextView dlstTvTips;

  @NonNull
  public final EditText etGiftAmount;

  /**
   * Page indicator from the circleindicator library, placed next to giftViewpager in the layout.
   */
  @NonNull
  public final CircleIndicator giftIndicator;

  @NonNull
  public final RecyclerView giftTitle;

  @NonNull
  public final ViewPager giftViewpager;

  @NonNull
  public final ItemPasswordLayout iplPwd;

  @NonNull
  public final ImageView ivGiftIcon;

  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llGift;

  /**
   * This ConstraintLayout is a child view, not the root; the root view is held by the subclass.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSelectGift;

  @NonNull
  public final TextView tvTitle;

  protected DialogLockStreamTimesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dlstLlTips, TextView dlstTvTips, EditText etGiftAmount,
      CircleIndicator giftIndicator, RecyclerView giftTitle, ViewPager giftViewpager,
      ItemPasswordLayout iplPwd, ImageView ivGiftIcon, View line, LinearLayout llButton,
      LinearLayout llGift, ConstraintLayout parent, TextView tvCancel, TextView tvConfirm,
      TextView tvLockTitle, TextView tvReward, TextView tvSelectGift, TextView tvTitle) {
    // The field count is passed up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dlstLlTips = dlstLlTips;
    this.dlstTvTips = dlstTvTips;
    this.etGiftAmount = etGiftAmount;
    this.giftIndicator = giftIndicator;
    this.giftTitle = giftTitle;
    this.giftViewpager = giftViewpager;
    this.iplPwd = iplPwd;
    this.ivGiftIcon = ivGiftIcon;
    this.line = line;
    this.llButton = llButton;
    this.llGift = llGift;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLockTitle = tvLockTitle;
    this.tvReward = tvReward;
    this.tvSelectGift = tvSelectGift;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLockStreamTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockStreamTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<DialogLockStreamTimesBinding>inflateInternal(inflater, R.layout.dialog_lock_stream_times, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLockStreamTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockStreamTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with a null parent, so no parent layout parameters apply.
    return ViewDataBinding.<DialogLockStreamTimesBinding>inflateInternal(inflater, R.layout.dialog_lock_stream_times, null, false, component);
  }

  public static DialogLockStreamTimesBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockStreamTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_lock_stream_times.
    return (DialogLockStreamTimesBinding)bind(component, view, R.layout.dialog_lock_stream_times);
  }
}
