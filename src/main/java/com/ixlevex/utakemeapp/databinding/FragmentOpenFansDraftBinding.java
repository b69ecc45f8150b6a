/*
 * Declares the views and bindable variables of the fragment_open_fans_draft layout, a recycler
 * view and a refresh layout, and leaves the typed setters to a subclass. The getters only return
 * the protected fields that those setters write. The static inflate and bind overloads route
 * through ViewDataBinding and DataBindingUtil with that layout id, so callers receive the subclass
 * bound to that layout.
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

import com.ixlevex.utakemeapp.R;

public abstract class FragmentOpenFansDraftBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fofRvItems;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout fofdRefresh;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mDecoration;
    @Bindable
    protected com.ixlevex.utakemeapp.bind.OnRefreshProxy mRefresh;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansDraftFragment.UiStates mState;
    @Bindable
    protected com.ixlevex.utakemeapp.openfan.adapter.OpenFansDraftAdapter mItemAdapter;

    /**
     * The local field count and the two views come from the subclass constructor; the views are
     * stored as final public fields for direct access.
     */
    protected FragmentOpenFansDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView fofRvItems
        , com.scwang.smart.refresh.layout.SmartRefreshLayout fofdRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fofRvItems = fofRvItems;
        this.fofdRefresh = fofdRefresh;
    }
    /**
     * Each abstract setter is expected to store its field, mark it dirty and request a rebind; the
     * getter beside it only reads the stored field.
     */
    public abstract void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getDecoration() {
        return mDecoration;
    }
    public abstract void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh);
    @Nullable
    public com.ixlevex.utakemeapp.bind.OnRefreshProxy getRefresh() {
        return mRefresh;
    }
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public abstract void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansDraftFragment.UiStates State);
    @Nullable
    public com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansDraftFragment.UiStates getState() {
        return mState;
    }
    public abstract void setItemAdapter(@Nullable com.ixlevex.utakemeapp.openfan.adapter.OpenFansDraftAdapter ItemAdapter);
    @Nullable
    public com.ixlevex.utakemeapp.openfan.adapter.OpenFansDraftAdapter getItemAdapter() {
        return mItemAdapter;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component; attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentOpenFansDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpenFansDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOpenFansDraftBinding>inflateInternal(inflater, R.layout.fragment_open_fans_draft, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOpenFansDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOpenFansDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentOpenFansDraftBinding>inflateInternal(inflater, R.layout.fragment_open_fans_draft, null, false, component);
    }
    /**
     * Binds an already inflated view that was created from fragment_open_fans_draft, using the
     * default component.
     */
    public static FragmentOpenFansDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOpenFansDraftBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind result is cast to this type, resolved through the same layout id.
        return (FragmentOpenFansDraftBinding)bind(component, view, R.layout.fragment_open_fans_draft);
    }
}
