/*
 * Gives typed access to the views of the activity_user_level layout: a title bar, a user info
 * block with an avatar and level and experience texts, a level seek bar, ten level labels, two
 * info rows and a UserLevelView. Callers get an instance from one of the static inflate methods,
 * which inflate R.layout.activity_user_level, or from bind, which wraps a view already inflated
 * from that layout. The concrete subclass fills every final field once in the protected
 * constructor. No bindable variables are declared, so the class only carries view references.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;
import com.ixlevex.utakemeapp.utils_ui.view.UseLevelSeekBar;
import com.ixlevex.utakemeapp.utils_ui.view.UserLevelView;

public abstract class ActivityUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llLevelInfo1;

  @NonNull
  public final LinearLayout llLevelInfo2;

  @NonNull
  public final UseLevelSeekBar sbLevel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLevel1;

  /**
   * Fields and constructor parameters run in alphabetical order of name, so tvLevel10 sits between
   * tvLevel1 and tvLevel2 rather than after tvLevel9.
   */
  @NonNull
  public final TextView tvLevel10;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tvLevel6;

  @NonNull
  public final TextView tvLevel7;

  @NonNull
  public final TextView tvLevel8;

  @NonNull
  public final TextView tvLevel9;

  @NonNull
  public final TextView tvUserExp;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final UserLevelView ulv;

  /**
   * Stores the views a subclass passes in, assigned as given; _localFieldCount tells the base
   * ViewDataBinding how many observable fields it must track.
   */
  protected ActivityUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, CircleImageView ivUserLogo, LinearLayout llLevelInfo1,
      LinearLayout llLevelInfo2, UseLevelSeekBar sbLevel, TitleBar titleBar, TextView tvLevel1,
      TextView tvLevel10, TextView tvLevel2, TextView tvLevel3, TextView tvLevel4,
      TextView tvLevel5, TextView tvLevel6, TextView tvLevel7, TextView tvLevel8,
      TextView tvLevel9, TextView tvUserExp, TextView tvUserLevel, UserLevelView ulv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivUserLogo = ivUserLogo;
    this.llLevelInfo1 = llLevelInfo1;
    this.llLevelInfo2 = llLevelInfo2;
    this.sbLevel = sbLevel;
    this.titleBar = titleBar;
    this.tvLevel1 = tvLevel1;
    this.tvLevel10 = tvLevel10;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvLevel6 = tvLevel6;
    this.tvLevel7 = tvLevel7;
    this.tvLevel8 = tvLevel8;
    this.tvLevel9 = tvLevel9;
    this.tvUserExp = tvUserExp;
    this.tvUserLevel = tvUserLevel;
    this.ulv = ulv;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the layout is added to root,
   * and with false root only supplies layout params.
   */
  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this fixed layout id, so the result is always
    // built from activity_user_level.
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container until the caller adds it.
   */
  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, null, false, component);
  }

  /**
   * Wraps a view that already exists; nothing new is inflated.
   */
  public static ActivityUserLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast, which holds only for a view built
    // from this layout.
    return (ActivityUserLevelBinding)bind(component, view, R.layout.activity_user_level);
  }
}
