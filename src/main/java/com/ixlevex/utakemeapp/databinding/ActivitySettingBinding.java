/*
 * Declares the view fields of the activity_setting layout, plus the static methods that create its
 * binding, by inflating R.layout.activity_setting or by wrapping an existing view tree. A concrete
 * subclass passes all nineteen views to the single constructor, which stores each one in a final
 * field. The inflate and bind overloads that take no component add DataBindingUtil's default
 * component and forward to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

/**
 * Binding for activity_setting: the settings rows, switches and the logout button. It has no
 * bindable variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The fields are sorted by name, matching the constructor's parameter order; each is assigned
   * once there and never reassigned.
   */
  @NonNull
  public final CustomItemPersonView asCipvAdjustFont;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CustomItemPersonView cipAbout;

  @NonNull
  public final CustomItemPersonView cipClearCache;

  @NonNull
  public final CustomItemPersonView cipDeleteAccount;

  @NonNull
  public final CustomItemPersonView cipLanguageSet;

  @NonNull
  public final CustomItemPersonView cipPush;

  @NonNull
  public final CustomItemPersonView cipPushCallSet;

  @NonNull
  public final CustomItemPersonView cipPushSet;

  @NonNull
  public final CustomItemPersonView cipSecret;

  @NonNull
  public final CustomItemPersonView cipSendData;

  @NonNull
  public final CustomItemPersonView cipVersionName;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final LinearLayout llOperate;

  /**
   * This class sets no state on either switch; their checked state is left to the code that holds
   * the binding.
   */
  @NonNull
  public final Switch sbPushStatus;

  @NonNull
  public final Switch stStatus;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are positional: ten CustomItemPersonView parameters sit side by side, as do the
   * two ConstraintLayout and the two Switch ones. Swapping two arguments of the same type
   * therefore compiles and runs, but stores the views in the wrong fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemPersonView asCipvAdjustFont, TextView btnLogout, CustomItemPersonView cipAbout, CustomItemPersonView cipClearCache, CustomItemPersonView cipDeleteAccount, CustomItemPersonView cipLanguageSet, CustomItemPersonView cipPush, CustomItemPersonView cipPushCallSet, CustomItemPersonView cipPushSet, CustomItemPersonView cipSecret, CustomItemPersonView cipSendData, CustomItemPersonView cipVersionName, ConstraintLayout clPush, ConstraintLayout clStatus, LinearLayout llOperate, Switch sbPushStatus, Switch stStatus, TitleBar titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asCipvAdjustFont = asCipvAdjustFont;
    this.btnLogout = btnLogout;
    this.cipAbout = cipAbout;
    this.cipClearCache = cipClearCache;
    this.cipDeleteAccount = cipDeleteAccount;
    this.cipLanguageSet = cipLanguageSet;
    this.cipPush = cipPush;
    this.cipPushCallSet = cipPushCallSet;
    this.cipPushSet = cipPushSet;
    this.cipSecret = cipSecret;
    this.cipSendData = cipSendData;
    this.cipVersionName = cipVersionName;
    this.clPush = clPush;
    this.clStatus = clStatus;
    this.llOperate = llOperate;
    this.sbPushStatus = sbPushStatus;
    this.stStatus = stStatus;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params and the view is
   * not added to it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form: no parent, not attached, default component. The root view's
    // layout params then come from the layout alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_setting; the default component is added before
   * the cast in the two-argument overload.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_setting layout, or the cast does not hold.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
