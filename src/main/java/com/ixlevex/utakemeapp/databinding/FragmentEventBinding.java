/*
 * Holds the back ImageView and the ProgressWebView of the fragment_event layout. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_event, and either passes the default DataBindingUtil component or a
 * caller-given one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ProgressWebView;

public abstract class FragmentEventBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ProgressWebView webView;

    /**
     * A concrete subclass passes in the views it found in the layout; _localFieldCount is its
     * number of observable slots.
     */
    protected FragmentEventBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView ivBack,
                                   ProgressWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.webView = webView;
    }

    public static FragmentEventBinding inflate(LayoutInflater inflater,
                                               ViewGroup root,
                                               boolean attachToRoot) {
        // This delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventBinding inflate(LayoutInflater inflater,
                                               ViewGroup root,
                                               boolean attachToRoot,
                                               Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event, root, attachToRoot, component);
    }
    public static FragmentEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEventBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the new view unattached, so the caller must
        // add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event, null, false, component);
    }
    public static FragmentEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEventBinding bind(View view, Object component) {
        // The view must be the root of a fragment_event layout, since the result is cast to this
        // type.
        return (FragmentEventBinding) bind(component, view, R.layout.fragment_event);
    }

}
