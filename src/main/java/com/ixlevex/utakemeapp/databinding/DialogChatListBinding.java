/*
 * Exposes the four views with ids in dialog_chat_list as final fields set once by the protected
 * constructor: three ImageViews and the conversation RecyclerView. The static inflate overloads
 * build the layout, and the bind overloads wrap an existing root. All of them end in
 * ViewDataBinding helpers with R.layout.dialog_chat_list. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_chat_list: the title row with the back, read-all and clean buttons, and the
 * conversation list, inside the root frame.
 */
public abstract class DialogChatListBinding extends ViewDataBinding {

    /**
     * Three fields share the ImageView type, so only the constructor's argument order keeps
     * ivBack, ivClean and ivRead apart.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClean;
    @NonNull
    public final android.widget.ImageView ivRead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    /**
     * Parameters are in alphabetical field order (ivBack, ivClean, ivRead, rvChat), which differs
     * from the order of the ids in the layout.
     */
    protected DialogChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClean
        , android.widget.ImageView ivRead
        , androidx.recyclerview.widget.RecyclerView rvChat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClean = ivClean;
        this.ivRead = ivRead;
        this.rvChat = rvChat;
    }

    @NonNull
    public static DialogChatListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component. The overloads without a component call here with the default.
     */
    @NonNull
    @Deprecated
    public static DialogChatListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChatListBinding>inflateInternal(inflater, R.layout.dialog_chat_list, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChatListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and with attachToRoot false, so no parent layout params are applied.
     */
    @NonNull
    @Deprecated
    public static DialogChatListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChatListBinding>inflateInternal(inflater, R.layout.dialog_chat_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_chat_list, using the default component.
     */
    public static DialogChatListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChatListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_chat_list.
        return (DialogChatListBinding)bind(component, view, R.layout.dialog_chat_list);
    }
}
