/*
 * Holds typed references to the ten id-tagged views of fragment_aggregate_search_home and five
 * @Bindable variables: an editor-action proxy, a tag-click proxy, the fragment's UiStates, a
 * text-watcher proxy and a click proxy. The getters read the protected fields, while the setters
 * are abstract and left to an implementing subclass. The static inflate and bind overloads fill in
 * DataBindingUtil's default component where none is given, then route to inflateInternal or bind
 * with this layout id. The binding that comes back passes the found views into the protected
 * constructor.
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
import com.ixlevex.utakemeapp.home.ui.fragment.AggregateSearchHomeFragment;
import com.ixlevex.utakemeapp.utils_ui.view.BaseEditText;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;

/**
 * Binding for fragment_aggregate_search_home: the search bar, the history block with its tag
 * group, the recommend container, and five bindable variables.
 */
public abstract class FragmentAggregateSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final BaseEditText fashEtSearch;

  @NonNull
  public final FrameLayout fashFlRecommend;

  @NonNull
  public final ImageView fashIvBack;

  @NonNull
  public final ImageView fashIvHistoryClear;

  @NonNull
  public final ImageView fashIvSearchReset;

  /**
   * fashSearchHistory is the ConstraintLayout around the history section; fashTagGroup and
   * fashTvNoHistory are separate fields for its contents.
   */
  @NonNull
  public final ConstraintLayout fashSearchHistory;

  @NonNull
  public final TagGroup fashTagGroup;

  @NonNull
  public final TextView fashTvNoHistory;

  @NonNull
  public final TextView fashTvSearch;

  @NonNull
  public final TextView fashTvSearchTitle;

  @Bindable
  protected OnEditorActionProxy mEditorAction;

  @Bindable
  protected TagClickProxy mTagClick;

  /**
   * Typed as AggregateSearchHomeFragment.UiStates, which ties this binding to that fragment's
   * state class.
   */
  @Bindable
  protected AggregateSearchHomeFragment.UiStates mState;

  @Bindable
  protected TextWatcherProxy mTextWatcher;

  @Bindable
  protected ClickProxy mClick;

  /**
   * The constructor only stores its arguments. _localFieldCount is forwarded to ViewDataBinding,
   * which sizes its tracking of observable fields from it.
   */
  protected FragmentAggregateSearchHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseEditText fashEtSearch, FrameLayout fashFlRecommend,
      ImageView fashIvBack, ImageView fashIvHistoryClear, ImageView fashIvSearchReset,
      ConstraintLayout fashSearchHistory, TagGroup fashTagGroup, TextView fashTvNoHistory,
      TextView fashTvSearch, TextView fashTvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fashEtSearch = fashEtSearch;
    this.fashFlRecommend = fashFlRecommend;
    this.fashIvBack = fashIvBack;
    this.fashIvHistoryClear = fashIvHistoryClear;
    this.fashIvSearchReset = fashIvSearchReset;
    this.fashSearchHistory = fashSearchHistory;
    this.fashTagGroup = fashTagGroup;
    this.fashTvNoHistory = fashTvNoHistory;
    this.fashTvSearch = fashTvSearch;
    this.fashTvSearchTitle = fashTvSearchTitle;
  }

  /**
   * The setter is abstract, so how a new value reaches the views is up to the subclass. The getter
   * below only returns mEditorAction.
   */
  public abstract void setEditorAction(@Nullable OnEditorActionProxy EditorAction);

  @Nullable
  public OnEditorActionProxy getEditorAction() {
    // Returns the last value stored in mEditorAction, or null if none was set.
    return mEditorAction;
  }

  public abstract void setTagClick(@Nullable TagClickProxy TagClick);

  @Nullable
  public TagClickProxy getTagClick() {
    return mTagClick;
  }

  /**
   * State is nullable, so a subclass must allow for a null UiStates.
   */
  public abstract void setState(@Nullable AggregateSearchHomeFragment.UiStates State);

  @Nullable
  public AggregateSearchHomeFragment.UiStates getState() {
    return mState;
  }

  public abstract void setTextWatcher(@Nullable TextWatcherProxy TextWatcher);

  @Nullable
  public TextWatcherProxy getTextWatcher() {
    return mTextWatcher;
  }

  /**
   * mClick is typed as ClickProxy from the kunminx architecture library, unlike the other proxies,
   * which are the app's own bind classes.
   */
  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    // Returns the stored click proxy, or null before setClick.
    return mClick;
  }

  @NonNull
  public static FragmentAggregateSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which may be null. With attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentAggregateSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_aggregate_search_home under root and returns its
    // binding, typed through the generic argument.
    return ViewDataBinding.<FragmentAggregateSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_aggregate_search_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAggregateSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentAggregateSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<FragmentAggregateSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_aggregate_search_home, null, false, component);
  }

  public static FragmentAggregateSearchHomeBinding bind(@NonNull View view) {
    // view must be the root of fragment_aggregate_search_home, because the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentAggregateSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for view using this layout id. The cast fails if view
    // came from another layout.
    return (FragmentAggregateSearchHomeBinding)bind(component, view, R.layout.fragment_aggregate_search_home);
  }
}
