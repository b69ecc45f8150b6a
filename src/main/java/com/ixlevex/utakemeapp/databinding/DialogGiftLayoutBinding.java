/*
 * Holds typed references to the views of the dialog_gift_layout layout, plus static factories that
 * either inflate that layout or attach to a copy that is already inflated. Callers get an instance
 * only through the inflate or bind methods. Each of these hands off to the ViewDataBinding
 * machinery, which builds the concrete subclass and passes the views it found into the protected
 * constructor. The public final fields are set once in that constructor and never reassigned, so
 * callers can read them directly once an instance is returned.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;

import me.relex.circleindicator.CircleIndicator;

public abstract class DialogGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator giftIndicator;

  @NonNull
  public final ViewPager giftViewpager;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llUserNick;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ScrollForeverTextView tvCoupon;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ScrollForeverTextView tvUserName;

  @NonNull
  public final TextView tvVjIncome;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Each view argument is stored
   * in the field of the same name, so the argument order here must match the order in which the
   * subclass supplies views from its bindings array.
   */
  protected DialogGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator giftIndicator, ViewPager giftViewpager, LinearLayout llCoupon,
      LinearLayout llUserNick, RecyclerView rvTitle, ScrollForeverTextView tvCoupon,
      TextView tvRecharge, TextView tvSend, ScrollForeverTextView tvUserName, TextView tvVjIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIndicator = giftIndicator;
    this.giftViewpager = giftViewpager;
    this.llCoupon = llCoupon;
    this.llUserNick = llUserNick;
    this.rvTitle = rvTitle;
    this.tvCoupon = tvCoupon;
    this.tvRecharge = tvRecharge;
    this.tvSend = tvSend;
    this.tvUserName = tvUserName;
    this.tvVjIncome = tvVjIncome;
  }

  @NonNull
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil currently holds as its default, which can be null
    // if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_gift_layout. With attachToRoot true the new tree is
    // added to root. With false, root only supplies the layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogGiftLayoutBinding>inflateInternal(inflater, R.layout.dialog_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_* attributes on the layout's root have
    // no parent to resolve against, and the returned view is attached nowhere.
    return ViewDataBinding.<DialogGiftLayoutBinding>inflateInternal(inflater, R.layout.dialog_gift_layout, null, false, component);
  }

  public static DialogGiftLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated dialog_gift_layout, because binding is
    // resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because binding the dialog_gift_layout id yields a subclass of this type.
    return (DialogGiftLayoutBinding)bind(component, view, R.layout.dialog_gift_layout);
  }
}
