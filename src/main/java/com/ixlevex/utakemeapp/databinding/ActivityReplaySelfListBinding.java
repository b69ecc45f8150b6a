/*
 * Wraps the views of the activity_replay_self_list layout, a fragment container and a back image,
 * together with its state and click variables. Static inflate and bind methods reach the layout
 * through ViewDataBinding, falling back to the default component. The subclass implements setState
 * and setClick, which store into mState and mClick; getState and getClick just return those
 * fields, null until the matching setter runs.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of activity_replay_self_list: the back button, bound to click, and the fragment container.
 * It has two bindable variables, state and click.
 */
public abstract class ActivityReplaySelfListBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set once by the constructor from views the subclass found in
     * the layout.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Written by the subclass through setState. It is null until set.
     */
    @Bindable
    protected com.ixlevex.utakemeapp.replay.ui.activity.ReplaySelfListActivity.UiStates mState;
    /**
     * Written by the subclass through setClick. It is null until set.
     */
    @Bindable
    protected com.kunminx.architecture.ui.bind.ClickProxy mClick;

    /**
     * Argument order matters: the subclass must pass the FrameLayout before the ImageView,
     * matching the two parameters here.
     */
    protected ActivityReplaySelfListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivBack = ivBack;
    }

    /**
     * Implemented by the subclass; the value it stores is what getState later returns.
     */
    public abstract void setState(@Nullable com.ixlevex.utakemeapp.replay.ui.activity.ReplaySelfListActivity.UiStates state);

    @Nullable
    public com.ixlevex.utakemeapp.replay.ui.activity.ReplaySelfListActivity.UiStates getState() {
        return mState;
    }

    public abstract void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy click);

    @Nullable
    public com.kunminx.architecture.ui.bind.ClickProxy getClick() {
        return mClick;
    }

    /**
     * attachToRoot true adds the new view to root; a non-null root also supplies layout params for
     * it.
     */
    @NonNull
    public static ActivityReplaySelfListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplaySelfListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReplaySelfListBinding>inflateInternal(inflater, R.layout.activity_replay_self_list, root, attachToRoot, component);
    }
    /**
     * Same as inflating with a null root and attachToRoot false: the view is left detached.
     */
    @NonNull
    public static ActivityReplaySelfListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplaySelfListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityReplaySelfListBinding>inflateInternal(inflater, R.layout.activity_replay_self_list, null, false, component);
    }
    /**
     * Expects the root view of an already inflated activity_replay_self_list; binds with the
     * default component.
     */
    public static ActivityReplaySelfListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReplaySelfListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_replay_self_list.
        return (ActivityReplaySelfListBinding)bind(component, view, R.layout.activity_replay_self_list);
    }
}
