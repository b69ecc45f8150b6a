/*
 * Gives code the four text views of the layout_age_restricted layout and a bindable
 * StartViewModel. The static inflate and bind methods reach the layout through ViewDataBinding
 * with the default component unless one is given. setStartViewModelChild is implemented by the
 * subclass, which writes mStartViewModelChild, and getStartViewModelChild returns that field
 * unchanged, null until the setter runs.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.land.viewmodel.StartViewModel;

/**
 * Views of layout_age_restricted, the age notice of the start page: its title and text come from
 * the start view model, which also decides when it shows; exit and agree are handled by the page.
 */
public abstract class LayoutAgeRestrictedBinding extends ViewDataBinding {
    /**
     * The four text views are final, set once by the constructor from views the subclass found.
     */
    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until the subclass's setStartViewModelChild stores a model here.
     */
    @Bindable
    protected StartViewModel mStartViewModelChild;

    /**
     * Parameter order is agree, content, exit, title; the subclass must pass its views in that
     * order or fields get the wrong views.
     */
    protected LayoutAgeRestrictedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAgree, TextView tvContent, TextView tvExit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvExit = tvExit;
        this.tvTitle = tvTitle;
    }

    public abstract void setStartViewModelChild(@Nullable StartViewModel startViewModelChild);

    @Nullable
    public StartViewModel getStartViewModelChild() {
        return mStartViewModelChild;
    }

    /**
     * With attachToRoot true the inflated view is added to root; a non-null root also supplies its
     * layout params.
     */
    @NonNull
    public static LayoutAgeRestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAgeRestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutAgeRestrictedBinding>inflateInternal(inflater, R.layout.layout_age_restricted, root, attachToRoot, component);
    }
    /**
     * Inflates with a null root and attachToRoot false, so the view stays detached.
     */
    @NonNull
    public static LayoutAgeRestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAgeRestrictedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutAgeRestrictedBinding>inflateInternal(inflater, R.layout.layout_age_restricted, null, false, component);
    }
    /**
     * The view must be the root of an inflated layout_age_restricted layout.
     */
    public static LayoutAgeRestrictedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAgeRestrictedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of layout_age_restricted.
        return (LayoutAgeRestrictedBinding)bind(component, view, R.layout.layout_age_restricted);
    }
}
