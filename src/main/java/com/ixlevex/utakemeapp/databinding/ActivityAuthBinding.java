/*
 * Declares the typed view fields of activity_auth and the static ways to get a binding, either by
 * inflating the layout or by binding an existing root view. Both routes go through ViewDataBinding
 * with R.layout.activity_auth, and the result is cast to this type. The fields are final and are
 * set once by the subclass constructor. Overloads without a component forward to those that take
 * one, passing DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of activity_auth: the photo and the avatar authentication blocks, each with its image, hint
 * and status text.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {

    /**
     * The constructor takes these fields in field order, not slot order. ActivityAuthBindingImpl
     * passes them from its bindings array; for example, authHeadLayout comes from slot 5.
     */
    @NonNull
    public final android.widget.RelativeLayout authHeadLayout;
    @NonNull
    public final android.widget.RelativeLayout authPhotoLayout;
    @NonNull
    public final android.widget.ImageView ivAuthHead;
    @NonNull
    public final android.widget.ImageView ivAuthPhoto;
    @NonNull
    public final android.widget.TextView tvAuthHead;
    @NonNull
    public final android.widget.TextView tvAuthPhoto;
    @NonNull
    public final android.widget.TextView tvAvatar;
    @NonNull
    public final android.widget.TextView tvTake;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, and
     * ActivityAuthBindingImpl passes 0.
     */
    protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout authHeadLayout
        , android.widget.RelativeLayout authPhotoLayout
        , android.widget.ImageView ivAuthHead
        , android.widget.ImageView ivAuthPhoto
        , android.widget.TextView tvAuthHead
        , android.widget.TextView tvAuthPhoto
        , android.widget.TextView tvAvatar
        , android.widget.TextView tvTake
    ) {
        // The base constructor keeps the component, root and field count, and each view reference
        // is then stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.authHeadLayout = authHeadLayout;
        this.authPhotoLayout = authPhotoLayout;
        this.ivAuthHead = ivAuthHead;
        this.ivAuthPhoto = ivAuthPhoto;
        this.tvAuthHead = tvAuthHead;
        this.tvAuthPhoto = tvAuthPhoto;
        this.tvAvatar = tvAvatar;
        this.tvTake = tvTake;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component. inflateInternal inflates
     * R.layout.activity_auth and returns its binding, typed by the type argument.
     */
    @NonNull
    @Deprecated
    public static ActivityAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached and has no
     * parent layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityAuthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ActivityAuthBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated. The inherited static bind creates or finds the binding for the layout id, and
     * the result is cast here.
     */
    @Deprecated
    public static ActivityAuthBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_auth.
        return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
    }
}
