/*
 * Declares the typed binding for the fragment_open_fans_link layout. It holds final references to
 * four views, protected @Bindable fields for six variables with getters, and abstract setters that
 * a subclass implements. The static inflate and bind methods call ViewDataBinding.inflateInternal
 * or bind with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansLinkFragment;

public abstract class FragmentOpenFansLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout foflClTitle;

  @NonNull
  public final ImageView foflIvBack;

  @NonNull
  public final SmartRefreshLayout foflRefresh;

  @NonNull
  public final RecyclerView foflRvItems;

  @Bindable
  protected RecyclerView.ItemDecoration mDecoration;

  @Bindable
  protected RecyclerView.Adapter mItemAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected OnRefreshProxy mRefresh;

  @Bindable
  protected com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansLinkFragment.UiStates mState;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the four view
   * references come from the subclass's mapped binding slots.
   */
  protected FragmentOpenFansLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout foflClTitle, ImageView foflIvBack, SmartRefreshLayout foflRefresh,
      RecyclerView foflRvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foflClTitle = foflClTitle;
    this.foflIvBack = foflIvBack;
    this.foflRefresh = foflRefresh;
    this.foflRvItems = foflRvItems;
  }

  /**
   * Implementations must store the value and schedule a rebind; this class only declares the
   * contract.
   */
  public abstract void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration);

  public abstract void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter);

  public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);

  public abstract void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy click);

  public abstract void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh);

  public abstract void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansLinkFragment.UiStates state);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  @Nullable
  public RecyclerView.Adapter getItemAdapter() {
    return mItemAdapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  @Nullable
  public OpenFansLinkFragment.UiStates getState() {
    return mState;
  }

  /**
   * attachToRoot works as in LayoutInflater: when it is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentOpenFansLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenFansLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansLinkBinding>inflateInternal(inflater, R.layout.fragment_open_fans_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentOpenFansLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenFansLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansLinkBinding>inflateInternal(inflater, R.layout.fragment_open_fans_link, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentOpenFansLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenFansLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (FragmentOpenFansLinkBinding)bind(component, view, R.layout.fragment_open_fans_link);
  }
}
