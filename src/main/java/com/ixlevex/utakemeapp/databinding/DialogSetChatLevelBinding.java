/*
 * Holds the two views of an inflated dialog layout and offers static ways to get one: the inflate
 * overloads create the view tree from R.layout.dialog_set_chat_level, and the bind overloads wrap
 * an existing tree. Each overload without a component passes DataBindingUtil's default component
 * to the deprecated overload that takes it, and that overload does the work.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_set_chat_level: the level input and the confirm button.
 */
public abstract class DialogSetChatLevelBinding extends ViewDataBinding {

    /**
     * Filled by the subclass constructor with the view mapped to the et_chat_level id.
     */
    @NonNull
    public final android.widget.EditText etChatLevel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass watches, and
     * DialogSetChatLevelBindingImpl passes 0.
     */
    protected DialogSetChatLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etChatLevel
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etChatLevel = etChatLevel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogSetChatLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSetChatLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id, attaching to root only when attachToRoot
        // is true, and returns the binding created for the new view tree.
        return androidx.databinding.ViewDataBinding.<DialogSetChatLevelBinding>inflateInternal(inflater, R.layout.dialog_set_chat_level, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSetChatLevelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSetChatLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's XML layout params are not turned into LayoutParams.
        return androidx.databinding.ViewDataBinding.<DialogSetChatLevelBinding>inflateInternal(inflater, R.layout.dialog_set_chat_level, null, false, component);
    }
    public static DialogSetChatLevelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSetChatLevelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_set_chat_level.
        return (DialogSetChatLevelBinding)bind(component, view, R.layout.dialog_set_chat_level);
    }
}
