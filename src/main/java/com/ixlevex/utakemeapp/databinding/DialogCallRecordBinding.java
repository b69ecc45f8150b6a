/*
 * Declares the views of a call-record dialog: the FrameLayout root, four record text views and a
 * close text view. The inflate overloads route to inflateInternal with R.layout.dialog_call_record
 * and the bind overloads to ViewDataBinding.bind, filling in DataBindingUtil.getDefaultComponent()
 * when no component is given; the library creates the concrete binding whose constructor sets
 * these fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_call_record: the four duration lines and the close button, in the root
 * dcr_fl_root.
 */
public abstract class DialogCallRecordBinding extends ViewDataBinding {

    /**
     * The root itself is exposed as a field, so code can reach the FrameLayout without getRoot()
     * and a cast.
     */
    @NonNull
    public final android.widget.FrameLayout dcrFlRoot;
    @NonNull
    public final android.widget.TextView dcrTvClose;
    @NonNull
    public final android.widget.TextView dcrTvRecordPuzzle;
    @NonNull
    public final android.widget.TextView dcrTvRecordTotal;
    @NonNull
    public final android.widget.TextView dcrTvRecordVideo;
    @NonNull
    public final android.widget.TextView dcrTvRecordVoice;

    /**
     * The view arguments are sorted by field name, and _localFieldCount is the number of
     * observable fields ViewDataBinding tracks, 0 in DialogCallRecordBindingImpl.
     */
    protected DialogCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout dcrFlRoot
        , android.widget.TextView dcrTvClose
        , android.widget.TextView dcrTvRecordPuzzle
        , android.widget.TextView dcrTvRecordTotal
        , android.widget.TextView dcrTvRecordVideo
        , android.widget.TextView dcrTvRecordVoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dcrFlRoot = dcrFlRoot;
        this.dcrTvClose = dcrTvClose;
        this.dcrTvRecordPuzzle = dcrTvRecordPuzzle;
        this.dcrTvRecordTotal = dcrTvRecordTotal;
        this.dcrTvRecordVideo = dcrTvRecordVideo;
        this.dcrTvRecordVoice = dcrTvRecordVoice;
    }

    @NonNull
    public static DialogCallRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates dialog_call_record, attaching it to root only when attachToRoot is
     * true, and returns the binding for its root view.
     */
    @NonNull
    @Deprecated
    public static DialogCallRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogCallRecordBinding>inflateInternal(inflater, R.layout.dialog_call_record, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCallRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Like the overload above with root null and attachToRoot false, so the new view has no parent
     * layout params.
     */
    @NonNull
    @Deprecated
    public static DialogCallRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogCallRecordBinding>inflateInternal(inflater, R.layout.dialog_call_record, null, false, component);
    }
    /**
     * Binds a view that was already inflated from dialog_call_record instead of inflating one.
     */
    public static DialogCallRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCallRecordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_call_record.
        return (DialogCallRecordBinding)bind(component, view, R.layout.dialog_call_record);
    }
}
