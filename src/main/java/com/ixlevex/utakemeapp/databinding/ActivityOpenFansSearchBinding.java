/*
 * Declares the abstract binding for the open-fans search layout. It holds nine view references,
 * five bindable variables (a UI state plus proxies for clicks, editor actions, tag clicks and text
 * changes), their getters and abstract setters. The inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_open_fans_search. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnEditorActionProxy;
import com.ixlevex.utakemeapp.bind.TagClickProxy;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSearchActivity;
import com.ixlevex.utakemeapp.utils_ui.view.BaseEditText;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;

/**
 * The view fields are final and set once in the constructor.
 */
public abstract class ActivityOpenFansSearchBinding extends ViewDataBinding {
  @NonNull
  public final BaseEditText aofsEtSearch;

  @NonNull
  public final FrameLayout aofsFlSearch;

  @NonNull
  public final ImageView aofsIvHistoryClear;

  @NonNull
  public final ImageView aofsIvSearchReset;

  @NonNull
  public final ConstraintLayout aofsSearchHistory;

  @NonNull
  public final TagGroup aofsTagGroup;

  @NonNull
  public final TextView aofsTvNoHistory;

  @NonNull
  public final TextView aofsTvSearchCancel;

  @NonNull
  public final TextView aofsTvSearchTitle;

  /**
   * The bindable fields are protected so a subclass's setters can write what the getters here
   * return; each stays null until set.
   */
  @Bindable
  protected OpenFansSearchActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected OnEditorActionProxy mEditorAction;

  @Bindable
  protected TagClickProxy mTagClick;

  @Bindable
  protected TextWatcherProxy mTextWatcher;

  /**
   * _localFieldCount goes straight to the base class; the nine views are taken in the order they
   * are stored.
   */
  protected ActivityOpenFansSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseEditText aofsEtSearch, FrameLayout aofsFlSearch, ImageView aofsIvHistoryClear,
      ImageView aofsIvSearchReset, ConstraintLayout aofsSearchHistory, TagGroup aofsTagGroup,
      TextView aofsTvNoHistory, TextView aofsTvSearchCancel, TextView aofsTvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aofsEtSearch = aofsEtSearch;
    this.aofsFlSearch = aofsFlSearch;
    this.aofsIvHistoryClear = aofsIvHistoryClear;
    this.aofsIvSearchReset = aofsIvSearchReset;
    this.aofsSearchHistory = aofsSearchHistory;
    this.aofsTagGroup = aofsTagGroup;
    this.aofsTvNoHistory = aofsTvNoHistory;
    this.aofsTvSearchCancel = aofsTvSearchCancel;
    this.aofsTvSearchTitle = aofsTvSearchTitle;
  }

  /**
   * Each setter is abstract, so storing the value and any rebind are left to the implementing
   * subclass.
   */
  public abstract void setState(@Nullable OpenFansSearchActivity.UiStates state);

  @Nullable
  public OpenFansSearchActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setEditorAction(@Nullable OnEditorActionProxy editorAction);

  @Nullable
  public OnEditorActionProxy getEditorAction() {
    return mEditorAction;
  }

  public abstract void setTagClick(@Nullable TagClickProxy tagClick);

  @Nullable
  public TagClickProxy getTagClick() {
    return mTagClick;
  }

  public abstract void setTextWatcher(@Nullable TextWatcherProxy textWatcher);

  @Nullable
  public TextWatcherProxy getTextWatcher() {
    return mTextWatcher;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityOpenFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component as a plain Object and pass it unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansSearchBinding>inflateInternal(inflater, R.layout.activity_open_fans_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenFansSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This route always inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenFansSearchBinding>inflateInternal(inflater, R.layout.activity_open_fans_search, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityOpenFansSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFansSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this abstract type.
    return (ActivityOpenFansSearchBinding)bind(component, view, R.layout.activity_open_fans_search);
  }
}
