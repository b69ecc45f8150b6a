/*
 * Gives typed access to the sixteen views of layout_preview_set and builds that binding by
 * inflating the layout or from a view that already exists. The field set holds an editable title,
 * several image buttons, and two containers, each with its own title and indicator view, inside a
 * mode container. Each factory without a component passes DataBindingUtil.getDefaultComponent() to
 * its Object-typed twin, which calls inflateInternal or bind with R.layout.layout_preview_set and
 * casts the result. The class declares no bindable variables, so it offers only view lookup and no
 * model.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class LayoutPreviewSetBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, and is assigned once in the constructor, so a
     * caller cannot swap a view after the binding exists.
     */
    @NonNull
    public final android.widget.EditText etLiveTitle;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.AutoHideView hideView;
    @NonNull
    public final android.widget.ImageView ivPreviewSetCamera;
    @NonNull
    public final android.widget.ImageView ivPreviewSetClose;
    @NonNull
    public final android.widget.ImageView ivPreviewSetLock;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lpsLlLiveModeContainer;
    @NonNull
    public final android.widget.LinearLayout lpsLlPcLiveContainer;
    @NonNull
    public final android.widget.LinearLayout lpsLlPhoneLiveContainer;
    @NonNull
    public final android.widget.TextView lpsTvPcLiveTitle;
    @NonNull
    public final android.widget.TextView lpsTvPhoneLiveTitle;
    /**
     * lpsVBlock and the two indicator fields are typed as plain View, so only the base View API is
     * reachable through them.
     */
    @NonNull
    public final android.view.View lpsVBlock;
    @NonNull
    public final android.view.View lpsVPcLiveIndicator;
    @NonNull
    public final android.view.View lpsVPhoneLiveIndicator;
    @NonNull
    public final android.widget.TextView tvChatLevel;

    /**
     * The parameters arrive in alphabetical field order; a subclass must pass its mapped views in
     * exactly this order, or a view lands in the wrong field or fails its type.
     */
    protected LayoutPreviewSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etLiveTitle
        , com.ixlevex.utakemeapp.utils_ui.view.AutoHideView hideView
        , android.widget.ImageView ivPreviewSetCamera
        , android.widget.ImageView ivPreviewSetClose
        , android.widget.ImageView ivPreviewSetLock
        , android.widget.ImageView ivShare
        , android.widget.LinearLayout llTitle
        , androidx.constraintlayout.widget.ConstraintLayout lpsLlLiveModeContainer
        , android.widget.LinearLayout lpsLlPcLiveContainer
        , android.widget.LinearLayout lpsLlPhoneLiveContainer
        , android.widget.TextView lpsTvPcLiveTitle
        , android.widget.TextView lpsTvPhoneLiveTitle
        , android.view.View lpsVBlock
        , android.view.View lpsVPcLiveIndicator
        , android.view.View lpsVPhoneLiveIndicator
        , android.widget.TextView tvChatLevel
    ) {
        // _localFieldCount goes to the base class, which sizes its observable registrations from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etLiveTitle = etLiveTitle;
        this.hideView = hideView;
        this.ivPreviewSetCamera = ivPreviewSetCamera;
        this.ivPreviewSetClose = ivPreviewSetClose;
        this.ivPreviewSetLock = ivPreviewSetLock;
        this.ivShare = ivShare;
        this.llTitle = llTitle;
        this.lpsLlLiveModeContainer = lpsLlLiveModeContainer;
        this.lpsLlPcLiveContainer = lpsLlPcLiveContainer;
        this.lpsLlPhoneLiveContainer = lpsLlPhoneLiveContainer;
        this.lpsTvPcLiveTitle = lpsTvPcLiveTitle;
        this.lpsTvPhoneLiveTitle = lpsTvPhoneLiveTitle;
        this.lpsVBlock = lpsVBlock;
        this.lpsVPcLiveIndicator = lpsVPcLiveIndicator;
        this.lpsVPhoneLiveIndicator = lpsVPhoneLiveIndicator;
        this.tvChatLevel = tvChatLevel;
    }

    @NonNull
    public static LayoutPreviewSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutPreviewSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root at once; with false, root only
        // supplies layout parameters.
        return (LayoutPreviewSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_preview_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPreviewSetBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that have no parent; it delegates to the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LayoutPreviewSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy.
        return (LayoutPreviewSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_preview_set, null, false, bindingComponent);
    }

    public static LayoutPreviewSetBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutPreviewSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_preview_set.
        return (LayoutPreviewSetBinding)bind(bindingComponent, view, R.layout.layout_preview_set);
    }
}
