/*
 * Exposes the seek bar and two text views of the custom_seek_bar_layout layout as final fields.
 * The inflate overloads that take a parent use attachToRoot to decide whether the tree joins that
 * parent, and the ones without a parent inflate a detached tree. bind wraps a view already
 * inflated from the layout. Every overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class CustomSeekBarLayoutBinding extends ViewDataBinding {
  /**
   * SeekBar of the layout; the Impl subclass fills it from mapping slot 3, which holds the view
   * with id sb_level.
   */
  public final SeekBar sbLevel;

  public final TextView tvLevel;

  public final TextView tvTitle;

  /**
   * CustomSeekBarLayoutBindingImpl calls this with 0 for _localFieldCount, because it observes no
   * fields.
   */
  protected CustomSeekBarLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SeekBar sbLevel, final TextView tvLevel,
      final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbLevel = sbLevel;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomSeekBarLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSeekBarLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (CustomSeekBarLayoutBinding)ViewDataBinding.<CustomSeekBarLayoutBinding>inflateInternal(inflater, R.layout.custom_seek_bar_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomSeekBarLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSeekBarLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Passes a null root and false, so the returned tree has no parent and must be added to a view
    // hierarchy by the caller.
    return (CustomSeekBarLayoutBinding)ViewDataBinding.<CustomSeekBarLayoutBinding>inflateInternal(inflater, R.layout.custom_seek_bar_layout, null, false, bindingComponent);
  }

  public static CustomSeekBarLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSeekBarLayoutBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (CustomSeekBarLayoutBinding)bind(bindingComponent, view, R.layout.custom_seek_bar_layout);
  }
}
