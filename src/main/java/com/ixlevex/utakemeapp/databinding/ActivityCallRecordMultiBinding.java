/*
 * Declares the typed handle for the call-record screen layout. Its final fields expose seven of
 * the layout's views, and its protected fields hold six bindable variables whose abstract setters
 * a concrete subclass implements. The static inflate and bind methods produce an instance tied to
 * R.layout.activity_call_record_multi, either by inflating that layout or by wrapping a view
 * already inflated from it. Each getter returns whatever its setter last stored, which is null
 * until that setter runs.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy;
import com.ixlevex.utakemeapp.call.ui.activity.CallRecordMultiActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager;

public abstract class ActivityCallRecordMultiBinding extends ViewDataBinding {
  @NonNull
  public final TextView acrmBtnAiMissCall;

  @NonNull
  public final TextView acrmBtnAll;

  @NonNull
  public final LinearLayout acrmLlIndicator;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NoScrollViewPager aofcNvpContainer;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * The bindable variables are protected so the subclass setters can store into them directly,
   * while callers read them through the getters further down.
   */
  @Bindable
  protected CommonTitleAdapter mCommonAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected FragmentAdapter mFragmentAdapter;

  @Bindable
  protected CallRecordMultiActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected ViewPagerChangeProxy mViewpagerChangeProxy;

  /**
   * Each view argument is stored unchanged into the field of the same name. _localFieldCount goes
   * to the base class as the number of observable slots the binding may track; the subclass passes
   * 4 here.
   */
  protected ActivityCallRecordMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acrmBtnAiMissCall, TextView acrmBtnAll, LinearLayout acrmLlIndicator,
      FrameLayout adContainer, NoScrollViewPager aofcNvpContainer, ConstraintLayout clTitle,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acrmBtnAiMissCall = acrmBtnAiMissCall;
    this.acrmBtnAll = acrmBtnAll;
    this.acrmLlIndicator = acrmLlIndicator;
    this.adContainer = adContainer;
    this.aofcNvpContainer = aofcNvpContainer;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
  }

  /**
   * These setters are abstract, so the concrete subclass decides which ones mark views dirty and
   * request a rebind.
   */
  public abstract void setCommonAdapter(@Nullable CommonTitleAdapter commonAdapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setFragmentAdapter(@Nullable FragmentAdapter fragmentAdapter);

  public abstract void setState(@Nullable CallRecordMultiActivity.UiStates state);

  public abstract void setClick(@Nullable ClickProxy click);

  public abstract void setViewpagerChangeProxy(@Nullable ViewPagerChangeProxy viewpagerChangeProxy);

  /**
   * The getters only read the protected fields and never trigger a rebind.
   */
  @Nullable
  public CallRecordMultiActivity.UiStates getState() {
    return mState;
  }

  @Nullable
  public CommonTitleAdapter getCommonAdapter() {
    return mCommonAdapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public FragmentAdapter getFragmentAdapter() {
    return mFragmentAdapter;
  }

  @Nullable
  public ViewPagerChangeProxy getViewpagerChangeProxy() {
    return mViewpagerChangeProxy;
  }

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component. With attachToRoot true the new views are added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCallRecordMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding attached to it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityCallRecordMultiBinding>inflateInternal(inflater, R.layout.activity_call_record_multi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallRecordMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no layout parameters
    // from a parent and is not attached anywhere.
    return ViewDataBinding.<ActivityCallRecordMultiBinding>inflateInternal(inflater, R.layout.activity_call_record_multi, null, false, component);
  }

  /**
   * This suits a view that already exists; the cast in the overload below assumes the view was
   * inflated from activity_call_record_multi.
   */
  public static ActivityCallRecordMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallRecordMultiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallRecordMultiBinding)bind(component, view, R.layout.activity_call_record_multi);
  }
}
