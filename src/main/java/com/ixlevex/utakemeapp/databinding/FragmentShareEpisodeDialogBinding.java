/*
 * Declares the binding type for the share-episode dialog layout. It holds the bindable adapter,
 * layout manager, click proxy and UiStates plus the root ConstraintLayout, and exposes static
 * factories that inflate or bind fragment_share_episode_dialog. Getters return whatever the last
 * setter stored; the setters are left to a subclass that also schedules the view updates.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.playlet.ui.fragment.ShareEpisodeDialogFragment;

public abstract class FragmentShareEpisodeDialogBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can store into these fields from its setters.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected ClickProxy mClick;
    @Bindable
    protected ShareEpisodeDialogFragment.UiStates mState;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fsedClRoot;

    // getters
    public ShareEpisodeDialogFragment.UiStates getState() {
        return mState;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public ClickProxy getClick() {
        return mClick;
    }

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentShareEpisodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout fsedClRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fsedClRoot = fsedClRoot;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

    public abstract void setClick(@Nullable ClickProxy Click);

    public abstract void setState(@Nullable ShareEpisodeDialogFragment.UiStates State);

    @NonNull
    public static FragmentShareEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentShareEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and builds the matching binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<FragmentShareEpisodeDialogBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_share_episode_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentShareEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareEpisodeDialogBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_share_episode_dialog, null, false, component);
    }

    @NonNull
    public static FragmentShareEpisodeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentShareEpisodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated fragment_share_episode_dialog layout;
        // the result of ViewDataBinding.bind is cast to this type.
        return (FragmentShareEpisodeDialogBinding) bind(component, view, com.ixlevex.utakemeapp.R.layout.fragment_share_episode_dialog);
    }
}
