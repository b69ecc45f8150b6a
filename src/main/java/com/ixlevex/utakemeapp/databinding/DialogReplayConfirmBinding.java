/*
 * Binds R.layout.dialog_replay_confirm to four final view fields: an EditText for content, a cover
 * ImageView, a confirm TextView and a close ImageView. The static inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and they
 * substitute DataBindingUtil's default component when the caller gives none. The protected
 * constructor is the only place the fields are set.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogReplayConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText drcEtContent;

  @NonNull
  public final ImageView drcIvCover;

  @NonNull
  public final TextView drcTvConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Views arrive in the alphabetical order of the field names; drcIvCover and ivClose are both
   * ImageViews, so swapping them in a subclass would compile and still bind the wrong views.
   */
  protected DialogReplayConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText drcEtContent, ImageView drcIvCover, TextView drcTvConfirm, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drcEtContent = drcEtContent;
    this.drcIvCover = drcIvCover;
    this.drcTvConfirm = drcTvConfirm;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogReplayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which stays null unless it was set, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_replay_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogReplayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params when root
    // is not null.
    return ViewDataBinding.<DialogReplayConfirmBinding>inflateInternal(inflater, R.layout.dialog_replay_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_replay_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogReplayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params.
    return ViewDataBinding.<DialogReplayConfirmBinding>inflateInternal(inflater, R.layout.dialog_replay_confirm, null, false, component);
  }

  public static DialogReplayConfirmBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from R.layout.dialog_replay_confirm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReplayConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binder for R.layout.dialog_replay_confirm returns a
    // DialogReplayConfirmBinding.
    return (DialogReplayConfirmBinding)bind(component, view, R.layout.dialog_replay_confirm);
  }
}
