/*
 * Exposes the four views with ids in dialog_choose_ai_voice as final fields: a CircleIndicator, an
 * IndicatorSeekBar, a title RecyclerView and a ViewPager. The inflate overloads build the layout,
 * and the bind overloads wrap an existing root. All of them reach ViewDataBinding helpers with
 * R.layout.dialog_choose_ai_voice, using DataBindingUtil.getDefaultComponent() where no component
 * is passed. The concrete subclass supplies the views to the protected constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_choose_ai_voice: the group title list, the voice pager with its indicator and the
 * strength seek bar.
 */
public abstract class DialogChooseAiVoiceBinding extends ViewDataBinding {

    /**
     * A CircleIndicator from the me.relex.circleindicator library, with id dcav_ci_indicator.
     */
    @NonNull
    public final me.relex.circleindicator.CircleIndicator dcavCiIndicator;
    /**
     * The seek bar with id dcav_isb_progress.
     */
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.IndicatorSeekBar dcavIsbProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dcavRvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager dcavVpViewpager;

    /**
     * Parameters are in alphabetical field order. Each parameter has a different type, so a view
     * read from the wrong slot fails with ClassCastException at the subclass's cast instead of
     * binding quietly.
     */
    protected DialogChooseAiVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.relex.circleindicator.CircleIndicator dcavCiIndicator
        , com.ixlevex.utakemeapp.utils_ui.view.IndicatorSeekBar dcavIsbProgress
        , androidx.recyclerview.widget.RecyclerView dcavRvTitle
        , androidx.viewpager.widget.ViewPager dcavVpViewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dcavCiIndicator = dcavCiIndicator;
        this.dcavIsbProgress = dcavIsbProgress;
        this.dcavRvTitle = dcavRvTitle;
        this.dcavVpViewpager = dcavVpViewpager;
    }

    @NonNull
    public static DialogChooseAiVoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component. The overloads without a component route here with the default.
     */
    @NonNull
    @Deprecated
    public static DialogChooseAiVoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChooseAiVoiceBinding>inflateInternal(inflater, R.layout.dialog_choose_ai_voice, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChooseAiVoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    @Deprecated
    public static DialogChooseAiVoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChooseAiVoiceBinding>inflateInternal(inflater, R.layout.dialog_choose_ai_voice, null, false, component);
    }
    /**
     * Wraps a dialog_choose_ai_voice root that was already inflated, using the default component.
     */
    public static DialogChooseAiVoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChooseAiVoiceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_choose_ai_voice.
        return (DialogChooseAiVoiceBinding)bind(component, view, R.layout.dialog_choose_ai_voice);
    }
}
