/*
 * Gives typed access to the five TextViews of the dialog_publish_works layout, plus static
 * factories that either inflate that layout or attach to a root already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and hands off
 * to its deprecated twin. That twin calls ViewDataBinding with R.layout.dialog_publish_works. A
 * concrete subclass fills the view fields once, in the constructor, after the base class has taken
 * the component and root.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_publish_works: four option rows and the cancel button.
 */
public abstract class DialogPublishWorksBinding extends ViewDataBinding {

    /**
     * Every view field is public final and is set only in the constructor, so callers get the same
     * view object for the binding's whole life.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvFour;
    @NonNull
    public final android.widget.TextView tvOne;
    @NonNull
    public final android.widget.TextView tvThree;
    @NonNull
    public final android.widget.TextView tvTwo;

    /**
     * Views arrive in alphabetical field order, not layout order. All five are TextViews, so a
     * subclass that passed them in the wrong order would still compile and would bind the wrong
     * rows. _localFieldCount tells the base how many observable fields to track.
     */
    protected DialogPublishWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvFour
        , android.widget.TextView tvOne
        , android.widget.TextView tvThree
        , android.widget.TextView tvTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @NonNull
    public static DialogPublishWorksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPublishWorksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding cast to this type; per its
        // annotation, component may be null.
        return androidx.databinding.ViewDataBinding.<DialogPublishWorksBinding>inflateInternal(inflater, R.layout.dialog_publish_works, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPublishWorksBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPublishWorksBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the new root is returned detached, and
        // nothing shows it until the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<DialogPublishWorksBinding>inflateInternal(inflater, R.layout.dialog_publish_works, null, false, component);
    }
    /**
     * Wraps a view that is already the root of this layout instead of inflating a fresh tree,
     * using the default component.
     */
    public static DialogPublishWorksBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPublishWorksBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_publish_works.
        return (DialogPublishWorksBinding)bind(component, view, R.layout.dialog_publish_works);
    }
}
