/*
 * Declares the binding type for the share-message dialog layout, carrying the adapter, layout
 * manager, click proxy and ShareMessageDialogFragment.UiStates as bindable fields along with the
 * root ConstraintLayout fsmdClRoot. Static inflate and bind methods build an instance for
 * fragment_share_message_dialog. The abstract setters are filled in by a subclass, and the getters
 * just return the stored values.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.home.ui.fragment.ShareMessageDialogFragment;

public abstract class FragmentShareMessageDialogBinding extends ViewDataBinding {

    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected ClickProxy mClick;
    @Bindable
    protected ShareMessageDialogFragment.UiStates mState;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fsmdClRoot;

    // getters
    public ShareMessageDialogFragment.UiStates getState() {
        return mState;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public ClickProxy getClick() {
        return mClick;
    }

    /**
     * The subclass passes how many observable fields it registers; the root view is kept in a
     * public final field.
     */
    protected FragmentShareMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout fsmdClRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fsmdClRoot = fsmdClRoot;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

    public abstract void setClick(@Nullable ClickProxy Click);

    public abstract void setState(@Nullable ShareMessageDialogFragment.UiStates State);

    @NonNull
    public static FragmentShareMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which DataBindingUtil may return as null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentShareMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding built for it.
        return ViewDataBinding.<FragmentShareMessageDialogBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_share_message_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places getRoot() in a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentShareMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShareMessageDialogBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.fragment_share_message_dialog, null, false, component);
    }

    @NonNull
    public static FragmentShareMessageDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentShareMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of this layout for the cast of the bound result to hold.
        return (FragmentShareMessageDialogBinding) bind(component, view, com.ixlevex.utakemeapp.R.layout.fragment_share_message_dialog);
    }
}
