/*
 * Declares the binding for activity_open_fans_center: its five views as final fields set once in
 * the constructor, the two bindable variables, and static entry points. Each inflate overload
 * without a component passes DataBindingUtil's default component to its deprecated twin, which
 * calls inflateInternal with the layout id; bind does the same for a view already inflated.
 * setState and setClick are left to a subclass, and the getters only return what it stored.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of activity_open_fans_center: the back button and four entry rows, all bound to click. The
 * video and income rows show while state.isOpenFansAuthor is true, the collection and expense rows
 * while state.isOpenFansOpen is true.
 */
public abstract class ActivityOpenFansCenterBinding extends ViewDataBinding {

    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipExpenseDetail;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipMyCollection;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipMyIncome;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipMyVideo;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Written by the subclass through setState. It is null until set.
     */
    @Bindable
    protected com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity.UiStates mState;
    /**
     * Written by the subclass through setClick. It is null until set.
     */
    @Bindable
    protected com.kunminx.architecture.ui.bind.ClickProxy mClick;

    /**
     * _localFieldCount tells the superclass how many observable fields it tracks; the five views
     * are stored as given and never replaced.
     */
    protected ActivityOpenFansCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipExpenseDetail
        , com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipMyCollection
        , com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipMyIncome
        , com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView cipMyVideo
        , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cipExpenseDetail = cipExpenseDetail;
        this.cipMyCollection = cipMyCollection;
        this.cipMyIncome = cipMyIncome;
        this.cipMyVideo = cipMyVideo;
        this.ivBack = ivBack;
    }

    /**
     * Left to the subclass; getState reads back only what that implementation wrote to mState.
     */
    public abstract void setState(@Nullable com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity.UiStates state);

    @Nullable
    public com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity.UiStates getState() {
        return mState;
    }

    /**
     * Same split as setState: the getter below returns mClick unchanged.
     */
    public abstract void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy click);

    @Nullable
    public com.kunminx.architecture.ui.bind.ClickProxy getClick() {
        return mClick;
    }

    /**
     * root and attachToRoot go through to inflation unchanged: with attachToRoot false, root is
     * not made the parent of the new view.
     */
    @NonNull
    public static ActivityOpenFansCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both inflate paths end here or in the overload below, each naming
     * R.layout.activity_open_fans_center, so callers cannot pick another layout.
     */
    @NonNull
    @Deprecated
    public static ActivityOpenFansCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityOpenFansCenterBinding>inflateInternal(inflater, R.layout.activity_open_fans_center, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and unattached, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityOpenFansCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenFansCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityOpenFansCenterBinding>inflateInternal(inflater, R.layout.activity_open_fans_center, null, false, component);
    }
    /**
     * Expects a view inflated from this layout and uses DataBindingUtil's default component.
     */
    public static ActivityOpenFansCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpenFansCenterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of activity_open_fans_center.
        return (ActivityOpenFansCenterBinding)bind(component, view, R.layout.activity_open_fans_center);
    }
}
