/*
 * Abstract binding for the landscape-play layout that holds one view, a FrameLayout container, and
 * two bindable variables: a click proxy and the landscape activity's UI state. The subclass
 * implements the setters and applies values to views. The getters here read back whatever was last
 * stored. The static inflate and bind overloads resolve to the library with the
 * activity_landscape_play layout id, using DataBindingUtil's default component when none is given.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityLandscapePlayBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it; getClick returns null until a value is set.
     */
    @Bindable
    protected com.kunminx.architecture.ui.bind.ClickProxy mClick;
    /**
     * Written only by the subclass's setState; getState returns the last value or null.
     */
    @Bindable
    protected com.ixlevex.utakemeapp.openfan.ui.activity.LandscapePlayActivity.UiStates mState;
    @NonNull
    public final android.widget.FrameLayout flContainer;

    protected ActivityLandscapePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
    /**
     * Id 5 in setVariable routes here, and each subclass decides whether a new value triggers a
     * rebind.
     */
    public abstract void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click);
    @Nullable
    public com.kunminx.architecture.ui.bind.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Id 30 in setVariable routes here.
     */
    public abstract void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.activity.LandscapePlayActivity.UiStates State);
    @Nullable
    public com.ixlevex.utakemeapp.openfan.ui.activity.LandscapePlayActivity.UiStates getState() {
        return mState;
    }

    @NonNull
    public static ActivityLandscapePlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLandscapePlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_landscape_play into root as attachToRoot directs and
        // returns its binding.
        return androidx.databinding.ViewDataBinding.<ActivityLandscapePlayBinding>inflateInternal(inflater, R.layout.activity_landscape_play, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLandscapePlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLandscapePlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new root detached.
        return androidx.databinding.ViewDataBinding.<ActivityLandscapePlayBinding>inflateInternal(inflater, R.layout.activity_landscape_play, null, false, component);
    }
    public static ActivityLandscapePlayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLandscapePlayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view from activity_landscape_play; the cast depends on the library
        // mapping this layout id to this binding type.
        return (ActivityLandscapePlayBinding)bind(component, view, R.layout.activity_landscape_play);
    }
}
