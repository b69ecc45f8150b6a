/*
 * Base binding for layout_stream_deco_view that holds four views and a bindable StreamDecoModel.
 * setModel is abstract, so the concrete binding decides how the model reaches the views.
 * LayoutPullStreamBindingImpl calls it whenever its own model changes or when it is fully
 * invalidated. Static factories inflate or bind the layout, and the overloads without a component
 * pass the default DataBindingComponent on to the ones that take it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;

public abstract class LayoutStreamDecoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEndLianMai;

  @NonNull
  public final TextView lsdvTvTime;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * streamView is declared as a plain TextureView, so callers reach only TextureView methods
   * through this field.
   */
  @NonNull
  public final TextureView streamView;

  @Bindable
  protected StreamDecoModel mModel;

  /**
   * The local field count is passed up unchanged; the four views are final and set only here.
   */
  protected LayoutStreamDecoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEndLianMai, TextView lsdvTvTime, RelativeLayout rlPlay, TextureView streamView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEndLianMai = ivEndLianMai;
    this.lsdvTvTime = lsdvTvTime;
    this.rlPlay = rlPlay;
    this.streamView = streamView;
  }

  /**
   * Accepts null, which LayoutPullStreamBindingImpl passes on its first pass before any model is
   * set.
   */
  public abstract void setModel(@Nullable StreamDecoModel model);

  @Nullable
  public StreamDecoModel getModel() {
    // Returns the last model handed to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static LayoutStreamDecoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise leaves root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStreamDecoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_stream_deco_view and returns the binding typed to
    // this class.
    return ViewDataBinding.<LayoutStreamDecoViewBinding>inflateInternal(inflater, R.layout.layout_stream_deco_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStreamDecoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStreamDecoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach, so the caller positions the returned root.
    return ViewDataBinding.<LayoutStreamDecoViewBinding>inflateInternal(inflater, R.layout.layout_stream_deco_view, null, false, component);
  }

  public static LayoutStreamDecoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStreamDecoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's id, and the cast relies on the view having been inflated from that
    // layout.
    return (LayoutStreamDecoViewBinding)bind(component, view, R.layout.layout_stream_deco_view);
  }
}
