/*
 * Exposes the eight views of activity_search as typed final fields, plus the static methods that
 * create the binding, by inflating R.layout.activity_search or by wrapping an existing view tree.
 * The inflate and bind overloads that take no component add DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The fields are filled once, in the constructor that the
 * concrete subclass calls.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of activity_search: the search box with its reset button, the history tags, the recommend
 * tabs and pager, and the result list. Cancel, reset and clear history call the activity's
 * onViewClicked.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    /**
     * The fields are sorted by name, and the constructor takes its parameters in this same order.
     */
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivReset;
    @NonNull
    public final android.widget.LinearLayout llRecommend;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchResult;
    /**
     * This class only stores the tab layout and the pager; it does not connect them to each other.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout stlTop;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.TagGroup tagGroup;
    @NonNull
    public final android.widget.TextView tvNoHistory;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpRecommend;

    /**
     * The subclass casts entries of an Object array into these parameters, so a slot mismatch
     * shows up as a ClassCastException at construction rather than as a compile error.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivReset
        , android.widget.LinearLayout llRecommend
        , androidx.recyclerview.widget.RecyclerView rvSearchResult
        , com.flyco.tablayout.SlidingTabLayout stlTop
        , com.ixlevex.utakemeapp.utils_ui.view.TagGroup tagGroup
        , android.widget.TextView tvNoHistory
        , androidx.viewpager.widget.ViewPager vpRecommend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivReset = ivReset;
        this.llRecommend = llRecommend;
        this.rvSearchResult = rvSearchResult;
        this.stlTop = stlTop;
        this.tagGroup = tagGroup;
        this.tvNoHistory = tvNoHistory;
        this.vpRecommend = vpRecommend;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    /**
     * Use this when the view tree was inflated elsewhere; the default component is added here
     * before the cast in the two-argument overload.
     */
    public static ActivitySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_search.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
