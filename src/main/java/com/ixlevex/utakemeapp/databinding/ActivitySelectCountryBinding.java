/*
 * Provides the typed binding for the country selection layout. It holds final references to that
 * layout's title bar, container, text input, reset icon and country list, so callers reach those
 * views without looking them up. Instances come only from the static factories. The inflate
 * overloads build the view tree from R.layout.activity_select_country, and the bind overloads
 * attach to a tree already inflated from that layout. Each non-deprecated factory forwards to its
 * deprecated twin with DataBindingUtil's default component, so setting that component once covers
 * all of them.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivitySelectCountryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivReset;
    @NonNull
    public final RecyclerView rvCountry;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The concrete subclass passes the views in already cast, and this constructor only stores
     * them. The local field count goes to ViewDataBinding, which uses it to track observable
     * fields.
     */
    protected ActivitySelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, EditText etInput, ImageView ivReset, RecyclerView rvCountry,
            TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etInput = etInput;
        this.ivReset = ivReset;
        this.rvCountry = rvCountry;
        this.titleBar = titleBar;
    }

    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root and honours attachToRoot. With a null
        // root, LayoutInflater applies no parent layout params to the new root view.
        return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, root, attachToRoot, component);
    }

    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, null, false, component);
    }

    public static ActivitySelectCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_select_country layout. The library picks the
        // binding class for that layout id, and the cast narrows its general result.
        return (ActivitySelectCountryBinding)bind(component, view, R.layout.activity_select_country);
    }
}
