/*
 * Describes, as an abstract data-binding holder, the layout fragment_ai_change_template_list. It
 * keeps references to the title bar, the back button and the swipe-menu list, plus four bindable
 * variables: UI state, list adapter, layout manager and click proxy. Callers get an instance from
 * the inflate or bind factories and then push values through the abstract setters, which a
 * concrete subclass implements to mark the binding dirty and schedule a rebind. The getters only
 * read back the last stored field, so a view may still show the old value until that rebind runs.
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

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.fragment.AiChangeUserListFragment;

public abstract class FragmentAiChangeTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeMenuRecyclerView rvContent;

  /**
   * Each getter returns one of these fields. The subclass setters write them together with a dirty
   * bit, so assigning a field directly skips that bit and leaves the views unchanged.
   */
  @Bindable
  protected AiChangeUserListFragment.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ClickProxy mClick;

  /**
   * The view references arrive already resolved from the inflated layout, and _localFieldCount
   * tells the base class how many observable fields the subclass will register listeners for.
   */
  protected FragmentAiChangeTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack,
      SwipeMenuRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
  }

  /**
   * This is abstract here; the concrete binding decides how a new state reaches the views, and it
   * accepts null like the other setters.
   */
  public abstract void setState(@Nullable AiChangeUserListFragment.UiStates state);

  @Nullable
  public AiChangeUserListFragment.UiStates getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAiChangeTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true the inflated root is added to
    // parent; otherwise parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiChangeTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This variant takes an explicit component and hands the layout id straight to
    // inflateInternal.
    return ViewDataBinding.<FragmentAiChangeTemplateListBinding>inflateInternal(inflater, R.layout.fragment_ai_change_template_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAiChangeTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiChangeTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiChangeTemplateListBinding>inflateInternal(inflater, R.layout.fragment_ai_change_template_list, null, false, component);
  }

  public static FragmentAiChangeTemplateListBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one, again using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiChangeTemplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so the view has to come from
    // fragment_ai_change_template_list.
    return (FragmentAiChangeTemplateListBinding)bind(component, view, R.layout.fragment_ai_change_template_list);
  }
}
