/*
 * Holds typed view references for the activity_test_stt layout. It has thirteen public, final
 * views: six Buttons, three TextViews, two LinearLayouts, a CardView and a RecyclerView. It also
 * has bindable UiStates and ClickProxy variables whose setters the subclass provides. The
 * protected constructor takes the views in field-name order and assigns each one once, so they
 * stay fixed for the life of the binding. The static inflate and bind overloads reach
 * inflateInternal or bind with the activity_test_stt resource, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.test.stt.TestSttActivity;

public abstract class ActivityTestSttBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order by name, which is also the constructor's parameter order and
   * not the order of the slots. The subclass reads slots 7, 8, 3, 4, 5, 6 and so on to match them.
   */
  @NonNull
  public final Button atsBtnAidlTest0;

  @NonNull
  public final Button atsBtnAidlTest1;

  @NonNull
  public final Button atsBtnControl;

  @NonNull
  public final Button atsBtnControlStart;

  @NonNull
  public final Button atsBtnTest0;

  @NonNull
  public final Button atsBtnTest1;

  @NonNull
  public final CardView atsCvCard;

  @NonNull
  public final LinearLayout atsCvLinear;

  @NonNull
  public final TextView atsCvStatus;

  @NonNull
  public final TextView atsCvText;

  @NonNull
  public final LinearLayout atsLlTop;

  @NonNull
  public final RecyclerView atsRvResult;

  @NonNull
  public final TextView atsTvTitle;

  /**
   * The value is stored only for getState; nothing else in this class reads it.
   */
  @Bindable
  protected TestSttActivity.UiStates mState;

  /**
   * The getter returns null until the subclass setter assigns a proxy.
   */
  @Bindable
  protected ClickProxy mClick;

  /**
   * Several parameters share a type, for example the six Buttons. Swapping two of them in a call
   * would still compile but would bind the wrong views.
   */
  protected ActivityTestSttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button atsBtnAidlTest0, Button atsBtnAidlTest1, Button atsBtnControl,
      Button atsBtnControlStart, Button atsBtnTest0, Button atsBtnTest1, CardView atsCvCard,
      LinearLayout atsCvLinear, TextView atsCvStatus, TextView atsCvText, LinearLayout atsLlTop,
      RecyclerView atsRvResult, TextView atsTvTitle) {
    // The local field count goes to ViewDataBinding, which sizes its observable-field tracking
    // from it. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.atsBtnAidlTest0 = atsBtnAidlTest0;
    this.atsBtnAidlTest1 = atsBtnAidlTest1;
    this.atsBtnControl = atsBtnControl;
    this.atsBtnControlStart = atsBtnControlStart;
    this.atsBtnTest0 = atsBtnTest0;
    this.atsBtnTest1 = atsBtnTest1;
    this.atsCvCard = atsCvCard;
    this.atsCvLinear = atsCvLinear;
    this.atsCvStatus = atsCvStatus;
    this.atsCvText = atsCvText;
    this.atsLlTop = atsLlTop;
    this.atsRvResult = atsRvResult;
    this.atsTvTitle = atsTvTitle;
  }

  public abstract void setState(@Nullable TestSttActivity.UiStates State);

  @Nullable
  public TestSttActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTestSttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so the inflation itself happens in the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestSttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the caller adds the view.
    return ViewDataBinding.<ActivityTestSttBinding>inflateInternal(inflater, R.layout.activity_test_stt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestSttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestSttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityTestSttBinding>inflateInternal(inflater, R.layout.activity_test_stt, null, false, component);
  }

  public static ActivityTestSttBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestSttBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id, then narrows it to this type.
    return (ActivityTestSttBinding)bind(component, view, R.layout.activity_test_stt);
  }
}
