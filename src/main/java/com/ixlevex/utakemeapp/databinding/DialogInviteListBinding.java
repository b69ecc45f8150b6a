/*
 * Holds typed references to five views of the dialog_invite_list layout and one bindable BtModel
 * variable, with static factories that inflate the layout or wrap an existing inflated root. Every
 * factory passes R.layout.dialog_invite_list to ViewDataBinding, which builds the concrete
 * subclass and fills the final view fields through the protected constructor. The variable lives
 * in mBtModel. setBtModel is abstract and left to the subclass, while getBtModel simply returns
 * whatever value the field currently holds.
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

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.model.BtModel;
import com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView;

public abstract class DialogInviteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBt;

  @NonNull
  public final SuperRecyclerView rvUser;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvLianMai;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that the concrete subclass can store the value passed to setBtModel. It is null
   * until something assigns it.
   */
  @Bindable
  protected BtModel mBtModel;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must supply them
   * in this order.
   */
  protected DialogInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBt, SuperRecyclerView rvUser, TextView tvCall, TextView tvLianMai,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBt = ivBt;
    this.rvUser = rvUser;
    this.tvCall = tvCall;
    this.tvLianMai = tvLianMai;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so how the value is stored and whether it triggers a rebind is decided by the
   * subclass.
   */
  public abstract void setBtModel(@Nullable BtModel btModel);

  @Nullable
  public BtModel getBtModel() {
    // Returns the field as is, which is null if no model has been set.
    return mBtModel;
  }

  @NonNull
  public static DialogInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogInviteListBinding>inflateInternal(inflater, R.layout.dialog_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_* attributes unresolved, and the returned view is
    // attached nowhere.
    return ViewDataBinding.<DialogInviteListBinding>inflateInternal(inflater, R.layout.dialog_invite_list, null, false, component);
  }

  public static DialogInviteListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_invite_list, because binding is resolved by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because binding this layout id yields a subclass of this type.
    return (DialogInviteListBinding)bind(component, view, R.layout.dialog_invite_list);
  }
}
