/*
 * Declares the typed views of activity_notification and the static ways to get a binding for them.
 * The inflate overloads end in inflateInternal with R.layout.activity_notification, with or
 * without a parent. The bind overloads attach a binding to a view tree that was inflated earlier.
 * The constructor stores the four views a subclass passes, and the final fields keep them for the
 * binding's life.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of activity_notification: the push setting row, the live push switch and the followed users
 * list.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPushSet;
    @NonNull
    public final android.widget.LinearLayout llFollow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNotify;
    /**
     * Typed as android.widget.Switch, so the layout must use that widget class here. A different
     * switch class fails the cast in the subclass.
     */
    @NonNull
    public final android.widget.Switch stPushLiveStatus;

    /**
     * The subclass passes the views in field order, not id order: ActivityNotificationBindingImpl
     * hands over bindings[1], [3], [4] and [2]. _localFieldCount is 0 there because nothing is
     * observed.
     */
    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPushSet
        , android.widget.LinearLayout llFollow
        , androidx.recyclerview.widget.RecyclerView rvNotify
        , android.widget.Switch stPushLiveStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPushSet = clPushSet;
        this.llFollow = llFollow;
        this.rvNotify = rvNotify;
        this.stPushLiveStatus = stPushLiveStatus;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the root's layout params are not applied to any container until
        // the caller adds the view.
        return androidx.databinding.ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }
    public static ActivityNotificationBinding bind(@NonNull android.view.View view) {
        // Binds a tree that already exists, for example one set by setContentView, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_notification.
        return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
    }
}
