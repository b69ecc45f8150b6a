/*
 * Exposes the views of the activity_conversation layout as non-null fields. These cover a title
 * row (back and more icons, avatar, name and id text, and a state point view), an ad FrameLayout,
 * the rong_content FrameLayout and the root FrameLayout. It holds no bindable variables, so it
 * acts purely as a typed view holder. The inflate and bind overloads all end in ViewDataBinding
 * helpers keyed by R.layout.activity_conversation. A subclass hands each looked-up view to the
 * constructor once.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;

public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout acFlAdContainer;

  @NonNull
  public final CircleImageView acTitleAvatar;

  @NonNull
  public final ImageView acTitleBack;

  @NonNull
  public final TextView acTitleId;

  @NonNull
  public final ImageView acTitleMore;

  @NonNull
  public final TextView acTitleName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View acTitleStatePoint;

  @NonNull
  public final FrameLayout rongContent;

  /**
   * The layout's outermost FrameLayout, kept as a field next to the views it contains.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The parameter order must match the subclass call, which passes each view from its slot in the
   * mapped array.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout acFlAdContainer, CircleImageView acTitleAvatar, ImageView acTitleBack,
      TextView acTitleId, ImageView acTitleMore, TextView acTitleName, View acTitleStatePoint,
      FrameLayout rongContent, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acFlAdContainer = acFlAdContainer;
    this.acTitleAvatar = acTitleAvatar;
    this.acTitleBack = acTitleBack;
    this.acTitleId = acTitleId;
    this.acTitleMore = acTitleMore;
    this.acTitleName = acTitleName;
    this.acTitleStatePoint = acTitleStatePoint;
    this.rongContent = rongContent;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root view itself.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_conversation layout; the cast matches
    // because the lookup is keyed by that layout id.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
