/*
 * Declares the typed binding for the activity_public_works layout. Six id-bearing views are
 * exposed as final fields: a text field, a cover image, the layout around it, a list, and two text
 * views; there are no bindable variables. The static inflate and bind overloads all resolve to the
 * same layout resource, and the ones taking no component forward the default component from
 * DataBindingUtil.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityPublicWorksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Fields are assigned once here from views the subclass has already located, so they stay fixed
   * for the life of the binding.
   */
  protected ActivityPublicWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, ImageView ivVideoCover, RelativeLayout rlVideo,
      RecyclerView rvWorks, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivVideoCover = ivVideoCover;
    this.rlVideo = rlVideo;
    this.rvWorks = rvWorks;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityPublicWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and attachToRoot decides
    // whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicWorksBinding>inflateInternal(inflater, R.layout.activity_public_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityPublicWorksBinding>inflateInternal(inflater, R.layout.activity_public_works, null, false, component);
  }

  public static ActivityPublicWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_public_works inflation.
    return (ActivityPublicWorksBinding)bind(component, view, R.layout.activity_public_works);
  }
}
