/*
 * Gives typed access to the views of layout_pull_stream, including two nested bindings for layouts
 * placed inside it, and carries one bindable variable, a StreamDecoModel. The concrete subclass
 * stores that variable through setStreamModel, and getStreamModel reads it back from mStreamModel.
 * The static factories inflate the layout or bind a view that already exists. Those without a
 * component pass DataBindingUtil.getDefaultComponent() to the Object-typed forms, which call
 * inflateInternal or bind with R.layout.layout_pull_stream and cast the result.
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

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;

public abstract class LayoutPullStreamBinding extends ViewDataBinding {

    /**
     * decoView and endLiveView are bindings rather than views, so the views and variables of those
     * inner layouts are reached through these objects.
     */
    @NonNull
    public final com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBinding decoView;
    @NonNull
    public final com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBinding endLiveView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivEndClose;
    /**
     * Every field is final and marked non-null and is assigned once in the constructor; the
     * declared types fix which view classes the layout must contain.
     */
    @NonNull
    public final android.widget.ImageView ivLock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoneCover;
    @NonNull
    public final android.widget.RelativeLayout llEndLive;
    @NonNull
    public final android.widget.LinearLayout llMoneyNotEnough;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lpsAcivPcLiveCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lpsAcivReplayLiveCover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lpsClPcLive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lpsClReplayLive;
    @NonNull
    public final com.ixlevex.utakemeapp.live.view.FocusTextureView lpsFtvPcLive;
    /**
     * The ExoPlayer PlayerView is held directly, so player setup code works on this field.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView lpsPvPlayer;
    @NonNull
    public final com.ixlevex.utakemeapp.live.view.FocusTextureView playView;
    @NonNull
    public final com.ixlevex.utakemeapp.live.view.StreamView stvLive;
    @NonNull
    public final android.widget.TextView tvEndTitle;
    @NonNull
    public final android.widget.TextView tvNoCouponTips;
    @NonNull
    public final android.widget.TextView tvQuiteLive;
    @NonNull
    public final android.view.View vLockBg;
    @Bindable
    protected StreamDecoModel mStreamModel;

    /**
     * A subclass must pass the views in this exact order, since the parameters are positional and
     * several share a type that would not catch a swap.
     */
    protected LayoutPullStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBinding decoView
        , com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBinding endLiveView
        , androidx.appcompat.widget.AppCompatImageView ivCover
        , android.widget.ImageView ivEndClose
        , android.widget.ImageView ivLock
        , androidx.appcompat.widget.AppCompatImageView ivPhoneCover
        , android.widget.RelativeLayout llEndLive
        , android.widget.LinearLayout llMoneyNotEnough
        , androidx.appcompat.widget.AppCompatImageView lpsAcivPcLiveCover
        , androidx.appcompat.widget.AppCompatImageView lpsAcivReplayLiveCover
        , androidx.constraintlayout.widget.ConstraintLayout lpsClPcLive
        , androidx.constraintlayout.widget.ConstraintLayout lpsClReplayLive
        , com.ixlevex.utakemeapp.live.view.FocusTextureView lpsFtvPcLive
        , com.google.android.exoplayer2.ui.PlayerView lpsPvPlayer
        , com.ixlevex.utakemeapp.live.view.FocusTextureView playView
        , com.ixlevex.utakemeapp.live.view.StreamView stvLive
        , android.widget.TextView tvEndTitle
        , android.widget.TextView tvNoCouponTips
        , android.widget.TextView tvQuiteLive
        , android.view.View vLockBg
    ) {
        // _localFieldCount goes to the base class, which sizes its observable registrations from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.decoView = decoView;
        this.endLiveView = endLiveView;
        this.ivCover = ivCover;
        this.ivEndClose = ivEndClose;
        this.ivLock = ivLock;
        this.ivPhoneCover = ivPhoneCover;
        this.llEndLive = llEndLive;
        this.llMoneyNotEnough = llMoneyNotEnough;
        this.lpsAcivPcLiveCover = lpsAcivPcLiveCover;
        this.lpsAcivReplayLiveCover = lpsAcivReplayLiveCover;
        this.lpsClPcLive = lpsClPcLive;
        this.lpsClReplayLive = lpsClReplayLive;
        this.lpsFtvPcLive = lpsFtvPcLive;
        this.lpsPvPlayer = lpsPvPlayer;
        this.playView = playView;
        this.stvLive = stvLive;
        this.tvEndTitle = tvEndTitle;
        this.tvNoCouponTips = tvNoCouponTips;
        this.tvQuiteLive = tvQuiteLive;
        this.vLockBg = vLockBg;
    }

    /**
     * Declared abstract so each concrete binding decides how the model is stored and applied to
     * the views.
     */
    public abstract void setStreamModel(@Nullable StreamDecoModel StreamModel);

    @Nullable
    public StreamDecoModel getStreamModel() {
        // Returns whatever mStreamModel holds, which is null until something assigns it.
        return mStreamModel;
    }

    @NonNull
    public static LayoutPullStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutPullStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree joins root at once; with false, root only
        // supplies layout parameters.
        return (LayoutPullStreamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pull_stream, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPullStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutPullStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy.
        return (LayoutPullStreamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pull_stream, null, false, bindingComponent);
    }

    public static LayoutPullStreamBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutPullStreamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_pull_stream.
        return (LayoutPullStreamBinding)bind(bindingComponent, view, R.layout.layout_pull_stream);
    }
}
