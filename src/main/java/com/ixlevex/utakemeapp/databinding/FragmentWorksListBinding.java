/*
 * Declares the views of fragment_works_list that code can reach, along with static entry points
 * that create a binding either by inflating the layout or by attaching to a root already inflated
 * from it. Each inflate and bind overload without a component forwards to its component-taking
 * overload with DataBindingUtil's default component. Those overloads call the library's
 * inflateInternal or bind with R.layout.fragment_works_list, which builds the concrete subclass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of fragment_works_list: the follow/recommend tabs with the follow tips dot, the two side
 * buttons and the fragment container.
 */
public abstract class FragmentWorksListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.TextView tvWorksFollow;
    @NonNull
    public final android.widget.TextView tvWorksRecommend;
    @NonNull
    public final android.view.View vFollowTips;

    /**
     * Called by the subclass with views it has already looked up; the fields are final, so they
     * stay fixed for the binding's life.
     */
    protected FragmentWorksListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivRight
        , android.widget.TextView tvWorksFollow
        , android.widget.TextView tvWorksRecommend
        , android.view.View vFollowTips
    ) {
        // Passes the component, root and count of observed fields to ViewDataBinding before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvWorksFollow = tvWorksFollow;
        this.tvWorksRecommend = tvWorksRecommend;
        this.vFollowTips = vFollowTips;
    }

    @NonNull
    public static FragmentWorksListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorksListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // binding for the new root.
        return androidx.databinding.ViewDataBinding.<FragmentWorksListBinding>inflateInternal(inflater, R.layout.fragment_works_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWorksListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorksListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_ attributes from the XML are not applied.
        return androidx.databinding.ViewDataBinding.<FragmentWorksListBinding>inflateInternal(inflater, R.layout.fragment_works_list, null, false, component);
    }
    public static FragmentWorksListBinding bind(@NonNull android.view.View view) {
        // Builds the binding for a root inflated from fragment_works_list, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorksListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of fragment_works_list.
        return (FragmentWorksListBinding)bind(component, view, R.layout.fragment_works_list);
    }
}
