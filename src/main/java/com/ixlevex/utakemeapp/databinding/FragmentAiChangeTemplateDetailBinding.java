/*
 * Declares the views and bindable variables of the AI-change template detail screen, and the
 * static ways to inflate its layout or attach a binding to one. A subclass supplies the setters
 * and the logic that pushes values into the views.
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
import com.ixlevex.utakemeapp.home.ui.fragment.AiChangeTemplateDetailFragment;

/**
 * The public fields are the views with ids in the layout; the protected fields hold the last
 * values passed to the abstract setters, and the getters read them back.
 */
public abstract class FragmentAiChangeTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeMenuRecyclerView rvContent;

  @Bindable
  protected AiChangeTemplateDetailFragment.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ClickProxy mClick;

  protected FragmentAiChangeTemplateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack,
      SwipeMenuRecyclerView rvContent) {
    // _localFieldCount fixes how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
  }

  public abstract void setState(@Nullable AiChangeTemplateDetailFragment.UiStates state);

  @Nullable
  public AiChangeTemplateDetailFragment.UiStates getState() {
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
  public static FragmentAiChangeTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the layout is added to root when attachToRoot is true,
    // and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiChangeTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged; the non-deprecated overloads supply the
    // default one.
    return ViewDataBinding.<FragmentAiChangeTemplateDetailBinding>inflateInternal(inflater, R.layout.fragment_ai_change_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiChangeTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiChangeTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiChangeTemplateDetailBinding>inflateInternal(inflater, R.layout.fragment_ai_change_template_detail, null, false, component);
  }

  public static FragmentAiChangeTemplateDetailBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_ai_change_template_detail layout,
    // because the result of the lookup for that layout id is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiChangeTemplateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAiChangeTemplateDetailBinding)bind(component, view, R.layout.fragment_ai_change_template_detail);
  }
}
