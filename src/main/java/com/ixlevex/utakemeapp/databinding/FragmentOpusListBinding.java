/*
 * Declares the binding type for the fragment_opus_list layout, exposing its refresh container and
 * its list view. Five bindable variables (screen state, item adapter, layout manager, decoration
 * and refresh proxy) are held in protected fields with public getters, while the setters are left
 * abstract for a subclass to implement. The static inflate and bind overloads without a component
 * argument pass the default binding component to the overloads that take one, and those call into
 * ViewDataBinding with this layout's resource id.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.works.ui.fragment.OpusListFragment;

public abstract class FragmentOpusListBinding extends ViewDataBinding {
    @Bindable
    protected OpusListFragment.UiStates mState;

    @Bindable
    protected RecyclerView.Adapter mItemAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected RecyclerView.ItemDecoration mDecoration;

    @Bindable
    protected OnRefreshProxy mRefresh;

    /**
     * Set once in the constructor from the views the subclass maps out of the inflated layout.
     */
    public final SmartRefreshLayout folRefresh;
    public final RecyclerView folRvItems;


    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and gives how many observable fields
     * the subclass may register.
     */
    protected FragmentOpusListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout folRefresh
        , RecyclerView folRvItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folRefresh = folRefresh;
        this.folRvItems = folRvItems;
    }
    /**
     * Left abstract so a subclass can store the value and mark its own dirty bits; the getter
     * returns the stored field as is.
     */
    public abstract void setState(@Nullable OpusListFragment.UiStates state);
    @Nullable
    public OpusListFragment.UiStates getState() {
        return mState;
    }
    public abstract void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);
    @Nullable
    public RecyclerView.Adapter getItemAdapter() {
        return mItemAdapter;
    }
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public abstract void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration);
    @Nullable
    public RecyclerView.ItemDecoration getDecoration() {
        return mDecoration;
    }
    public abstract void setRefresh(@Nullable OnRefreshProxy refresh);
    @Nullable
    public OnRefreshProxy getRefresh() {
        return mRefresh;
    }
    @NonNull
    public static FragmentOpusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the result is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOpusListBinding>inflateInternal(inflater, R.layout.fragment_opus_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOpusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<FragmentOpusListBinding>inflateInternal(inflater, R.layout.fragment_opus_list, null, false, component);
    }
    public static FragmentOpusListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOpusListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view and casts the result, so the view must come from
        // fragment_opus_list.
        return (FragmentOpusListBinding)bind(component, view, R.layout.fragment_opus_list);
    }
}
