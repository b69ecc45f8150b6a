/*
 * Defines the binding for the upload-opus layout. It holds final references to the layout's named
 * views and three bindable variables: the screen's UiStates, a TextWatcherProxy and a ClickProxy.
 * Its static factories inflate R.layout.fragment_upload_opus or attach to a view already inflated
 * from it. A concrete subclass passes the views through the protected constructor and implements
 * the setters, which store the value and queue a rebind; each getter returns the stored field,
 * which is null until set.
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
import com.ixlevex.utakemeapp.works.ui.fragment.UploadOpusFragment;

/**
 * Abstract because the setters need the subclass's dirty-flag bookkeeping; the public view fields
 * are fixed at construction and never reassigned.
 */
public abstract class FragmentUploadOpusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fuoClLinkOpenFans;

  @NonNull
  public final ConstraintLayout fuoClTitle;

  @NonNull
  public final CardView fuoCvCover;

  @NonNull
  public final EditText fuoEtDesc;

  @NonNull
  public final ImageView fuoIvBack;

  @NonNull
  public final ImageView fuoIvLinkOpenFans;

  @NonNull
  public final LinearLayout fuoLlContainer;

  @NonNull
  public final TextView fuoTvLinkOpenFans;

  @NonNull
  public final TextView fuoTvLinkOpenFansDesc;

  @NonNull
  public final TextView fuoTvNextStep;

  @NonNull
  public final View fupVLine;

  /**
   * Holder of the screen's observable State fields; replacing this object makes the subclass
   * re-read every one of them.
   */
  @Bindable
  protected UploadOpusFragment.UiStates mState;

  @Bindable
  protected TextWatcherProxy mTextWatcher;

  @Bindable
  protected ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * views arrive already cast from the mapped bindings array and are stored unchanged.
   */
  protected FragmentUploadOpusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fuoClLinkOpenFans, ConstraintLayout fuoClTitle, CardView fuoCvCover,
      EditText fuoEtDesc, ImageView fuoIvBack, ImageView fuoIvLinkOpenFans,
      LinearLayout fuoLlContainer, TextView fuoTvLinkOpenFans, TextView fuoTvLinkOpenFansDesc,
      TextView fuoTvNextStep, View fupVLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuoClLinkOpenFans = fuoClLinkOpenFans;
    this.fuoClTitle = fuoClTitle;
    this.fuoCvCover = fuoCvCover;
    this.fuoEtDesc = fuoEtDesc;
    this.fuoIvBack = fuoIvBack;
    this.fuoIvLinkOpenFans = fuoIvLinkOpenFans;
    this.fuoLlContainer = fuoLlContainer;
    this.fuoTvLinkOpenFans = fuoTvLinkOpenFans;
    this.fuoTvLinkOpenFansDesc = fuoTvLinkOpenFansDesc;
    this.fuoTvNextStep = fuoTvNextStep;
    this.fupVLine = fupVLine;
  }

  /**
   * A null argument is accepted; the subclass then reads no State fields, so text bindings receive
   * null and boolean or int bindings receive false or 0.
   */
  public abstract void setState(@Nullable UploadOpusFragment.UiStates State);

  @Nullable
  public UploadOpusFragment.UiStates getState() {
    return mState;
  }

  public abstract void setTextWatcher(@Nullable TextWatcherProxy TextWatcher);

  @Nullable
  public TextWatcherProxy getTextWatcher() {
    return mTextWatcher;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUploadOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument form,
    // which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding typed as this
    // abstract class.
    return ViewDataBinding.<FragmentUploadOpusBinding>inflateInternal(inflater, R.layout.fragment_upload_opus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentUploadOpusBinding>inflateInternal(inflater, R.layout.fragment_upload_opus, null, false, component);
  }

  @NonNull
  public static FragmentUploadOpusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadOpusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_upload_opus; the cast assumes the view came from
    // that layout.
    return (FragmentUploadOpusBinding)bind(component, view, R.layout.fragment_upload_opus);
  }
}
