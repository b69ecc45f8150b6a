/*
 * Abstract binding for the new land layout that exposes four login images, the login-type row, the
 * user-agreement text and a CustomVideoView as final fields set by the constructor. One bindable
 * variable holds a LandViewModel, which the subclass's setter stores and may apply to views; the
 * getter returns what was stored. The static inflate and bind overloads pass the activity_new_land
 * layout id to the library, with DataBindingUtil's default component when none is supplied.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityNewLandBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLoginFb;
    @NonNull
    public final android.widget.ImageView ivLoginGoogle;
    @NonNull
    public final android.widget.ImageView ivLoginMLive;
    @NonNull
    public final android.widget.ImageView ivLoginWinner;
    @NonNull
    public final android.widget.LinearLayout llLoginType;
    @NonNull
    public final android.widget.TextView tvUserAgree;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.CustomVideoView videoView;
    /**
     * Protected so the subclass setter can assign it; null until setLandViewModel is called.
     */
    @Bindable
    protected com.ixlevex.utakemeapp.land.viewmodel.LandViewModel mLandViewModel;

    /**
     * Views arrive in a fixed parameter order; the subclass must pass them in this same order.
     */
    protected ActivityNewLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLoginFb
        , android.widget.ImageView ivLoginGoogle
        , android.widget.ImageView ivLoginMLive
        , android.widget.ImageView ivLoginWinner
        , android.widget.LinearLayout llLoginType
        , android.widget.TextView tvUserAgree
        , com.ixlevex.utakemeapp.utils_ui.view.CustomVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoginFb = ivLoginFb;
        this.ivLoginGoogle = ivLoginGoogle;
        this.ivLoginMLive = ivLoginMLive;
        this.ivLoginWinner = ivLoginWinner;
        this.llLoginType = llLoginType;
        this.tvUserAgree = tvUserAgree;
        this.videoView = videoView;
    }
    /**
     * The subclass implements this and decides whether a new view model triggers a rebind.
     */
    public abstract void setLandViewModel(@Nullable com.ixlevex.utakemeapp.land.viewmodel.LandViewModel LandViewModel);
    @Nullable
    public com.ixlevex.utakemeapp.land.viewmodel.LandViewModel getLandViewModel() {
        return mLandViewModel;
    }

    @NonNull
    public static ActivityNewLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_new_land under root as attachToRoot says and returns
        // its binding.
        return androidx.databinding.ViewDataBinding.<ActivityNewLandBinding>inflateInternal(inflater, R.layout.activity_new_land, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewLandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot leave the new root detached.
        return androidx.databinding.ViewDataBinding.<ActivityNewLandBinding>inflateInternal(inflater, R.layout.activity_new_land, null, false, component);
    }
    public static ActivityNewLandBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewLandBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing activity_new_land view; the cast depends on the library mapping this
        // layout id to this type.
        return (ActivityNewLandBinding)bind(component, view, R.layout.activity_new_land);
    }
}
