/*
 * Declares the view references and bindable variables for the episode-selection dialog layout, and
 * the static ways to inflate or bind it. Each view field is assigned once in the constructor, from
 * views supplied by a subclass. The bindable variables are protected; each abstract setter must
 * store its value there, and the getters return it. Every inflate and bind overload resolves to
 * R.layout.fragment_select_episode_dialog through ViewDataBinding. Overloads without a component
 * use DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.playlet.ui.fragment.SelectEpisodeDialogFragment;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;

/**
 * A concrete subclass supplies the setter bodies and the code that pushes these variables to the
 * views.
 */
public abstract class FragmentSelectEpisodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fsedClRoot;

  @NonNull
  public final CardView fsedCvCover;

  @NonNull
  public final ImageView fsedIvClose;

  @NonNull
  public final RecyclerView fsedRvTags;

  @NonNull
  public final TextView fsedTvTitle;

  @NonNull
  public final ReadMoreTextView psedRmtvContent;

  @NonNull
  public final LinearLayout psedRmtvContentExpendButton;

  /**
   * The getters only read these fields, so a setter that does not store its argument leaves the
   * matching getter returning the old value.
   */
  @Bindable
  protected SelectEpisodeDialogFragment.UiStates mState;

  @Bindable
  protected RecyclerView.Adapter mTagAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mTagLayoutManager;

  @Bindable
  protected RecyclerView.Adapter mEpisodeAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mEpisodeLayoutManager;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected ReadMoreTextViewCallbackProxy mReadMoreTextCallback;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments must come in the order the fields are declared.
   */
  protected FragmentSelectEpisodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fsedClRoot, CardView fsedCvCover, ImageView fsedIvClose,
      RecyclerView fsedRvTags, TextView fsedTvTitle, ReadMoreTextView psedRmtvContent,
      LinearLayout psedRmtvContentExpendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsedClRoot = fsedClRoot;
    this.fsedCvCover = fsedCvCover;
    this.fsedIvClose = fsedIvClose;
    this.fsedRvTags = fsedRvTags;
    this.fsedTvTitle = fsedTvTitle;
    this.psedRmtvContent = psedRmtvContent;
    this.psedRmtvContentExpendButton = psedRmtvContentExpendButton;
  }

  /**
   * The subclass implementation is expected to store the value in mState and schedule a rebind.
   */
  public abstract void setState(SelectEpisodeDialogFragment.UiStates state);

  public SelectEpisodeDialogFragment.UiStates getState() {
    return mState;
  }

  public abstract void setTagAdapter(RecyclerView.Adapter tagAdapter);

  public RecyclerView.Adapter getTagAdapter() {
    return mTagAdapter;
  }

  public abstract void setTagLayoutManager(RecyclerView.LayoutManager tagLayoutManager);

  public RecyclerView.LayoutManager getTagLayoutManager() {
    return mTagLayoutManager;
  }

  public abstract void setEpisodeAdapter(RecyclerView.Adapter episodeAdapter);

  public RecyclerView.Adapter getEpisodeAdapter() {
    return mEpisodeAdapter;
  }

  public abstract void setEpisodeLayoutManager(RecyclerView.LayoutManager episodeLayoutManager);

  public RecyclerView.LayoutManager getEpisodeLayoutManager() {
    return mEpisodeLayoutManager;
  }

  public abstract void setClick(ClickProxy click);

  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setReadMoreTextCallback(ReadMoreTextViewCallbackProxy readMoreTextCallback);

  public ReadMoreTextViewCallbackProxy getReadMoreTextCallback() {
    return mReadMoreTextCallback;
  }

  /**
   * attachToRoot controls whether the inflated tree is added to root. The default component is
   * filled in, so callers need no binding component.
   */
  @NonNull
  public static FragmentSelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the component directly and hands both it and the fixed layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectEpisodeDialogBinding>inflateInternal(inflater, R.layout.fragment_select_episode_dialog, root, attachToRoot, component);
  }

  /**
   * This overload inflates without a parent. It passes null for root and false for attachToRoot,
   * so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentSelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters from the XML root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentSelectEpisodeDialogBinding>inflateInternal(inflater, R.layout.fragment_select_episode_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSelectEpisodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectEpisodeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view has to come from the
    // fragment_select_episode_dialog layout.
    return (FragmentSelectEpisodeDialogBinding)bind(component, view, R.layout.fragment_select_episode_dialog);
  }
}
