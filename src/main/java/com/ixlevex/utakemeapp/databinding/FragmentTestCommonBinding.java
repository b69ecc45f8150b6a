/*
 * Typed binding for the fragment_test_common layout. It holds the click proxy and the fragment's
 * UiStates as bindable fields with getters, leaves their setters to a subclass, and offers static
 * factories that inflate or bind that layout.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.ui.fragment.TestCommonFragment;

public abstract class FragmentTestCommonBinding extends ViewDataBinding {

    @Bindable
    protected ClickProxy mClick;

    @Bindable
    protected TestCommonFragment.UiStates mState;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected FragmentTestCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public TestCommonFragment.UiStates getState() {
        return mState;
    }

    public ClickProxy getClick() {
        return mClick;
    }

    /**
     * The overloads without a component pass the default component to the deprecated overloads,
     * which do the work.
     */
    public static FragmentTestCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTestCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentTestCommonBinding)ViewDataBinding.<FragmentTestCommonBinding>inflateInternal(inflater, R.layout.fragment_test_common, root, attachToRoot, component);
    }

    public static FragmentTestCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTestCommonBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentTestCommonBinding)ViewDataBinding.<FragmentTestCommonBinding>inflateInternal(inflater, R.layout.fragment_test_common, null, false, component);
    }

    public static FragmentTestCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTestCommonBinding bind(View view, Object component) {
        // Wraps a view that was already inflated from fragment_test_common.
        return (FragmentTestCommonBinding)bind(component, view, R.layout.fragment_test_common);
    }

    public abstract void setClick(ClickProxy click);
    public abstract void setState(TestCommonFragment.UiStates state);
}
