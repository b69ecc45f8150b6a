/*
 * Declares the binding for the aggregate search detail layout: six view references that callers
 * use directly, plus four bindable inputs (UI state, a click proxy, an editor-action proxy and a
 * text-watcher proxy) whose setters a subclass supplies. Every static inflate and bind method ends
 * in ViewDataBinding with R.layout.fragment_aggregate_search_detail, which builds the concrete
 * binding. The getters return whatever the subclass setters last stored.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnEditorActionProxy;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.home.ui.fragment.AggregateSearchDetailFragment;
import com.ixlevex.utakemeapp.utils_ui.view.BaseEditText;

public abstract class FragmentAggregateSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseEditText fasdEtSearch;

  @NonNull
  public final ImageView fasdIvBack;

  @NonNull
  public final ImageView fasdIvSearchReset;

  @NonNull
  public final SlidingTabLayout fasdStlTop;

  @NonNull
  public final TextView fasdTvSearch;

  @NonNull
  public final ViewPager fasdVpRecommend;

  /**
   * In this code the bindable inputs are written only by the subclass setters, which also schedule
   * a rebind; assigning these fields directly would not update the views.
   */
  @Bindable
  protected AggregateSearchDetailFragment.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected OnEditorActionProxy mEditorAction;

  @Bindable
  protected TextWatcherProxy mTextWatcher;

  /**
   * Takes the views the subclass has already pulled out of the layout; _localFieldCount is how
   * many observable fields the subclass can watch, and the Impl passes 2.
   */
  protected FragmentAggregateSearchDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseEditText fasdEtSearch, ImageView fasdIvBack,
      ImageView fasdIvSearchReset, SlidingTabLayout fasdStlTop, TextView fasdTvSearch,
      ViewPager fasdVpRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fasdEtSearch = fasdEtSearch;
    this.fasdIvBack = fasdIvBack;
    this.fasdIvSearchReset = fasdIvSearchReset;
    this.fasdStlTop = fasdStlTop;
    this.fasdTvSearch = fasdTvSearch;
    this.fasdVpRecommend = fasdVpRecommend;
  }

  /**
   * The setters are abstract so the concrete binding can mark its own dirty bits and request a
   * rebind when an input changes; each one accepts null.
   */
  public abstract void setState(@Nullable AggregateSearchDetailFragment.UiStates state);

  @Nullable
  public AggregateSearchDetailFragment.UiStates getState() {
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

  public abstract void setTextWatcher(@Nullable TextWatcherProxy textWatcher);

  @Nullable
  public TextWatcherProxy getTextWatcher() {
    return mTextWatcher;
  }

  @NonNull
  public static FragmentAggregateSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, and the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAggregateSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentAggregateSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_aggregate_search_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAggregateSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent: the overload below passes a null root and false, so the layout is
    // inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAggregateSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAggregateSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_aggregate_search_detail, null, false, component);
  }

  @NonNull
  public static FragmentAggregateSearchDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAggregateSearchDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAggregateSearchDetailBinding)bind(component, view, R.layout.fragment_aggregate_search_detail);
  }
}
