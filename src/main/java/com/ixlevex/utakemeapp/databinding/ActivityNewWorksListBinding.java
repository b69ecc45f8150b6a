/*
 * Abstract binding for the new works list layout that exposes a FrameLayout container and a back
 * ImageView, set once by the constructor. It also holds two bindable variables, a click proxy and
 * the works list activity's UI state. The subclass implements the setters and applies values to
 * views; the getters here return the stored values. The static inflate and bind overloads pass the
 * activity_new_works_list layout id to the library, using DataBindingUtil's default component when
 * none is given.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityNewWorksListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout anwlFlContainer;
    @NonNull
    public final android.widget.ImageView anwlIvBack;
    /**
     * Written by the subclass's setClick and read by getClick; null before it is set.
     */
    @Bindable
    protected com.kunminx.architecture.ui.bind.ClickProxy mClick;
    /**
     * Written by the subclass's setState; getState returns null until then.
     */
    @Bindable
    protected com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity.UiStates mState;

    /**
     * The container comes before the back image here, and the subclass passes its array slots in
     * that order.
     */
    protected ActivityNewWorksListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout anwlFlContainer
        , android.widget.ImageView anwlIvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anwlFlContainer = anwlFlContainer;
        this.anwlIvBack = anwlIvBack;
    }
    /**
     * Id 5 in setVariable routes here.
     */
    public abstract void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click);
    @Nullable
    public com.kunminx.architecture.ui.bind.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Id 30 in setVariable routes here.
     */
    public abstract void setState(@Nullable com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity.UiStates State);
    @Nullable
    public com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity.UiStates getState() {
        return mState;
    }

    @NonNull
    public static ActivityNewWorksListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root is the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewWorksListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_new_works_list and returns its binding.
        return androidx.databinding.ViewDataBinding.<ActivityNewWorksListBinding>inflateInternal(inflater, R.layout.activity_new_works_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewWorksListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewWorksListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root stays detached.
        return androidx.databinding.ViewDataBinding.<ActivityNewWorksListBinding>inflateInternal(inflater, R.layout.activity_new_works_list, null, false, component);
    }
    public static ActivityNewWorksListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewWorksListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing activity_new_works_list view; the cast relies on the library's mapping
        // from layout id to this type.
        return (ActivityNewWorksListBinding)bind(component, view, R.layout.activity_new_works_list);
    }
}
