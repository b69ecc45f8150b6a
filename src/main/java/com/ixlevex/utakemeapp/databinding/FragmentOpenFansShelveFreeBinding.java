/*
 * Declares the views and variables of the free shelve screen's binding and the static ways to
 * create one. Nine views with ids come in through the constructor and are kept as final fields.
 * Three @Bindable fields hold the state, the click proxy and the text watcher; the abstract
 * setters fill them and the getters return them. Every inflate and bind variant ends at the same
 * layout resource, and the shorter overloads supply the default DataBindingUtil component.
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
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveFreeFragment;

public abstract class FragmentOpenFansShelveFreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fofs1ClTitle;

  @NonNull
  public final CardView fofs1CvCover;

  @NonNull
  public final EditText fofs1EtDesc;

  @NonNull
  public final ImageView fofs1IvBack;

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

  @Bindable
  protected OpenFansShelveFreeFragment.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected TextWatcherProxy mTextWatcher;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. Each view is
   * stored exactly as passed, so callers must supply them in this parameter order.
   */
  protected FragmentOpenFansShelveFreeBinding(Object _bindingComponent, View _root,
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

  /**
   * Abstract, as are setClick and setTextWatcher. Each getter only returns its protected field, so
   * a value shows up there only after a setter has stored it.
   */
  public abstract void setState(@Nullable OpenFansShelveFreeFragment.UiStates state);

  @Nullable
  public OpenFansShelveFreeFragment.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setTextWatcher(@Nullable TextWatcherProxy textWatcher);

  @Nullable
  public TextWatcherProxy getTextWatcher() {
    return mTextWatcher;
  }

  @NonNull
  public static FragmentOpenFansShelveFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelveFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated tree has no parent and takes no
    // layout params from one.
    return ViewDataBinding.<FragmentOpenFansShelveFreeBinding>inflateInternal(inflater, R.layout.fragment_open_fans_shelve_free, null, false, component);
  }

  @NonNull
  public static FragmentOpenFansShelveFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelveFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenFansShelveFreeBinding>inflateInternal(inflater, R.layout.fragment_open_fans_shelve_free, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenFansShelveFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenFansShelveFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_open_fans_shelve_free, and the cast assumes
    // the result is a binding of this class.
    return (FragmentOpenFansShelveFreeBinding)bind(component, view, R.layout.fragment_open_fans_shelve_free);
  }
}
