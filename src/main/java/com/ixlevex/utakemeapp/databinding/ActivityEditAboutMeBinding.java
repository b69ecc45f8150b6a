/*
 * Gives typed access to the activity_edit_about_me layout: a content EditText, the aeamTvLimit
 * TextView, the btnCommit TextView and a TitleBar. There are no bindable variables, so screens
 * read and write these views directly. The inflate overloads build the layout with
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root. Both are
 * keyed by R.layout.activity_edit_about_me, and the forms without a component take
 * DataBindingUtil's default one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityEditAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final EditText aeamEtContent;

  @NonNull
  public final TextView aeamTvLimit;

  /**
   * Declared as a TextView rather than a Button, so any click listener is set on it as on any
   * other view.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass supplies the views in this fixed order, each cast from its slot in the mapped
   * array.
   */
  protected ActivityEditAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aeamEtContent, TextView aeamTvLimit, TextView btnCommit, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aeamEtContent = aeamEtContent;
    this.aeamTvLimit = aeamTvLimit;
    this.btnCommit = btnCommit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; the caller adds the
    // root view itself.
    return ViewDataBinding.<ActivityEditAboutMeBinding>inflateInternal(inflater, R.layout.activity_edit_about_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflated root carries no parent layout parameters.
    return ViewDataBinding.<ActivityEditAboutMeBinding>inflateInternal(inflater, R.layout.activity_edit_about_me, null, false, component);
  }

  public static ActivityEditAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_edit_about_me layout; the cast relies on
    // that layout id.
    return (ActivityEditAboutMeBinding)bind(component, view, R.layout.activity_edit_about_me);
  }
}
