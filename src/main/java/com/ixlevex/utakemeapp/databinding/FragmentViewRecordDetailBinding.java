/*
 * Declares the typed binding for the fragment_view_record_detail layout. It holds a
 * SmartRefreshLayout and a RecyclerView, plus five bindable variables whose setters are left to
 * the subclass. The static inflate and bind methods load that layout through ViewDataBinding,
 * using the default binding component unless one is given. The object they return is the subclass
 * that does the actual view updates.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.record.ui.fragment.ViewRecordDetailFragment;

public abstract class FragmentViewRecordDetailBinding extends ViewDataBinding {
    /**
     * Refresh container; the subclass feeds it a refresh listener and the start and finish refresh
     * states.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout aedRefresh;
    /**
     * The list whose adapter and layout manager come from the variables below.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fvrdRvContainer;
    // variables
    @Bindable protected RecyclerView.Adapter mItemAdapter;
    @Bindable protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable protected ClickProxy mClick;
    @Bindable protected ViewRecordDetailFragment.UiStates mState;
    @Bindable protected OnRefreshProxy mRefresh;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentViewRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout aedRefresh
        , androidx.recyclerview.widget.RecyclerView fvrdRvContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aedRefresh = aedRefresh;
        this.fvrdRvContainer = fvrdRvContainer;
    }
    /**
     * Implementations must store the adapter and schedule a rebind so the list picks it up.
     */
    public abstract void setItemAdapter(@Nullable RecyclerView.Adapter ItemAdapter) ;
    @Nullable
    public RecyclerView.Adapter getItemAdapter() {
        return mItemAdapter;
    }
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) ;
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public abstract void setClick(@Nullable ClickProxy Click) ;
    @Nullable
    public ClickProxy getClick() {
        return mClick;
    }
    public abstract void setState(@Nullable ViewRecordDetailFragment.UiStates State) ;
    @Nullable
    public ViewRecordDetailFragment.UiStates getState() {
        return mState;
    }
    public abstract void setRefresh(@Nullable OnRefreshProxy Refresh) ;
    @Nullable
    public OnRefreshProxy getRefresh() {
        return mRefresh;
    }
    @NonNull
    public static FragmentViewRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentViewRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated view is attached to root follows attachToRoot. root still supplies
        // layout params when attachToRoot is false.
        return ViewDataBinding.<FragmentViewRecordDetailBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_view_record_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentViewRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the default-component form above, but with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentViewRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentViewRecordDetailBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_view_record_detail, null, false, component);
    }
    /**
     * For a view that already holds this layout's tree.
     */
    public static FragmentViewRecordDetailBinding bind(@NonNull View view) {
        return FragmentViewRecordDetailBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentViewRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_view_record_detail, because
        // that layout id is passed to the lookup.
        return (FragmentViewRecordDetailBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.fragment_view_record_detail);
    }
}
