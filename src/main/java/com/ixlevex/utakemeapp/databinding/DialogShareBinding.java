/*
 * Exposes typed final references to the 35 views of the dialog_share layout. Most come in groups
 * that share a suffix across a LinearLayout, an ImageView and a TextView, such as dsLlSave,
 * dsIvSave and dsTvSave. Besides these there are a RecyclerView, a logo, a close icon and a send
 * area. Instances come from the static inflate methods, which build the tree from
 * R.layout.dialog_share, or from bind on an existing view. Both paths go through the
 * ViewDataBinding helpers and end in DialogShareBindingImpl, which locates each view by id and
 * hands it to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;

public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * Typed as the app's CircleImageView, so the view with id ds_civ_logo must be of that class;
   * otherwise the cast in DialogShareBindingImpl throws ClassCastException while the binding is
   * built.
   */
  @NonNull
  public final CircleImageView dsCivLogo;

  @NonNull
  public final ImageView dsIvBlock;

  @NonNull
  public final ImageView dsIvClose;

  @NonNull
  public final ImageView dsIvCollection;

  @NonNull
  public final ImageView dsIvCopyLink;

  @NonNull
  public final ImageView dsIvDelete;

  @NonNull
  public final ImageView dsIvMore;

  @NonNull
  public final ImageView dsIvReport;

  @NonNull
  public final ImageView dsIvSave;

  @NonNull
  public final ImageView dsIvShareOtherApp;

  @NonNull
  public final ImageView dsIvView;

  @NonNull
  public final LinearLayout dsLlBlock;

  @NonNull
  public final LinearLayout dsLlCollection;

  @NonNull
  public final LinearLayout dsLlCopyLink;

  @NonNull
  public final LinearLayout dsLlDelete;

  @NonNull
  public final LinearLayout dsLlMore;

  /**
   * dsLlOperate is the only LinearLayout field without a matching ImageView and TextView field.
   */
  @NonNull
  public final LinearLayout dsLlOperate;

  @NonNull
  public final LinearLayout dsLlReport;

  @NonNull
  public final LinearLayout dsLlSave;

  @NonNull
  public final LinearLayout dsLlShareOtherApp;

  @NonNull
  public final LinearLayout dsLlView;

  @NonNull
  public final RelativeLayout dsRlSendView;

  /**
   * Nothing in this class sets an adapter or layout manager on dsRvFriends; whoever holds the
   * binding has to supply them.
   */
  @NonNull
  public final RecyclerView dsRvFriends;

  @NonNull
  public final TextView dsTvBlock;

  @NonNull
  public final TextView dsTvCollection;

  @NonNull
  public final TextView dsTvCopyLink;

  @NonNull
  public final TextView dsTvDelete;

  @NonNull
  public final TextView dsTvMore;

  @NonNull
  public final TextView dsTvReport;

  @NonNull
  public final TextView dsTvSave;

  @NonNull
  public final TextView dsTvSend;

  @NonNull
  public final TextView dsTvSendHint;

  @NonNull
  public final TextView dsTvShare;

  @NonNull
  public final TextView dsTvShareOtherApp;

  @NonNull
  public final TextView dsTvView;

  /**
   * The parameters follow alphabetical field order, not layout order, so the subclass must pass
   * its slots in exactly this sequence. Swapping two views of the same type, such as two
   * ImageViews, would still compile but bind the wrong view to a field.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView dsCivLogo, ImageView dsIvBlock, ImageView dsIvClose,
      ImageView dsIvCollection, ImageView dsIvCopyLink, ImageView dsIvDelete,
      ImageView dsIvMore, ImageView dsIvReport, ImageView dsIvSave, ImageView dsIvShareOtherApp,
      ImageView dsIvView, LinearLayout dsLlBlock, LinearLayout dsLlCollection,
      LinearLayout dsLlCopyLink, LinearLayout dsLlDelete, LinearLayout dsLlMore,
      LinearLayout dsLlOperate, LinearLayout dsLlReport, LinearLayout dsLlSave,
      LinearLayout dsLlShareOtherApp, LinearLayout dsLlView, RelativeLayout dsRlSendView,
      RecyclerView dsRvFriends, TextView dsTvBlock, TextView dsTvCollection, TextView dsTvCopyLink,
      TextView dsTvDelete, TextView dsTvMore, TextView dsTvReport, TextView dsTvSave,
      TextView dsTvSend, TextView dsTvSendHint, TextView dsTvShare, TextView dsTvShareOtherApp,
      TextView dsTvView) {
    // _localFieldCount tells the superclass how many observable fields to track;
    // DialogShareBindingImpl passes 0. The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dsCivLogo = dsCivLogo;
    this.dsIvBlock = dsIvBlock;
    this.dsIvClose = dsIvClose;
    this.dsIvCollection = dsIvCollection;
    this.dsIvCopyLink = dsIvCopyLink;
    this.dsIvDelete = dsIvDelete;
    this.dsIvMore = dsIvMore;
    this.dsIvReport = dsIvReport;
    this.dsIvSave = dsIvSave;
    this.dsIvShareOtherApp = dsIvShareOtherApp;
    this.dsIvView = dsIvView;
    this.dsLlBlock = dsLlBlock;
    this.dsLlCollection = dsLlCollection;
    this.dsLlCopyLink = dsLlCopyLink;
    this.dsLlDelete = dsLlDelete;
    this.dsLlMore = dsLlMore;
    this.dsLlOperate = dsLlOperate;
    this.dsLlReport = dsLlReport;
    this.dsLlSave = dsLlSave;
    this.dsLlShareOtherApp = dsLlShareOtherApp;
    this.dsLlView = dsLlView;
    this.dsRlSendView = dsRlSendView;
    this.dsRvFriends = dsRvFriends;
    this.dsTvBlock = dsTvBlock;
    this.dsTvCollection = dsTvCollection;
    this.dsTvCopyLink = dsTvCopyLink;
    this.dsTvDelete = dsTvDelete;
    this.dsTvMore = dsTvMore;
    this.dsTvReport = dsTvReport;
    this.dsTvSave = dsTvSave;
    this.dsTvSend = dsTvSend;
    this.dsTvSendHint = dsTvSendHint;
    this.dsTvShare = dsTvShare;
    this.dsTvShareOtherApp = dsTvShareOtherApp;
    this.dsTvView = dsTvView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null, and follows the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root. The binding
    // still describes only the dialog_share views, not root.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a container are not
    // applied and the caller must attach the root view itself.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view comes from R.layout.dialog_share; the one-argument bind reaches
    // this method with the default component.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
