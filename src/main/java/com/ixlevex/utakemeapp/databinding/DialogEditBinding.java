/*
 * Holds typed references to the four views of dialog_edit and offers the static ways to obtain
 * them: a title, an EditText, and two TextViews named cancel and commit. The inflate overloads
 * call the library's inflateInternal with R.layout.dialog_edit, and the bind overloads call its
 * bind with the same id. The concrete subclass made on either path passes the found views to the
 * protected constructor, which keeps them in final fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_edit: the title, the text input and the cancel and commit buttons.
 */
public abstract class DialogEditBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView commit;
    /**
     * The only field typed as an EditText; the other three are TextViews.
     */
    @NonNull
    public final android.widget.EditText content;
    @NonNull
    public final android.widget.TextView title;

    /**
     * _localFieldCount is the count of observed fields for the base class; the concrete subclass
     * passes 0.
     */
    protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView commit
        , android.widget.EditText content
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.commit = commit;
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static DialogEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; either way, the returned binding wraps
        // the new root.
        return androidx.databinding.ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view gets no layout params from a
        // parent.
        return androidx.databinding.ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, null, false, component);
    }
    public static DialogEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_edit.
        return (DialogEditBinding)bind(component, view, R.layout.dialog_edit);
    }
}
