/*
 * Exposes the two views with ids in the dialog_call_record_save layout, a BaseVideo and a save
 * TextView, as final fields. The static inflate overloads build the layout, and the bind overloads
 * wrap a root that was already inflated. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_call_record_save, and every bind path ends
 * in the protected bind helper. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_call_record_save: the video player and the save button.
 */
public abstract class DialogCallRecordSaveBinding extends ViewDataBinding {

    /**
     * The video view with id bv_record. It is assigned once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.video.BaseVideo bvRecord;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * Only subclasses call this, passing views already found in the inflated tree.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected DialogCallRecordSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixlevex.utakemeapp.utils_ui.view.video.BaseVideo bvRecord
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvRecord = bvRecord;
        this.tvSave = tvSave;
    }

    @NonNull
    public static DialogCallRecordSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component. The overloads without one route here with the default
     * component.
     */
    @NonNull
    @Deprecated
    public static DialogCallRecordSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogCallRecordSaveBinding>inflateInternal(inflater, R.layout.dialog_call_record_save, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCallRecordSaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works like the three-argument form with a null parent and attachToRoot false, so the new
     * root gets no layout params from a parent.
     */
    @NonNull
    @Deprecated
    public static DialogCallRecordSaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogCallRecordSaveBinding>inflateInternal(inflater, R.layout.dialog_call_record_save, null, false, component);
    }
    /**
     * Wraps a view that was inflated elsewhere from dialog_call_record_save, using the default
     * component.
     */
    public static DialogCallRecordSaveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCallRecordSaveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_call_record_save.
        return (DialogCallRecordSaveBinding)bind(component, view, R.layout.dialog_call_record_save);
    }
}
