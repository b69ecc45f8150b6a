/*
 * Declares the binding for the activity_set_ai_voice layout: six views as final fields and four
 * bindable variables, which are a UI state, a RecyclerView adapter, a layout manager and a click
 * proxy. The setters are abstract and left to the implementing subclass, while each getter returns
 * the last value stored in its protected field. The static inflate and bind methods create an
 * instance or attach one to an existing view, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.activity.SetAiVoiceActivity;
import com.ixlevex.utakemeapp.utils_ui.view.IndicatorSeekBar;

public abstract class ActivitySetAiVoiceBinding extends ViewDataBinding {
  public final IndicatorSeekBar asavIsItemSeekBar;

  public final RecyclerView asvRvContent;

  public final TextView asvTvHint;

  public final ConstraintLayout clTitle;

  public final ImageView ivBack;

  public final TextView tvSave;

  @Bindable
  protected SetAiVoiceActivity.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass can watch; the views arrive
   * already cast, in the order the subclass reads them from its bindings array.
   */
  protected ActivitySetAiVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar asavIsItemSeekBar, RecyclerView asvRvContent, TextView asvTvHint,
      ConstraintLayout clTitle, ImageView ivBack, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asavIsItemSeekBar = asavIsItemSeekBar;
    this.asvRvContent = asvRvContent;
    this.asvTvHint = asvTvHint;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
  }

  public abstract void setState(SetAiVoiceActivity.UiStates state);

  public SetAiVoiceActivity.UiStates getState() {
    return mState;
  }

  public abstract void setAdapter(RecyclerView.Adapter adapter);

  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setClick(ClickProxy click);

  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates activity_set_ai_voice under an optional parent; with attachToRoot false, the parent
   * is used only for layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivitySetAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetAiVoiceBinding>inflateInternal(inflater, R.layout.activity_set_ai_voice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as passing null and false to the four-argument
   * form.
   */
  @NonNull
  public static ActivitySetAiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetAiVoiceBinding>inflateInternal(inflater, R.layout.activity_set_ai_voice, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from activity_set_ai_voice; the cast
   * assumes the view really comes from that layout.
   */
  public static ActivitySetAiVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetAiVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetAiVoiceBinding)bind(component, view, R.layout.activity_set_ai_voice);
  }
}
