/*
 * Offers typed views for the fragment_rank_style_live layout: a SuperRecyclerView ranking list, a
 * ConstraintLayout with a CircleImageView avatar, TextViews, and an ImageView. Compared with
 * FragmentRankStyleBinding, it has no Space, no count title and no rank data text. Instead it has
 * frslTvUserRank and irlIvCouponIcon. The inflate overloads build the tree from
 * R.layout.fragment_rank_style_live, the bind overloads wrap an existing root, and overloads
 * without a component use DataBindingUtil's default one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView;

public abstract class FragmentRankStyleLiveBinding extends ViewDataBinding {

    /**
     * Wraps the user's own row, which also holds the avatar, rank text, coupon icon and value
     * views.
     */
    public final ConstraintLayout clRankMine;

    /**
     * Its prefix differs from that of irlIvCouponIcon; the names follow the layout ids exactly.
     */
    public final TextView frslTvUserRank;

    public final ImageView irlIvCouponIcon;

    public final CircleImageView ivUserLogo;

    /**
     * A SuperRecyclerView that serves as the scrolling ranking list; its adapter is set by
     * callers, not by this class.
     */
    public final SuperRecyclerView srvRank;

    public final TextView tvTankTitle;

    public final TextView tvValue;

    /**
     * The seven views must be passed in this order; because three are TextViews, the order is what
     * keeps each one with its intended field.
     */
    protected FragmentRankStyleLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout clRankMine, TextView frslTvUserRank,
                                           ImageView irlIvCouponIcon, CircleImageView ivUserLogo,
                                           SuperRecyclerView srvRank, TextView tvTankTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRankMine = clRankMine;
        this.frslTvUserRank = frslTvUserRank;
        this.irlIvCouponIcon = irlIvCouponIcon;
        this.ivUserLogo = ivUserLogo;
        this.srvRank = srvRank;
        this.tvTankTitle = tvTankTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static FragmentRankStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Attaches the new tree to root only when attachToRoot is true; with a null root nothing
        // is attached.
        return (FragmentRankStyleLiveBinding)ViewDataBinding.<FragmentRankStyleLiveBinding>inflateInternal(inflater, R.layout.fragment_rank_style_live, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankStyleLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must insert the returned root into a container.
        return (FragmentRankStyleLiveBinding)ViewDataBinding.<FragmentRankStyleLiveBinding>inflateInternal(inflater, R.layout.fragment_rank_style_live, null, false, component);
    }

    public static FragmentRankStyleLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankStyleLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Retrieves the binding for a view inflated from fragment_rank_style_live, using the same
        // layout id as inflate, and casts it.
        return (FragmentRankStyleLiveBinding)bind(component, view, R.layout.fragment_rank_style_live);
    }
}
