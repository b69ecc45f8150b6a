/*
 * Holds typed references to the views of the activity_font_size_adjust layout, so callers reach
 * them without looking views up by id. The static inflate overloads build the view tree from the
 * layout resource and return a binding. The bind overloads wrap a tree that is already inflated.
 * Every overload without a component argument forwards to one that takes a component, passing
 * DataBindingUtil's default component. The concrete subclass fills the final fields through the
 * protected constructor.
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

import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityFontSizeAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout afsaClModifyContainer;

  @NonNull
  public final ImageView afsaIvBaseline;

  @NonNull
  public final ImageView afsaIvFontPoint;

  @NonNull
  public final ImageView afsaIvSizeDecrease;

  @NonNull
  public final LinearLayout afsaLlDemoContainer;

  @NonNull
  public final RelativeLayout afsaRlControl;

  @NonNull
  public final TextView afsaTvHint;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Subclasses call this after mapping the view tree. The views are matched by position: four are
   * ImageViews or layouts of the same kind, so a misordered argument would still compile. Each is
   * stored once in a final field and stays fixed for the binding's life.
   */
  protected ActivityFontSizeAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout afsaClModifyContainer, ImageView afsaIvBaseline, ImageView afsaIvFontPoint,
      ImageView afsaIvSizeDecrease, LinearLayout afsaLlDemoContainer,
      RelativeLayout afsaRlControl, TextView afsaTvHint, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afsaClModifyContainer = afsaClModifyContainer;
    this.afsaIvBaseline = afsaIvBaseline;
    this.afsaIvFontPoint = afsaIvFontPoint;
    this.afsaIvSizeDecrease = afsaIvSizeDecrease;
    this.afsaLlDemoContainer = afsaLlDemoContainer;
    this.afsaRlControl = afsaRlControl;
    this.afsaTvHint = afsaTvHint;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only supplies layout
    // parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFontSizeAdjustBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_font_size_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityFontSizeAdjustBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_font_size_adjust, null, false, component);
  }

  public static ActivityFontSizeAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontSizeAdjustBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view; the cast assumes
    // it is this type.
    return (ActivityFontSizeAdjustBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.activity_font_size_adjust);
  }
}
