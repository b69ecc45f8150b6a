/*
 * Holds direct references to the eight views of the activity_come_in layout and offers static ways
 * to get them: inflate a new view tree, or bind to one already inflated. The concrete subclass
 * fills the fields through this constructor. No bindable variables are declared, so the class only
 * gives typed access to views.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityComeInBinding extends ViewDataBinding {
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipCollect;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipEvent;
    @NonNull
    public final View line;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGift;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvGiftNumber;
    /**
     * _localFieldCount is the number of observables the subclass watches; the view references are
     * final and set once here.
     */
    protected ActivityComeInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipCollect
        , com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipEvent
        , View line
        , androidx.recyclerview.widget.RecyclerView rvGift
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh
        , com.ixlevex.utakemeapp.utils_ui.view.TitleBar titleBar
        , android.widget.TextView tvCoupon
        , android.widget.TextView tvGiftNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cipCollect = cipCollect;
        this.cipEvent = cipEvent;
        this.line = line;
        this.rvGift = rvGift;
        this.srlRefresh = srlRefresh;
        this.titleBar = titleBar;
        this.tvCoupon = tvCoupon;
        this.tvGiftNumber = tvGiftNumber;
    }
    // Inflate, bind by id and static methods
    @NonNull
    public static ActivityComeInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload below does the actual inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityComeInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout resource is activity_come_in. root and
        // attachToRoot follow the usual LayoutInflater rules.
        return (ActivityComeInBinding)inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_come_in, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityComeInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityComeInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (ActivityComeInBinding)inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_come_in, null, false, component);
    }
    @NonNull
    public static ActivityComeInBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityComeInBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view is expected to be the root of an inflated activity_come_in layout, since the result
        // is cast to this type.
        return (ActivityComeInBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.activity_come_in);
    }
}
