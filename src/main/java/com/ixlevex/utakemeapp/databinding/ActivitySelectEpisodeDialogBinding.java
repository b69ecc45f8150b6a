/*
 * Declares the typed binding for the episode selection dialog layout: one FrameLayout container
 * plus two layout variables, a StateHolder and a ClickProxy. The getters read the variables back
 * from protected fields. Writing them goes through abstract setters that the concrete subclass
 * implements. Static inflate and bind factories create or attach the binding for
 * R.layout.activity_select_episode_dialog. Each non-deprecated overload forwards to its deprecated
 * twin with DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;

public abstract class ActivitySelectEpisodeDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Written only by the subclass's setters, directly or through setVariable. It stays null until
     * one of them runs.
     */
    @Bindable
    protected StateHolder mState;
    @Bindable
    protected ClickProxy mClick;

    protected ActivitySelectEpisodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    /**
     * The subclass implements this. getState returns whatever was last stored in mState, or null
     * before any call.
     */
    public abstract void setState(@Nullable StateHolder state);

    @Nullable
    public StateHolder getState() {
        return mState;
    }

    /**
     * Same contract as setState, for the click object kept in mClick and returned by getClick.
     */
    public abstract void setClick(@Nullable ClickProxy click);

    @Nullable
    public ClickProxy getClick() {
        return mClick;
    }

    public static ActivitySelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectEpisodeDialogBinding>inflateInternal(inflater, R.layout.activity_select_episode_dialog, root, attachToRoot, component);
    }

    public static ActivitySelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view comes back unattached, so the caller must add it, for
        // example to a dialog or to activity content.
        return ViewDataBinding.<ActivitySelectEpisodeDialogBinding>inflateInternal(inflater, R.layout.activity_select_episode_dialog, null, false, component);
    }

    public static ActivitySelectEpisodeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectEpisodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_select_episode_dialog layout. The library chooses
        // the binding class by that layout id, and the cast narrows the result.
        return (ActivitySelectEpisodeDialogBinding)bind(component, view, R.layout.activity_select_episode_dialog);
    }
}
