/*
 * Exposes typed references to the views of the activity_edit_person_info layout. These include
 * CustomItemPersonView rows, a language RecyclerView, a CircleImageView and several text and
 * container views. It declares no bindable variables, so the screen changes only when callers
 * write to these views directly. Instances come from the static inflate and bind factories, which
 * all pass R.layout.activity_edit_person_info to ViewDataBinding. The constructor fixes every view
 * reference once.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityEditPersonInfoBinding extends ViewDataBinding {
  /**
   * All view fields in this class are final and marked non-null, and the constructor assigns them
   * once.
   */
  @NonNull
  public final ConstraintLayout aepiClLang;

  @NonNull
  public final RelativeLayout aepiRlSign;

  @NonNull
  public final RelativeLayout aepiRlTopUp;

  @NonNull
  public final RecyclerView aepiRvLangContainer;

  @NonNull
  public final TextView aepiTvAboutMeContent;

  @NonNull
  public final TextView aepiTvAboutMeTitle;

  @NonNull
  public final TextView aepiTvLangTitle;

  @NonNull
  public final TextView aepiTvTopUpContent;

  @NonNull
  public final TextView aepiTvTopUpTitle;

  /**
   * Holds CustomItemPersonView rows rather than plain views. Text or click handling on them goes
   * through that class's own methods, since this binding has no variables to feed them.
   */
  @NonNull
  public final CustomItemPersonView cipOpenFans;

  @NonNull
  public final CustomItemPersonView cipReplay;

  @NonNull
  public final CustomItemPersonView cipUserAge;

  @NonNull
  public final CustomItemPersonView cipUserCountry;

  @NonNull
  public final CustomItemPersonView cipUserCover;

  @NonNull
  public final CustomItemPersonView cipUserId;

  @NonNull
  public final CustomItemPersonView cipUserNick;

  @NonNull
  public final CustomItemPersonView cipUserSex;

  @NonNull
  public final CustomItemPersonView cipWorks;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Typed as CircleImageView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final CircleImageView ivUserLogo;

  /**
   * Typed as a plain View, so only members of View are reachable through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlUserLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Receives the views in a fixed argument order and assigns each to the field of the same name.
   * _localFieldCount goes to ViewDataBinding for its table of observed fields.
   */
  protected ActivityEditPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aepiClLang, RelativeLayout aepiRlSign, RelativeLayout aepiRlTopUp,
      RecyclerView aepiRvLangContainer, TextView aepiTvAboutMeContent, TextView aepiTvAboutMeTitle,
      TextView aepiTvLangTitle, TextView aepiTvTopUpContent, TextView aepiTvTopUpTitle,
      CustomItemPersonView cipOpenFans, CustomItemPersonView cipReplay, CustomItemPersonView cipUserAge,
      CustomItemPersonView cipUserCountry, CustomItemPersonView cipUserCover,
      CustomItemPersonView cipUserId, CustomItemPersonView cipUserNick,
      CustomItemPersonView cipUserSex, CustomItemPersonView cipWorks, ImageView ivRightArrow,
      CircleImageView ivUserLogo, View line, LinearLayout llInfo, LinearLayout llTop,
      RelativeLayout rlUserLogo, TitleBar titleBar, TextView tvReviewing, TextView tvTitle,
      TextView tvUserSign) {
    // Java requires this super call before any field assignment; ViewDataBinding keeps the
    // component and root view from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.aepiClLang = aepiClLang;
    this.aepiRlSign = aepiRlSign;
    this.aepiRlTopUp = aepiRlTopUp;
    this.aepiRvLangContainer = aepiRvLangContainer;
    this.aepiTvAboutMeContent = aepiTvAboutMeContent;
    this.aepiTvAboutMeTitle = aepiTvAboutMeTitle;
    this.aepiTvLangTitle = aepiTvLangTitle;
    this.aepiTvTopUpContent = aepiTvTopUpContent;
    this.aepiTvTopUpTitle = aepiTvTopUpTitle;
    this.cipOpenFans = cipOpenFans;
    this.cipReplay = cipReplay;
    this.cipUserAge = cipUserAge;
    this.cipUserCountry = cipUserCountry;
    this.cipUserCover = cipUserCover;
    this.cipUserId = cipUserId;
    this.cipUserNick = cipUserNick;
    this.cipUserSex = cipUserSex;
    this.cipWorks = cipWorks;
    this.ivRightArrow = ivRightArrow;
    this.ivUserLogo = ivUserLogo;
    this.line = line;
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.rlUserLogo = rlUserLogo;
    this.titleBar = titleBar;
    this.tvReviewing = tvReviewing;
    this.tvTitle = tvTitle;
    this.tvUserSign = tvUserSign;
  }

  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A true attachToRoot adds the inflated root to root; a
    // false one only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant with an explicit component. inflateInternal inflates the fixed layout and
    // returns it as this binding type.
    return ViewDataBinding.<ActivityEditPersonInfoBinding>inflateInternal(inflater, R.layout.activity_edit_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself, for example with
    // setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityEditPersonInfoBinding>inflateInternal(inflater, R.layout.activity_edit_person_info, null, false, component);
  }

  public static ActivityEditPersonInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_edit_person_info view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding. The layout id selects
    // the binding that matches this layout.
    return (ActivityEditPersonInfoBinding)bind(component, view, R.layout.activity_edit_person_info);
  }
}
