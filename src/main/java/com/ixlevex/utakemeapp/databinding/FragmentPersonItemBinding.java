/*
 * Exposes one RecyclerView, rvPersonPic, from the fragment_person_item layout, plus static inflate
 * and bind factories. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads either inflate the layout through inflateInternal,
 * with or without a parent, or bind a view already inflated from it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class FragmentPersonItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view a subclass supplies.
   */
  @NonNull
  public final RecyclerView rvPersonPic;

  /**
   * Subclasses pass the mapped RecyclerView along with the field count.
   */
  protected FragmentPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPersonPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPersonPic = rvPersonPic;
  }

  @NonNull
  public static FragmentPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal with this layout id.
    return ViewDataBinding.<FragmentPersonItemBinding>inflateInternal(inflater, R.layout.fragment_person_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the tree is not attached.
    return ViewDataBinding.<FragmentPersonItemBinding>inflateInternal(inflater, R.layout.fragment_person_item, null, false, component);
  }

  @NonNull
  public static FragmentPersonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_person_item.
    return (FragmentPersonItemBinding)bind(component, view, R.layout.fragment_person_item);
  }
}
