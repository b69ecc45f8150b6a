/*
 * Gives typed access to the single ProgressWebView of the activity_game layout. The inflate
 * overloads create the view tree from that layout, and the bind overloads attach to an existing
 * tree. Overloads without a component forward to DataBindingUtil's default one. The subclass
 * supplies the web view through the protected constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWebView webView;

  /**
   * The web view is the only stored view. It is final, so it is set once here.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must place itself.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_game, null, false, component);
  }

  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the library selects which binding class is built for the view.
    return (ActivityGameBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.activity_game);
  }
}
