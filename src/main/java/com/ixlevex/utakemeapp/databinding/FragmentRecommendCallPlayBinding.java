/*
 * Defines typed access to the fragment_recommend_call_play layout: a foreground ImageView, a
 * hang-up AppCompatImageView, a timer TextView and an ExoPlayer PlayerView. It also declares two
 * bindable variables: a ClickProxy and RecommendCallPlayFragment.UiStates. The setters for these
 * variables are abstract, so a subclass stores the values and rebinds. The getters here only read
 * the protected fields. Instances come from inflate, using R.layout.fragment_recommend_call_play,
 * or from bind on an existing root.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.fragment.RecommendCallPlayFragment;

public abstract class FragmentRecommendCallPlayBinding extends ViewDataBinding {


    /**
     * These four views are final and set once in the constructor; the bound variables live in
     * separate mutable fields at the end of the class.
     */
    public final ImageView frcpIvCallForeground;
    public final AppCompatImageView frcpIvHangup;
    public final TextView frcpTvTimer;
    /**
     * The player surface is ExoPlayer's PlayerView; this class only holds the reference, and media
     * playback is set up by other code.
     */
    public final PlayerView pvPlayer;

    /**
     * Views are passed in the order foreground, hang-up, timer, player.
     */
    protected FragmentRecommendCallPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView frcpIvCallForeground, AppCompatImageView frcpIvHangup,
                                               TextView frcpTvTimer, PlayerView pvPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frcpIvCallForeground = frcpIvCallForeground;
        this.frcpIvHangup = frcpIvHangup;
        this.frcpTvTimer = frcpTvTimer;
        this.pvPlayer = pvPlayer;
    }

    /**
     * Both setters are abstract, so what a new value does to the views depends entirely on the
     * subclass.
     */
    public abstract void setClick(@Nullable ClickProxy click);

    public abstract void setState(@Nullable RecommendCallPlayFragment.UiStates state);
    @Nullable
    public RecommendCallPlayFragment.UiStates getState() {
        return mState;
    }

    @Nullable
    public ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentRecommendCallPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecommendCallPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRecommendCallPlayBinding)ViewDataBinding.<FragmentRecommendCallPlayBinding>inflateInternal(inflater,
                R.layout.fragment_recommend_call_play, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecommendCallPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecommendCallPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, leaving the caller to attach the
        // returned root.
        return (FragmentRecommendCallPlayBinding)ViewDataBinding.<FragmentRecommendCallPlayBinding>inflateInternal(inflater,
                R.layout.fragment_recommend_call_play, null, false, component);
    }

    public static FragmentRecommendCallPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecommendCallPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the same layout id that inflate uses and casts it to this type.
        return (FragmentRecommendCallPlayBinding) bind(component, view, R.layout.fragment_recommend_call_play);
    }

    @Bindable
    protected ClickProxy mClick;

    /**
     * Stores the UI state holder that getState returns.
     */
    @Bindable
    protected RecommendCallPlayFragment.UiStates mState;}
