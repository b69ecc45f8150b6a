/*
 * Abstract binding for the layout fragment_open_fans_shelve_1. It holds typed references to nine
 * of its views and three bindable variables (a UiStates state, a TextWatcherProxy and a
 * ClickProxy) that a concrete subclass writes into those views. Callers get an instance from the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding so the binding
 * machinery can build the concrete type. Callers then call the setters. Each getter returns the
 * last value set, or null before any setter call.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelve1Fragment;

public abstract class FragmentOpenFansShelve1Binding extends ViewDataBinding {
  /**
   * The title container. The concrete subclass finds it by view id and uses it in no binding
   * expression.
   */
  @NonNull
  public final ConstraintLayout fofs1ClTitle;

  @NonNull
  public final CardView fofs1CvCover;

  @NonNull
  public final EditText fofs1EtDesc;

  @NonNull
  public final ImageView fofs1IvBack;

  /**
   * Typed as a TextView, whatever the Iv in its name suggests.
   */
  @NonNull
  public final TextView fofs1IvEdit;

  @NonNull
  public final ImageView fofs1IvVideoImage;

  @NonNull
  public final LinearLayout fofs1LlTagButton;

  @NonNull
  public final TextView fofs1TvNextStep;

  @NonNull
  public final TextView fofs1TvTag;

  /**
   * Last value given to setState. It is protected so that the subclass can read it during its
   * binding pass.
   */
  @Bindable
  protected OpenFansShelve1Fragment.UiStates mState;

  @Bindable
  protected TextWatcherProxy mTextWatcher;

  @Bindable
  protected ClickProxy mClick;

  /**
   * The views arrive already resolved from the view tree by the subclass. _localFieldCount is the
   * number of observable slots the subclass may register listeners on.
   */
  protected FragmentOpenFansShelve1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fofs1ClTitle, CardView fofs1CvCover,
      EditText fofs1EtDesc, ImageView fofs1IvBack, TextView fofs1IvEdit,
      ImageView fofs1IvVideoImage, LinearLayout fofs1LlTagButton, TextView fofs1TvNextStep,
      TextView fofs1TvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fofs1ClTitle = fofs1ClTitle;
    this.fofs1CvCover = fofs1CvCover;
    this.fofs1EtDesc = fofs1EtDesc;
    this.fofs1IvBack = fofs1IvBack;
    this.fofs1IvEdit = fofs1IvEdit;
    this.fofs1IvVideoImage = fofs1IvVideoImage;
    this.fofs1LlTagButton = fofs1LlTagButton;
    this.fofs1TvNextStep = fofs1TvNextStep;
    this.fofs1TvTag = fofs1TvTag;
  }

  public abstract void setState(@Nullable OpenFansShelve1Fragment.UiStates state);

  @Nullable
  public OpenFansShelve1Fragment.UiStates getState() {
    return mState;
  }

  public abstract void setTextWatcher(@Nullable TextWatcherProxy textWatcher);

  @Nullable
  public TextWatcherProxy getTextWatcher() {
    return mTextWatcher;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentOpenFansShelve1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelve1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater. When it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOpenFansShelve1Binding>inflateInternal(inflater, R.layout.fragment_open_fans_shelve_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenFansShelve1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelve1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view tree unattached.
    return ViewDataBinding.<FragmentOpenFansShelve1Binding>inflateInternal(inflater, R.layout.fragment_open_fans_shelve_1, null, false, component);
  }

  @NonNull
  public static FragmentOpenFansShelve1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelve1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_open_fans_shelve_1, or the lookup
    // cannot yield this type.
    return (FragmentOpenFansShelve1Binding)bind(component, view, R.layout.fragment_open_fans_shelve_1);
  }
}
