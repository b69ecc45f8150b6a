/*
 * Abstract binding for the live user list layout that exposes a SuperRecyclerView and a plain
 * View, vEmpty, as final fields assigned once in the constructor. It declares no bindable
 * variables. The static inflate and bind overloads hand the activity_live_user_list layout id to
 * the library, filling in DataBindingUtil's default component when none is given.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityLiveUserListBinding extends ViewDataBinding {

    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView rvUserList;
    @NonNull
    public final android.view.View vEmpty;

    protected ActivityLiveUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView rvUserList
        , android.view.View vEmpty
    ) {
        // The base constructor receives the count of observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvUserList = rvUserList;
        this.vEmpty = vEmpty;
    }

    @NonNull
    public static ActivityLiveUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root gives layout parameters and is the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_live_user_list and returns its binding.
        return androidx.databinding.ViewDataBinding.<ActivityLiveUserListBinding>inflateInternal(inflater, R.layout.activity_live_user_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveUserListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveUserListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached.
        return androidx.databinding.ViewDataBinding.<ActivityLiveUserListBinding>inflateInternal(inflater, R.layout.activity_live_user_list, null, false, component);
    }
    public static ActivityLiveUserListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveUserListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing activity_live_user_list view; the cast relies on the library returning
        // this type for that layout id.
        return (ActivityLiveUserListBinding)bind(component, view, R.layout.activity_live_user_list);
    }
}
