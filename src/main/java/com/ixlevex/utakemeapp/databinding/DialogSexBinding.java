/*
 * Gives typed access to the views of the dialog_sex layout. The static inflate methods build the
 * view tree from R.layout.dialog_sex, and the bind methods wrap a view already inflated from it;
 * both return an instance through the ViewDataBinding helpers. The subclass DialogSexBindingImpl
 * finds each view by id and passes it into the protected constructor. Callers then work with the
 * views through the public final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogSexBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the views of the tree it was built from.
   */
  @NonNull
  public final LinearLayout boy;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout girl;

  @NonNull
  public final ImageView nan;

  @NonNull
  public final ImageView nv;

  @NonNull
  public final TextView title;

  protected DialogSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boy, TextView cancel, TextView commit, LinearLayout girl, ImageView nan,
      ImageView nv, TextView title) {
    // The superclass is set up before any field is assigned, with the component, the root and the
    // count of observed fields; DialogSexBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.boy = boy;
    this.cancel = cancel;
    this.commit = commit;
    this.girl = girl;
    this.nan = nan;
    this.nv = nv;
    this.title = title;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the component set for the whole app, which
    // may be null. This keeps the three-argument and four-argument overloads on the same
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSexBinding>inflateInternal(inflater, R.layout.dialog_sex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that has no parent, so the caller must
    // add the root view to a container itself.
    return ViewDataBinding.<DialogSexBinding>inflateInternal(inflater, R.layout.dialog_sex, null, false, component);
  }

  public static DialogSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.dialog_sex; bind(View) reaches
    // this method with the default component.
    return (DialogSexBinding)bind(component, view, R.layout.dialog_sex);
  }
}
