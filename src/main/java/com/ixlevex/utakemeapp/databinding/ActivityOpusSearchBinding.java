/*
 * Binds the activity_opus_search layout. It keeps nine view references, among them the search edit
 * text, the history tag group and clear, reset and cancel controls. It also holds five bindable
 * variables: a ClickProxy, the activity's UiStates and proxies for editor actions, tag clicks and
 * text changes. Inflation and binding go through ViewDataBinding with this layout id, while the
 * five setters are left abstract for a subclass that records the change and schedules a rebind.
 * The getters only hand back the stored field.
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
import com.ixlevex.utakemeapp.utils_ui.view.BaseEditText;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.works.ui.activity.OpusSearchActivity;

public abstract class ActivityOpusSearchBinding extends ViewDataBinding {
  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected OpusSearchActivity.UiStates mState;

  @Bindable
  protected OnEditorActionProxy mEditorAction;

  @Bindable
  protected TagClickProxy mTagClick;

  @Bindable
  protected TextWatcherProxy mTextWatcher;

  /**
   * The view fields are final and set once in the constructor, so they stay valid for the
   * binding's lifetime.
   */
  public final BaseEditText aofsEtSearch;

  public final FrameLayout aofsFlSearch;

  public final ImageView aofsIvHistoryClear;

  public final ImageView aofsIvSearchReset;

  public final ConstraintLayout aofsSearchHistory;

  public final TagGroup aofsTagGroup;

  public final TextView aofsTvNoHistory;

  public final TextView aofsTvSearchCancel;

  public final TextView aofsTvSearchTitle;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks; the nine
   * views arrive in the order of the fields above.
   */
  protected ActivityOpusSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setClick(@Nullable ClickProxy click);

  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setState(@Nullable OpusSearchActivity.UiStates state);

  public OpusSearchActivity.UiStates getState() {
    return mState;
  }

  public abstract void setEditorAction(@Nullable OnEditorActionProxy editorAction);

  public OnEditorActionProxy getEditorAction() {
    return mEditorAction;
  }

  public abstract void setTagClick(@Nullable TagClickProxy tagClick);

  public TagClickProxy getTagClick() {
    return mTagClick;
  }

  public abstract void setTextWatcher(@Nullable TextWatcherProxy textWatcher);

  public TextWatcherProxy getTextWatcher() {
    return mTextWatcher;
  }

  @NonNull
  public static ActivityOpusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root still supplies the
    // layout params.
    return ViewDataBinding.<ActivityOpusSearchBinding>inflateInternal(inflater, R.layout.activity_opus_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from one and is not attached; the caller
    // must add it, for example via setContentView.
    return ViewDataBinding.<ActivityOpusSearchBinding>inflateInternal(inflater, R.layout.activity_opus_search, null, false, component);
  }

  public static ActivityOpusSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpusSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result for this layout id to this type.
    return (ActivityOpusSearchBinding)bind(component, view, R.layout.activity_opus_search);
  }
}
