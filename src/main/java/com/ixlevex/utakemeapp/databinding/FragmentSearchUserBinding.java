/*
 * Declares the binding for the user-search fragment layout, which exposes its RecyclerView and
 * four bindable variables: state, item adapter, layout manager and refresh proxy. The setters are
 * left to a subclass, and the getters return the fields as stored. All the static inflate and bind
 * methods reach ViewDataBinding.inflateInternal or bind with R.layout.fragment_search_user, and
 * they use DataBindingUtil's default component when none is passed.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.home.ui.fragment.SearchUserFragment;

public abstract class FragmentSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fslRvItems;

  @Bindable
  protected SearchUserFragment.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected OnRefreshProxy mRefresh;

  protected FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fslRvItems) {
    // _localFieldCount tells the base class how many observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fslRvItems = fslRvItems;
  }

  /**
   * The getters only return the last value stored in the field; nothing is read back from the
   * views.
   */
  public abstract void setState(@Nullable SearchUserFragment.UiStates State);

  @Nullable
  public SearchUserFragment.UiStates getState() {
    return mState;
  }

  public abstract void setItemAdapter(@Nullable RecyclerView.Adapter ItemAdapter);

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setRefresh(@Nullable OnRefreshProxy Refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given, LayoutInflater takes layout params from it even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached anywhere, so the caller has
    // to add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, null, false, component);
  }

  public static FragmentSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_search_user layout, because the
    // layout id passed here is fixed.
    return (FragmentSearchUserBinding)bind(component, view, R.layout.fragment_search_user);
  }
}
