/*
 * Declares the binding type for the landscape play layout. It holds public references to twelve
 * views, plus three bindable variables with getters and abstract setters that a subclass
 * implements. Instances come from the static inflate and bind factories, which go through
 * ViewDataBinding with the fragment_landscape_play layout id and cast the result to this type.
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

public abstract class FragmentLandscapePlayBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flpClProgress;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.progress.PlayerNoTextSeekBar flpIsProgressBar;
    @NonNull
    public final android.widget.ImageView flpIvBack;
    @NonNull
    public final android.widget.ImageView flpIvCenterPlay;
    @NonNull
    public final android.widget.ImageView flpIvFill;
    @NonNull
    public final android.widget.ImageView flpIvLoading;
    @NonNull
    public final android.widget.ImageView flpIvPlay;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView flpPvPlayer;
    @NonNull
    public final android.widget.TextView flpTvPlayedTime;
    @NonNull
    public final android.widget.TextView flpTvTotalTime;
    @NonNull
    public final android.widget.TextView flpTvUserId;
    @NonNull
    public final android.view.View flpVControl;
    /**
     * Each bindable field is written by the subclass's setter, and its getter returns the last
     * value stored, null until a setter runs.
     */
    @Bindable
    protected com.ixlevex.utakemeapp.openfan.ui.fragment.LandscapePlayFragment.UiStates mState;
    @Bindable
    protected com.kunminx.architecture.ui.bind.ClickProxy mClick;
    @Bindable
    protected com.ixlevex.utakemeapp.bind.SeekBarProxy mSeekBarProxy;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register; the caller passes each view in, and the constructor stores it once in its final
     * field.
     */
    protected FragmentLandscapePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout flpClProgress
        , com.ixlevex.utakemeapp.utils_ui.view.progress.PlayerNoTextSeekBar flpIsProgressBar
        , android.widget.ImageView flpIvBack
        , android.widget.ImageView flpIvCenterPlay
        , android.widget.ImageView flpIvFill
        , android.widget.ImageView flpIvLoading
        , android.widget.ImageView flpIvPlay
        , com.google.android.exoplayer2.ui.PlayerView flpPvPlayer
        , android.widget.TextView flpTvPlayedTime
        , android.widget.TextView flpTvTotalTime
        , android.widget.TextView flpTvUserId
        , android.view.View flpVControl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flpClProgress = flpClProgress;
        this.flpIsProgressBar = flpIsProgressBar;
        this.flpIvBack = flpIvBack;
        this.flpIvCenterPlay = flpIvCenterPlay;
        this.flpIvFill = flpIvFill;
        this.flpIvLoading = flpIvLoading;
        this.flpIvPlay = flpIvPlay;
        this.flpPvPlayer = flpPvPlayer;
        this.flpTvPlayedTime = flpTvPlayedTime;
        this.flpTvTotalTime = flpTvTotalTime;
        this.flpTvUserId = flpTvUserId;
        this.flpVControl = flpVControl;
    }

    /**
     * Abstract, so storing the value and any rebind scheduling are done by the subclass; getState
     * only reads the field.
     */
    public abstract void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.LandscapePlayFragment.UiStates State);
    public com.ixlevex.utakemeapp.openfan.ui.fragment.LandscapePlayFragment.UiStates getState() {
        return mState;
    }

    public abstract void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click);
    public com.kunminx.architecture.ui.bind.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setSeekBarProxy(@Nullable com.ixlevex.utakemeapp.bind.SeekBarProxy SeekBarProxy);
    public com.ixlevex.utakemeapp.bind.SeekBarProxy getSeekBarProxy() {
        return mSeekBarProxy;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, a non-null root only
     * supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentLandscapePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the no-parent variant below, so each one resolves to
     * the same layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentLandscapePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLandscapePlayBinding) ViewDataBinding.inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_landscape_play, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
     * anything.
     */
    @NonNull
    public static FragmentLandscapePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLandscapePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLandscapePlayBinding) ViewDataBinding.inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_landscape_play, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentLandscapePlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLandscapePlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to bind selects the binding that is created, and the result is then
        // cast to this type.
        return (FragmentLandscapePlayBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.fragment_landscape_play);
    }
}
