/*
 * Exposes eleven views of the dialog_select_episode layout as final fields, spanning a
 * ConstraintLayout root area, a CardView around a cover image, two RecyclerViews, text views and a
 * ReadMoreTextView with its LinearLayout. The static factories either inflate the layout or bind
 * views that already exist. The short overloads supply DataBindingUtil's default component and
 * forward to deprecated ones carrying the fixed layout id. A subclass finds the views and hands
 * them to the protected constructor. The field prefixes dse, fsed and psed are kept as declared
 * and carry no meaning in the code.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;

public abstract class DialogSelectEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dseIvExpand;

  /**
   * A RecyclerView needs its own LayoutManager and adapter before it shows items; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView dseRvEpisodeContainer;

  @NonNull
  public final ConstraintLayout fsedClRoot;

  @NonNull
  public final CardView fsedCvCover;

  @NonNull
  public final ImageView fsedIvClose;

  @NonNull
  public final ImageView fsedIvCover;

  /**
   * This second RecyclerView likewise needs a LayoutManager and adapter set by the caller.
   */
  @NonNull
  public final RecyclerView fsedRvTags;

  @NonNull
  public final TextView fsedTvState;

  @NonNull
  public final TextView fsedTvTitle;

  /**
   * ReadMoreTextView is this app's own view class; the binding only holds the reference and sets
   * no content.
   */
  @NonNull
  public final ReadMoreTextView psedRmtvContent;

  /**
   * Separate from psedRmtvContent: a LinearLayout, so any expand handling has to be wired by the
   * caller.
   */
  @NonNull
  public final LinearLayout psedRmtvContentExpendButton;

  /**
   * The eleven view arguments must arrive in exactly this order, because each is assigned to the
   * field of the same name; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected DialogSelectEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dseIvExpand, RecyclerView dseRvEpisodeContainer, ConstraintLayout fsedClRoot,
      CardView fsedCvCover, ImageView fsedIvClose, ImageView fsedIvCover, RecyclerView fsedRvTags,
      TextView fsedTvState, TextView fsedTvTitle, ReadMoreTextView psedRmtvContent,
      LinearLayout psedRmtvContentExpendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dseIvExpand = dseIvExpand;
    this.dseRvEpisodeContainer = dseRvEpisodeContainer;
    this.fsedClRoot = fsedClRoot;
    this.fsedCvCover = fsedCvCover;
    this.fsedIvClose = fsedIvClose;
    this.fsedIvCover = fsedIvCover;
    this.fsedRvTags = fsedRvTags;
    this.fsedTvState = fsedTvState;
    this.fsedTvTitle = fsedTvTitle;
    this.psedRmtvContent = psedRmtvContent;
    this.psedRmtvContentExpendButton = psedRmtvContentExpendButton;
  }

  /**
   * attachToParent true adds the root to parent, so parent must then be non-null.
   */
  @NonNull
  public static DialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed unchanged to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectEpisodeBinding>inflateInternal(inflater, R.layout.dialog_select_episode, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root keeps no XML layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static DialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectEpisodeBinding>inflateInternal(inflater, R.layout.dialog_select_episode, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_select_episode; all eleven views are taken
   * from it.
   */
  public static DialogSelectEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's ViewDataBinding result to this class.
    return (DialogSelectEpisodeBinding)bind(component, view, R.layout.dialog_select_episode);
  }
}
