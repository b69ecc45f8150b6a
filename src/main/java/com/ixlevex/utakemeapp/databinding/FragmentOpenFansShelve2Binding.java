/*
 * Abstract binding for the layout fragment_open_fans_shelve_2. It holds typed references to
 * thirteen of its views and two bindable variables, an OpenFansShelve2Fragment.UiStates state and
 * a ClickProxy; unlike the shelve-1 binding, it has no text watcher. Callers get an instance from
 * the static inflate or bind factories, which hand the layout id to ViewDataBinding so it can
 * create the concrete subclass. Callers then call setState and setClick, which the subclass
 * implements. Each getter returns the last value set, or null before the first setter call.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelve2Fragment;

public abstract class FragmentOpenFansShelve2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fofs2ClSetExpire;

  @NonNull
  public final ConstraintLayout fofs2ClTitle;

  @NonNull
  public final CardView fofs2CvCover;

  @NonNull
  public final ImageView fofs2IvBack;

  @NonNull
  public final ImageView fofs2IvGiftIcon;

  /**
   * Typed as a TextView, as is fofs2IvGiftNum below, despite the Iv in the name.
   */
  @NonNull
  public final TextView fofs2IvGiftModify;

  @NonNull
  public final TextView fofs2IvGiftNum;

  @NonNull
  public final LinearLayout fofs2LlTagButton;

  @NonNull
  public final TextView fofs2TvDesc;

  @NonNull
  public final TextView fofs2TvGiftTitle;

  @NonNull
  public final TextView fofs2TvNextStep;

  @NonNull
  public final TextView fofs2TvSetExpire;

  @NonNull
  public final TextView fofs2tvLinkOpenFansDesc;

  /**
   * Last value passed to setState. It is protected so that the subclass can read it when it binds.
   */
  @Bindable
  protected OpenFansShelve2Fragment.UiStates mState;

  /**
   * Last value passed to setClick. The subclass is the only code here that hands it to views.
   */
  @Bindable
  protected ClickProxy mClick;

  /**
   * The views arrive already resolved from the view tree. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass chooses its value.
   */
  protected FragmentOpenFansShelve2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fofs2ClSetExpire, ConstraintLayout fofs2ClTitle,
      CardView fofs2CvCover, ImageView fofs2IvBack, ImageView fofs2IvGiftIcon,
      TextView fofs2IvGiftModify, TextView fofs2IvGiftNum, LinearLayout fofs2LlTagButton,
      TextView fofs2TvDesc, TextView fofs2TvGiftTitle, TextView fofs2TvNextStep,
      TextView fofs2TvSetExpire, TextView fofs2tvLinkOpenFansDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fofs2ClSetExpire = fofs2ClSetExpire;
    this.fofs2ClTitle = fofs2ClTitle;
    this.fofs2CvCover = fofs2CvCover;
    this.fofs2IvBack = fofs2IvBack;
    this.fofs2IvGiftIcon = fofs2IvGiftIcon;
    this.fofs2IvGiftModify = fofs2IvGiftModify;
    this.fofs2IvGiftNum = fofs2IvGiftNum;
    this.fofs2LlTagButton = fofs2LlTagButton;
    this.fofs2TvDesc = fofs2TvDesc;
    this.fofs2TvGiftTitle = fofs2TvGiftTitle;
    this.fofs2TvNextStep = fofs2TvNextStep;
    this.fofs2TvSetExpire = fofs2TvSetExpire;
    this.fofs2tvLinkOpenFansDesc = fofs2tvLinkOpenFansDesc;
  }

  public abstract void setState(@Nullable OpenFansShelve2Fragment.UiStates state);

  @Nullable
  public OpenFansShelve2Fragment.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentOpenFansShelve2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelve2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater. When it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOpenFansShelve2Binding>inflateInternal(inflater, R.layout.fragment_open_fans_shelve_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenFansShelve2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelve2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a view tree that is attached to nothing.
    return ViewDataBinding.<FragmentOpenFansShelve2Binding>inflateInternal(inflater, R.layout.fragment_open_fans_shelve_2, null, false, component);
  }

  @NonNull
  public static FragmentOpenFansShelve2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelve2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_open_fans_shelve_2 layout, or the lookup cannot give
    // back this type and the cast fails.
    return (FragmentOpenFansShelve2Binding)bind(component, view, R.layout.fragment_open_fans_shelve_2);
  }
}
