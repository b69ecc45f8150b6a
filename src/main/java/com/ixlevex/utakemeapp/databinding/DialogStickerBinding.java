/*
 * Gives code typed, final references to nine views of the dialog_sticker layout, so callers can
 * reach them as fields instead of looking each one up by id. Every static factory ends in one of
 * two library calls. ViewDataBinding.inflateInternal inflates R.layout.dialog_sticker and returns
 * its binding. The protected bind wraps a view already inflated from that layout. The shorter
 * overloads only add DataBindingUtil.getDefaultComponent() and, for the single-argument inflate, a
 * null parent. The class is abstract, so a subclass must pass in the actual view objects through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.PageIndicator;

import me.relex.circleindicator.CircleIndicator;

public abstract class DialogStickerBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator dsCiIndicator;

  @NonNull
  public final RecyclerIndicatorView dsRivIndicator;

  @NonNull
  public final RecyclerView dsRyTitle;

  @NonNull
  public final TextView dsTvDescription;

  @NonNull
  public final ViewPager dsVpStickerContainer;

  @NonNull
  public final ViewPager dsVpViewpager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView rvSticker;

  /**
   * Arguments are assigned to fields by position. Several share a type: two ViewPagers and two
   * RecyclerViews. A caller that swaps them still compiles but wires the wrong view to a field.
   */
  protected DialogStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator dsCiIndicator, RecyclerIndicatorView dsRivIndicator, RecyclerView dsRyTitle,
      TextView dsTvDescription, ViewPager dsVpStickerContainer, ViewPager dsVpViewpager,
      ImageView ivBack, PageIndicator pageIndicator, RecyclerView rvSticker) {
    // The component, root view and count of observed local fields go to ViewDataBinding before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dsCiIndicator = dsCiIndicator;
    this.dsRivIndicator = dsRivIndicator;
    this.dsRyTitle = dsRyTitle;
    this.dsTvDescription = dsTvDescription;
    this.dsVpStickerContainer = dsVpStickerContainer;
    this.dsVpViewpager = dsVpViewpager;
    this.ivBack = ivBack;
    this.pageIndicator = pageIndicator;
    this.rvSticker = rvSticker;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout params and the
   * inflated view stays detached. When attachToRoot is true, the view is added to root.
   */
  @NonNull
  public static DialogStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStickerBinding>inflateInternal(inflater, R.layout.dialog_sticker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static DialogStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStickerBinding>inflateInternal(inflater, R.layout.dialog_sticker, null, false, component);
  }

  /**
   * Use this for a view already inflated from dialog_sticker. Nothing new is inflated; the
   * existing view is only wrapped, using the default component.
   */
  public static DialogStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStickerBinding)bind(component, view, R.layout.dialog_sticker);
  }
}
