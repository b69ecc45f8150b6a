/*
 * Abstract binding for the image-play layout, exposing its back and container ImageViews plus a
 * state and a click variable. Subclasses implement the setters, and the static factories either
 * inflate R.layout.activity_image_play or attach to a view already inflated from it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.activity.ImagePlayActivity;

public abstract class ActivityImagePlayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView aipIvBack;
    @NonNull
    public final ImageView aipIvContainer;

    // variables
    @Bindable
    protected ImagePlayActivity.UiStates mState;
    @Bindable
    protected ClickProxy mClick;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass may register, and
     * it is handed straight to ViewDataBinding.
     */
    protected ActivityImagePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView aipIvBack
        , ImageView aipIvContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aipIvBack = aipIvBack;
        this.aipIvContainer = aipIvContainer;
    }

    /**
     * Only subclasses write these variables. The getters return the last stored value and trigger
     * no rebind.
     */
    public abstract void setState(@Nullable ImagePlayActivity.UiStates State);
    @Nullable
    public ImagePlayActivity.UiStates getState() {
        return mState;
    }
    public abstract void setClick(@Nullable ClickProxy Click);
    @Nullable
    public ClickProxy getClick() {
        return mClick;
    }

    /**
     * Uses the process-wide default binding component. attachToRoot decides whether the inflated
     * view is added to root.
     */
    @NonNull
    public static ActivityImagePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImagePlayBinding>inflateInternal(inflater, R.layout.activity_image_play, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller attaches the root view.
     */
    @NonNull
    public static ActivityImagePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityImagePlayBinding>inflateInternal(inflater, R.layout.activity_image_play, null, false, component);
    }
    /**
     * Expects a view whose layout is activity_image_play and casts the binding returned for it.
     */
    public static ActivityImagePlayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImagePlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityImagePlayBinding)bind(component, view, R.layout.activity_image_play);
    }
}
