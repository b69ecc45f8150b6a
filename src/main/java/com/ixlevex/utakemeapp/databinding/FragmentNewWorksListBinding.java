/*
 * Declares the binding type for the works-list layout. It holds the four bindable values and the
 * one bound ViewPager2, while a concrete subclass implements the setters and the binding. The
 * static inflate and bind methods either inflate R.layout.fragment_new_works_list or attach to an
 * existing view of it, and return the result cast to this type. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.works.ui.fragment.NewWorksListFragment;

public abstract class FragmentNewWorksListBinding extends ViewDataBinding {
    /**
     * The four fields are written only by the subclass setters. Each getter returns the last value
     * set, or null before any.
     */
    @Bindable
    protected FragmentStateAdapter mAdapter;
    @Bindable
    protected com.kunminx.architecture.ui.bind.ClickProxy mClick;
    @Bindable
    protected OnViewPagerPageChangeProxy mPageChange;
    @Bindable
    protected NewWorksListFragment.UiStates mState;

    /**
     * localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration.
     */
    protected FragmentNewWorksListBinding(Object bindingComponent, View root, int localFieldCount,
                                       androidx.viewpager2.widget.ViewPager2 fnwlIvpContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fnwlIvpContainer = fnwlIvpContainer;
    }

    public abstract void setAdapter(FragmentStateAdapter Adapter);

    public FragmentStateAdapter getAdapter() {
        return mAdapter;
    }
    public com.kunminx.architecture.ui.bind.ClickProxy getClick() {
        return mClick;
    }
    public OnViewPagerPageChangeProxy getPageChange() {
        return mPageChange;
    }
    public NewWorksListFragment.UiStates getState() {
        return mState;
    }
    public abstract void setClick(com.kunminx.architecture.ui.bind.ClickProxy Click);

    public abstract void setPageChange(OnViewPagerPageChangeProxy PageChange);

    public abstract void setState(NewWorksListFragment.UiStates State);

    /**
     * The ViewPager2 taken from the tagged views, assigned once in the constructor.
     */
    public final androidx.viewpager2.widget.ViewPager2 fnwlIvpContainer;

    public static FragmentNewWorksListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewWorksListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentNewWorksListBinding>inflateInternal(
                inflater, R.layout.fragment_new_works_list, root, attachToRoot, component);
    }

    public static FragmentNewWorksListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewWorksListBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent, so the inflated root gets no container layout params and is not
        // attached.
        return ViewDataBinding.<FragmentNewWorksListBinding>inflateInternal(
                inflater, R.layout.fragment_new_works_list, null, false, component);
    }

    public static FragmentNewWorksListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewWorksListBinding bind(View view, Object component) {
        // Binds to a view already inflated; the cast assumes that view came from
        // R.layout.fragment_new_works_list.
        return (FragmentNewWorksListBinding) bind(component, view, R.layout.fragment_new_works_list);
    }
}
