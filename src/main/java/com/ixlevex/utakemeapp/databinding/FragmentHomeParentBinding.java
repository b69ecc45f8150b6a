/*
 * Gives typed access to the four id-bearing views of the fragment_home_parent layout and the
 * static ways to obtain a binding for it. inflate creates a fresh view tree and bind wraps one
 * that already exists. Both route through the deprecated overloads that take an Object component
 * and then through ViewDataBinding. FragmentHomeParentBindingImpl finds the views and passes them
 * to the constructor, so the fields are never null once the object exists.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of fragment_home_parent: the top bar with the indicator list and the filter button, and the
 * page pager.
 */
public abstract class FragmentHomeParentBinding extends ViewDataBinding {

    /**
     * The LinearLayout with id fhp_ll_top_container, a child of the root and not the root itself,
     * which this class does not expose.
     */
    @NonNull
    public final android.widget.LinearLayout fhpLlTopContainer;
    @NonNull
    public final android.widget.ImageView ivFilter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpFragment;

    /**
     * Stores the four views as given. _localFieldCount is handed to ViewDataBinding and is 0 when
     * the subclass calls it.
     */
    protected FragmentHomeParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout fhpLlTopContainer
        , android.widget.ImageView ivFilter
        , androidx.recyclerview.widget.RecyclerView rvIndicator
        , androidx.viewpager2.widget.ViewPager2 vpFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fhpLlTopContainer = fhpLlTopContainer;
        this.ivFilter = ivFilter;
        this.rvIndicator = rvIndicator;
        this.vpFragment = vpFragment;
    }

    @NonNull
    public static FragmentHomeParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding for layout fragment_home_parent. With attachToRoot true,
        // the result is also added to root.
        return androidx.databinding.ViewDataBinding.<FragmentHomeParentBinding>inflateInternal(inflater, R.layout.fragment_home_parent, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeParentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeParentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so layout_ attributes on the root are not applied until the caller
        // adds the view to a container.
        return androidx.databinding.ViewDataBinding.<FragmentHomeParentBinding>inflateInternal(inflater, R.layout.fragment_home_parent, null, false, component);
    }
    /**
     * For a fragment_home_parent tree that was inflated without data binding; fetches the default
     * component first.
     */
    public static FragmentHomeParentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeParentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of fragment_home_parent.
        return (FragmentHomeParentBinding)bind(component, view, R.layout.fragment_home_parent);
    }
}
