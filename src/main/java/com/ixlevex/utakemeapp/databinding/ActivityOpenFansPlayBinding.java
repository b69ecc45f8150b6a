/*
 * Declares the binding type for the fan play screen, which has a back image, a more image and a
 * ViewPager2. It holds four bindable variables: the screen's UiStates, a FragmentStateAdapter, a
 * ClickProxy and a page-change proxy. Subclasses implement the four setters, while the getters
 * here return the stored fields. Static inflate and bind methods create instances from
 * R.layout.activity_open_fans_play, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;

public abstract class ActivityOpenFansPlayBinding extends ViewDataBinding {

    /**
     * View references set once by the constructor and never null; subclasses pass them in from the
     * mapped views.
     */
    @NonNull
    public final android.widget.ImageView aofpIvBack;
    @NonNull
    public final android.widget.ImageView aofpIvMore;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 aofpIvpContainer;

    /**
     * Backing fields for the getters; each is null until its subclass setter runs.
     */
    @Bindable
    protected OpenFansPlayActivity.UiStates mState;
    @Bindable
    protected FragmentStateAdapter mAdapter;
    @Bindable
    protected ClickProxy mClick;
    @Bindable
    protected OnViewPagerPageChangeProxy mPageChange;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass will register.
     */
    protected ActivityOpenFansPlayBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull android.widget.ImageView aofpIvBack,
        @NonNull android.widget.ImageView aofpIvMore,
        @NonNull androidx.viewpager2.widget.ViewPager2 aofpIvpContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aofpIvBack = aofpIvBack;
        this.aofpIvMore = aofpIvMore;
        this.aofpIvpContainer = aofpIvpContainer;
    }

    /**
     * Each abstract setter leaves it to the subclass how the value reaches the views.
     */
    public abstract void setState(@Nullable OpenFansPlayActivity.UiStates State);

    @Nullable
    public OpenFansPlayActivity.UiStates getState() {
        return mState;
    }

    /**
     * The getter hands back the stored adapter field and does not consult the pager.
     */
    public abstract void setAdapter(@Nullable FragmentStateAdapter Adapter);

    @Nullable
    public FragmentStateAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setClick(@Nullable ClickProxy Click);

    @Nullable
    public ClickProxy getClick() {
        return mClick;
    }

    public abstract void setPageChange(@Nullable OnViewPagerPageChangeProxy PageChange);

    @Nullable
    public OnViewPagerPageChangeProxy getPageChange() {
        return mPageChange;
    }

    /**
     * Inflates the layout under root; the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityOpenFansPlayBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use DataBindingUtil
     */
    @NonNull
    @Deprecated
    public static ActivityOpenFansPlayBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // The type argument fixes the return type of inflateInternal, so no cast is needed on the
        // result.
        return ViewDataBinding.<ActivityOpenFansPlayBinding>
            inflateInternal(inflater, R.layout.activity_open_fans_play, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityOpenFansPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use DataBindingUtil
     */
    @NonNull
    @Deprecated
    public static ActivityOpenFansPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityOpenFansPlayBinding>
            inflateInternal(inflater, R.layout.activity_open_fans_play, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating the layout again.
     */
    @NonNull
    public static ActivityOpenFansPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use DataBindingUtil
     */
    @NonNull
    @Deprecated
    public static ActivityOpenFansPlayBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for view against the play layout id and casts the result to this
        // type.
        return (ActivityOpenFansPlayBinding)bind(component, view, R.layout.activity_open_fans_play);
    }
}
