/*
 * Holds typed references to the views of the red-packet dialog layout and offers static factories
 * that inflate or bind R.layout.dialog_red_packet. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * forms fill in DataBindingUtil's default component. DialogRedPacketBindingImpl, below, extends
 * this class, locates the views and passes them to the protected constructor, which stores each
 * one in a final field. Callers then use the fields directly, such as the two ConstraintLayout
 * cards clPacket and clPacketOpen, the rdCount timer and the rvRewardRecord list.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.live.view.RedPacketTimerView;

public abstract class DialogRedPacketBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the view array that DialogRedPacketBindingImpl builds; the avatar, follow
   * icon, name and timer views take slots 2 to 5, and clPacketOpen starts the next group at slot
   * 10.
   */
  @NonNull
  public final ConstraintLayout clPacket;

  @NonNull
  public final ConstraintLayout clPacketOpen;

  @NonNull
  public final ConstraintLayout clRewardRecord;

  @NonNull
  public final ImageView ivAddConcern;

  @NonNull
  public final ImageView ivAddConcernOpen;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final CircleImageView ivUserAvatarOpen;

  /**
   * A TextView despite its iv prefix, so it takes text setters rather than image calls;
   * ivUserNameOpen is a TextView as well.
   */
  @NonNull
  public final TextView ivUserName;

  @NonNull
  public final TextView ivUserNameOpen;

  @NonNull
  public final LinearLayout llNotGet;

  @NonNull
  public final LinearLayout llTimeOut;

  /**
   * Typed as the app's RedPacketTimerView, so the cast in DialogRedPacketBindingImpl throws
   * ClassCastException at bind time if the layout uses another class for this view.
   */
  @NonNull
  public final RedPacketTimerView rdCount;

  @NonNull
  public final RelativeLayout rlRedMoney;

  /**
   * Filled from slot 0 of the mapped array, which is the root of the inflated layout rather than
   * one of the identified children.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRewardRecord;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCheckLuck;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow the alphabetical order of the field names, and
   * DialogRedPacketBindingImpl must pass its casts in this same order; swapping two views of the
   * same type would still compile but put them in the wrong fields.
   */
  protected DialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPacket, ConstraintLayout clPacketOpen, ConstraintLayout clRewardRecord,
      ImageView ivAddConcern, ImageView ivAddConcernOpen, CircleImageView ivUserAvatar,
      CircleImageView ivUserAvatarOpen, TextView ivUserName, TextView ivUserNameOpen,
      LinearLayout llNotGet, LinearLayout llTimeOut, RedPacketTimerView rdCount,
      RelativeLayout rlRedMoney, FrameLayout rootView, RecyclerView rvRewardRecord,
      TextView tvAmount, TextView tvCheckLuck, TextView tvCoupon, TextView tvRewardAmount,
      TextView tvTitle) {
    // The Impl passes 0 for _localFieldCount, so no observable local fields are tracked for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPacket = clPacket;
    this.clPacketOpen = clPacketOpen;
    this.clRewardRecord = clRewardRecord;
    this.ivAddConcern = ivAddConcern;
    this.ivAddConcernOpen = ivAddConcernOpen;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarOpen = ivUserAvatarOpen;
    this.ivUserName = ivUserName;
    this.ivUserNameOpen = ivUserNameOpen;
    this.llNotGet = llNotGet;
    this.llTimeOut = llTimeOut;
    this.rdCount = rdCount;
    this.rlRedMoney = rlRedMoney;
    this.rootView = rootView;
    this.rvRewardRecord = rvRewardRecord;
    this.tvAmount = tvAmount;
    this.tvCheckLuck = tvCheckLuck;
    this.tvCoupon = tvCoupon;
    this.tvRewardAmount = tvRewardAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil, which stays null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, but a non-null root still supplies
    // layout params for it.
    return ViewDataBinding.<DialogRedPacketBinding>inflateInternal(inflater, R.layout.dialog_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and false, so the root view gets no
    // parent layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRedPacketBinding>inflateInternal(inflater, R.layout.dialog_red_packet, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.dialog_red_packet, again using the default
   * component.
   */
  public static DialogRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binder registered for R.layout.dialog_red_packet returns an
    // instance of this class.
    return (DialogRedPacketBinding)bind(component, view, R.layout.dialog_red_packet);
  }
}
