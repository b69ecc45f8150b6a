/*
 * Holds typed references to the views of the fragment_rank_item layout: three NavSubView tabs for
 * day, week and month, plus a ViewPager. Callers get an instance from inflate, which builds the
 * view tree from R.layout.fragment_rank_item, or from bind, which wraps a view that is already
 * inflated. Each overload without a component ends up in one that takes one, passing
 * DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.NavSubView;

public abstract class FragmentRankItemBinding extends ViewDataBinding {

    /**
     * The three tab views are final and set once in the constructor, so each instance stays tied
     * to the view tree it was built from.
     */
    public final NavSubView tvDay;
    public final NavSubView tvMonth;
    public final NavSubView tvWeek;

    public final ViewPager vpRankItem;

    /**
     * A subclass supplies the views in the order day, month, week, pager; _localFieldCount is
     * handed to ViewDataBinding as is.
     */
    protected FragmentRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      NavSubView tvDay, NavSubView tvMonth, NavSubView tvWeek,
                                      ViewPager vpRankItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        this.vpRankItem = vpRankItem;
    }

    @NonNull
    public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that the four-argument overload alone does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent and attaches to it only when attachToRoot is true.
        return (FragmentRankItemBinding)ViewDataBinding.<FragmentRankItemBinding>inflateInternal(inflater,
                R.layout.fragment_rank_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and the
        // caller must add it to a container.
        return (FragmentRankItemBinding)ViewDataBinding.<FragmentRankItemBinding>inflateInternal(inflater,
                R.layout.fragment_rank_item, null, false, component);
    }

    public static FragmentRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRankItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through ViewDataBinding.bind with the same layout id that inflate
        // uses, then casts the result to this type.
        return (FragmentRankItemBinding) bind(component, view, R.layout.fragment_rank_item);
    }
}
