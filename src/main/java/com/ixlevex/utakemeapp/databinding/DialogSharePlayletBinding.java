/*
 * Holds typed final references to the seven views of the dialog_share_playlet layout. These are a
 * CircleImageView logo, a close icon, a RecyclerView, a RelativeLayout send area, and the texts
 * dspTvSend, dspTvSendHint and dspTvShare. The static inflate methods build that tree from
 * R.layout.dialog_share_playlet, and bind wraps one already inflated; both go through the
 * ViewDataBinding helpers. A concrete subclass locates the views and passes them into the
 * protected constructor, after which callers use only the public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;

public abstract class DialogSharePlayletBinding extends ViewDataBinding {
  /**
   * Declared with the app's CircleImageView type, so the layout view behind it must be of that
   * class or building the binding fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView dspCivLogo;

  @NonNull
  public final ImageView dspIvClose;

  @NonNull
  public final RelativeLayout dspRlSendView;

  @NonNull
  public final RecyclerView dspRvFriends;

  @NonNull
  public final TextView dspTvSend;

  @NonNull
  public final TextView dspTvSendHint;

  @NonNull
  public final TextView dspTvShare;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass the located views in this
   * same sequence. The two TextView pairs have the same type, so a swap would compile but bind the
   * wrong view.
   */
  protected DialogSharePlayletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView dspCivLogo, ImageView dspIvClose, RelativeLayout dspRlSendView,
      RecyclerView dspRvFriends, TextView dspTvSend, TextView dspTvSendHint, TextView dspTvShare) {
    // The superclass is initialised first with the component, root and observed field count; the
    // fields are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.dspCivLogo = dspCivLogo;
    this.dspIvClose = dspIvClose;
    this.dspRlSendView = dspRlSendView;
    this.dspRvFriends = dspRvFriends;
    this.dspTvSend = dspTvSend;
    this.dspTvSendHint = dspTvSendHint;
    this.dspTvShare = dspTvShare;
  }

  @NonNull
  public static DialogSharePlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, which may be null, so both overloads share one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSharePlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; the returned binding covers only
    // the dialog_share_playlet views either way.
    return ViewDataBinding.<DialogSharePlayletBinding>inflateInternal(inflater, R.layout.dialog_share_playlet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharePlayletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSharePlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<DialogSharePlayletBinding>inflateInternal(inflater, R.layout.dialog_share_playlet, null, false, component);
  }

  public static DialogSharePlayletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSharePlayletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to come from R.layout.dialog_share_playlet; bind(View) arrives here with
    // the default component.
    return (DialogSharePlayletBinding)bind(component, view, R.layout.dialog_share_playlet);
  }
}
