/*
 * Declares the four views of the dialog_select_translate_language layout and the static ways to
 * get a binding for it. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.dialog_select_translate_language; the overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated ones. A subclass finds the
 * views and hands them to the protected constructor, which stores them in the final fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_select_translate_language: the title, the language wheel and the cancel and
 * commit buttons.
 */
public abstract class DialogSelectTranslateLanguageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView commit;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.bigkoo.pickerview.lib.WheelView wheelLocationTerm;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it.
     */
    protected DialogSelectTranslateLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView commit
        , android.widget.TextView tvTitle
        , com.bigkoo.pickerview.lib.WheelView wheelLocationTerm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.commit = commit;
        this.tvTitle = tvTitle;
        this.wheelLocationTerm = wheelLocationTerm;
    }

    @NonNull
    public static DialogSelectTranslateLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null; it is passed unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static DialogSelectTranslateLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding the library creates
        // for it.
        return androidx.databinding.ViewDataBinding.<DialogSelectTranslateLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_translate_language, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelectTranslateLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectTranslateLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives the inflater nothing to attach to, so attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<DialogSelectTranslateLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_translate_language, null, false, component);
    }
    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static DialogSelectTranslateLanguageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSelectTranslateLanguageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_select_translate_language.
        return (DialogSelectTranslateLanguageBinding)bind(component, view, R.layout.dialog_select_translate_language);
    }
}
