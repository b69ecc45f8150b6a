/*
 * Declares the view references and six bindable variables of the fragment_home_social layout,
 * together with the static factories that inflate or bind it. The variable setters are abstract,
 * which leaves storing and applying each value to a generated subclass. The getters read the
 * protected fields directly and may return null. inflate and bind fill in the default
 * DataBindingComponent and then forward to the deprecated overloads, which call ViewDataBinding
 * for layout fragment_home_social. The four view fields are final and are set once by the
 * constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.home.ui.fragment.HomeSocialFragment;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonDarkTitleAdapter;

/**
 * Binding for fragment_home_social: the page container, the more and search images and the
 * indicator list, plus six bindable variables.
 */
public abstract class FragmentHomeSocialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fhsIvMore;

  @NonNull
  public final ImageView fhsIvSearch;

  /**
   * The ViewPager2 that holds the pages. Which adapter it uses comes from the layout and
   * mFragmentAdapter, not from this class.
   */
  @NonNull
  public final ViewPager2 fhsNvpContainer;

  @NonNull
  public final RecyclerView fhsRvIndicator;

  @Bindable
  protected OnViewPagerPageChangeProxy mViewpagerChangeProxy;

  @Bindable
  protected CommonDarkTitleAdapter mCommonAdapter;

  /**
   * Its type is nested in HomeSocialFragment, so the binding and that fragment refer to the same
   * UiStates class.
   */
  @Bindable
  protected HomeSocialFragment.UiStates mState;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Typed as FragmentStateAdapter, the adapter type that ViewPager2 takes for pages that are
   * fragments.
   */
  @Bindable
  protected FragmentStateAdapter mFragmentAdapter;

  @Bindable
  protected ClickProxy mClick;

  /**
   * Stores the four views as passed; the bindable variables are not touched here and keep Java's
   * default null.
   */
  protected FragmentHomeSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fhsIvMore, ImageView fhsIvSearch, ViewPager2 fhsNvpContainer,
      RecyclerView fhsRvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fhsIvMore = fhsIvMore;
    this.fhsIvSearch = fhsIvSearch;
    this.fhsNvpContainer = fhsNvpContainer;
    this.fhsRvIndicator = fhsRvIndicator;
  }

  /**
   * Abstract, so what happens to the views when this value changes is defined by the subclass.
   */
  public abstract void setViewpagerChangeProxy(@Nullable OnViewPagerPageChangeProxy ViewpagerChangeProxy);

  /**
   * Returns the stored field; this is null unless a value has been set.
   */
  @Nullable
  public OnViewPagerPageChangeProxy getViewpagerChangeProxy() {
    return mViewpagerChangeProxy;
  }

  public abstract void setCommonAdapter(@Nullable CommonDarkTitleAdapter CommonAdapter);

  @Nullable
  public CommonDarkTitleAdapter getCommonAdapter() {
    return mCommonAdapter;
  }

  /**
   * Takes a HomeSocialFragment.UiStates instance and, like the other setters, is implemented by
   * the subclass.
   */
  public abstract void setState(@Nullable HomeSocialFragment.UiStates State);

  @Nullable
  public HomeSocialFragment.UiStates getState() {
    return mState;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setFragmentAdapter(@Nullable FragmentStateAdapter FragmentAdapter);

  @Nullable
  public FragmentStateAdapter getFragmentAdapter() {
    return mFragmentAdapter;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
   * also added to it.
   */
  @NonNull
  public static FragmentHomeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentHomeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All public inflate overloads end here or in the overload without a parent.
    return ViewDataBinding.<FragmentHomeSocialBinding>inflateInternal(inflater, R.layout.fragment_home_social, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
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
  public static FragmentHomeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root's layout_ attributes stay unresolved until the view is
    // added to a container.
    return ViewDataBinding.<FragmentHomeSocialBinding>inflateInternal(inflater, R.layout.fragment_home_social, null, false, component);
  }

  /**
   * Wraps an existing fragment_home_social root with the default component.
   */
  public static FragmentHomeSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentHomeSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of fragment_home_social, since the binding class is
    // chosen from the layout id.
    return (FragmentHomeSocialBinding)bind(component, view, R.layout.fragment_home_social);
  }
}
