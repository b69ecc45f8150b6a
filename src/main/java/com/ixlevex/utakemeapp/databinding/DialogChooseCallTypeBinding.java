/*
 * Holds the nine views with ids in dialog_choose_call_type as final fields: the voice and video
 * button images, their coupon images and texts, their for-user texts, and the cancel text. The
 * inflate overloads create the layout, and the bind overloads wrap an existing root. All of them
 * go through ViewDataBinding helpers with R.layout.dialog_choose_call_type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the protected
 * constructor with the views it finds.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_choose_call_type: the voice and video buttons with their coupon and for-user
 * hints, and the cancel button.
 */
public abstract class DialogChooseCallTypeBinding extends ViewDataBinding {

    /**
     * There are four ImageViews and five TextViews. Within each type, only the constructor's
     * argument order tells the views apart.
     */
    @NonNull
    public final android.widget.ImageView dcctIvButtonVideo;
    @NonNull
    public final android.widget.ImageView dcctIvButtonVoice;
    @NonNull
    public final android.widget.ImageView dcctIvVideoCoupon;
    @NonNull
    public final android.widget.ImageView dcctIvVoiceCoupon;
    @NonNull
    public final android.widget.TextView dcctTvButtonCancel;
    @NonNull
    public final android.widget.TextView dcctTvVideoCoupon;
    @NonNull
    public final android.widget.TextView dcctTvVideoForUser;
    @NonNull
    public final android.widget.TextView dcctTvVoiceCoupon;
    @NonNull
    public final android.widget.TextView dcctTvVoiceForUser;

    /**
     * Parameters run in alphabetical field order, which puts all four images before the five
     * texts. The layout instead groups all voice views before the video views.
     */
    protected DialogChooseCallTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dcctIvButtonVideo
        , android.widget.ImageView dcctIvButtonVoice
        , android.widget.ImageView dcctIvVideoCoupon
        , android.widget.ImageView dcctIvVoiceCoupon
        , android.widget.TextView dcctTvButtonCancel
        , android.widget.TextView dcctTvVideoCoupon
        , android.widget.TextView dcctTvVideoForUser
        , android.widget.TextView dcctTvVoiceCoupon
        , android.widget.TextView dcctTvVoiceForUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dcctIvButtonVideo = dcctIvButtonVideo;
        this.dcctIvButtonVoice = dcctIvButtonVoice;
        this.dcctIvVideoCoupon = dcctIvVideoCoupon;
        this.dcctIvVoiceCoupon = dcctIvVoiceCoupon;
        this.dcctTvButtonCancel = dcctTvButtonCancel;
        this.dcctTvVideoCoupon = dcctTvVideoCoupon;
        this.dcctTvVideoForUser = dcctTvVideoForUser;
        this.dcctTvVoiceCoupon = dcctTvVoiceCoupon;
        this.dcctTvVoiceForUser = dcctTvVoiceForUser;
    }

    @NonNull
    public static DialogChooseCallTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component. The overloads without a component route here with the default.
     */
    @NonNull
    @Deprecated
    public static DialogChooseCallTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChooseCallTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_call_type, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChooseCallTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root gets no parent layout params.
     */
    @NonNull
    @Deprecated
    public static DialogChooseCallTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChooseCallTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_call_type, null, false, component);
    }
    /**
     * Wraps a dialog_choose_call_type root that was already inflated, using the default component.
     */
    public static DialogChooseCallTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChooseCallTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_choose_call_type.
        return (DialogChooseCallTypeBinding)bind(component, view, R.layout.dialog_choose_call_type);
    }
}
