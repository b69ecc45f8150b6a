/*
 * Declares the four views of dialog_popup_recommend as public final fields, with the root
 * FrameLayout among them. Static inflate and bind methods return this type. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind with R.layout.dialog_popup_recommend.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_popup_recommend: the close button, the recommended-user grid and the follow-all
 * button, in the root dpr_fl_root.
 */
public abstract class DialogPopupRecommendBinding extends ViewDataBinding {

    /**
     * Holds the layout's root view. The Impl fills it from slot 0 rather than from an id lookup.
     */
    @NonNull
    public final android.widget.FrameLayout dprFlRoot;
    @NonNull
    public final android.widget.ImageView dprIvClose;
    /**
     * This class sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dprRvRecommend;
    @NonNull
    public final android.widget.TextView dprTvFollowAll;

    /**
     * Stores the views in parameter order: root, close icon, list, follow-all text.
     */
    protected DialogPopupRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout dprFlRoot
        , android.widget.ImageView dprIvClose
        , androidx.recyclerview.widget.RecyclerView dprRvRecommend
        , android.widget.TextView dprTvFollowAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dprFlRoot = dprFlRoot;
        this.dprIvClose = dprIvClose;
        this.dprRvRecommend = dprRvRecommend;
        this.dprTvFollowAll = dprTvFollowAll;
    }

    @NonNull
    public static DialogPopupRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null. attachToRoot decides whether the inflated root becomes a child of
     * root.
     */
    @NonNull
    @Deprecated
    public static DialogPopupRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPopupRecommendBinding>inflateInternal(inflater, R.layout.dialog_popup_recommend, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPopupRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPopupRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the root's layout params are not built from a parent.
        return androidx.databinding.ViewDataBinding.<DialogPopupRecommendBinding>inflateInternal(inflater, R.layout.dialog_popup_recommend, null, false, component);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static DialogPopupRecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPopupRecommendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_popup_recommend.
        return (DialogPopupRecommendBinding)bind(component, view, R.layout.dialog_popup_recommend);
    }
}
