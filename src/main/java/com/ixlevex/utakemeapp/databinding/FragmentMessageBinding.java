/*
 * Gives typed access to the three id-bearing views of the fragment_message layout and the static
 * ways to obtain its binding. Calls without a component pick up the default DataBindingComponent
 * and forward to the deprecated Object overloads, which call ViewDataBinding with layout
 * fragment_message. The constructor, called by FragmentMessageBindingImpl with views it has
 * already found, stores each view in a final field.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView;

/**
 * Views of fragment_message: the read-all and delete actions and the conversation list.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    /**
     * Declared as a TextView, matching the view with id iv_all_read in the layout.
     */
    @NonNull
    public final TextView ivAllRead;

    @NonNull
    public final TextView ivDelete;

    /**
     * The list view of type SuperRecyclerView, found by id super_recycler_view.
     */
    @NonNull
    public final SuperRecyclerView superRecyclerView;

    /**
     * Stores the views in order. _localFieldCount is passed through to ViewDataBinding and is 0
     * from the subclass.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivAllRead, TextView ivDelete, SuperRecyclerView superRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllRead = ivAllRead;
        this.ivDelete = ivDelete;
        this.superRecyclerView = superRecyclerView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_message through ViewDataBinding. With attachToRoot true, the tree is
        // also added to root.
        return androidx.databinding.ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the root's layout_ attributes are not applied until the caller
        // adds the view somewhere.
        return androidx.databinding.ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }
    /**
     * For a fragment_message tree that is already inflated; fetches the default component before
     * binding.
     */
    public static FragmentMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of fragment_message.
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }
}
