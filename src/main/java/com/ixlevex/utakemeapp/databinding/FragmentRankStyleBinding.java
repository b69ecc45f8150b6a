/*
 * Exposes typed views of the fragment_rank_style layout: a ranking list (SuperRecyclerView), a
 * ConstraintLayout named clRankMine with an avatar, and several TextViews, an ImageView and a
 * Space. A screen obtains an instance through inflate, which creates the view tree from
 * R.layout.fragment_rank_style, or through bind on an existing root. Every view reference is final
 * and assigned in the constructor, so an instance never points at views from another tree.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView;

public abstract class FragmentRankStyleBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout that, judging by its name, groups the current user's row; the ivUserLogo
     * and tvValue views are kept as separate references.
     */
    public final ConstraintLayout clRankMine;

    /**
     * A Space widget takes up room in the layout but draws nothing.
     */
    public final Space frsCouponSpace;

    public final ImageView frsIvCouponIcon;

    public final TextView frsTvRankData;

    /**
     * The avatar view is the project's CircleImageView type rather than a plain ImageView.
     */
    public final CircleImageView ivUserLogo;

    /**
     * The list view is the project's SuperRecyclerView type, so adapter and scroll code must
     * target that type.
     */
    public final SuperRecyclerView srvRank;

    /**
     * The three TextViews keep their layout ids' spelling, including tvTankTitle.
     */
    public final TextView tvCountTitle;

    public final TextView tvTankTitle;

    public final TextView tvValue;

    /**
     * A subclass passes nine views in this fixed order; swapping two views of the same type, such
     * as the TextViews, would compile but bind the wrong views.
     */
    protected FragmentRankStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout clRankMine, Space frsCouponSpace, ImageView frsIvCouponIcon,
                                       TextView frsTvRankData, CircleImageView ivUserLogo, SuperRecyclerView srvRank,
                                       TextView tvCountTitle, TextView tvTankTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRankMine = clRankMine;
        this.frsCouponSpace = frsCouponSpace;
        this.frsIvCouponIcon = frsIvCouponIcon;
        this.frsTvRankData = frsTvRankData;
        this.ivUserLogo = ivUserLogo;
        this.srvRank = srvRank;
        this.tvCountTitle = tvCountTitle;
        this.tvTankTitle = tvTankTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static FragmentRankStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses the default component so that only the four-argument overload performs inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_rank_style into root and attaches the result only when
        // attachToRoot is true.
        return (FragmentRankStyleBinding)ViewDataBinding.<FragmentRankStyleBinding>inflateInternal(inflater,
                R.layout.fragment_rank_style,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and attachToRoot false returns a detached root for the caller to
        // place.
        return (FragmentRankStyleBinding)ViewDataBinding.<FragmentRankStyleBinding>inflateInternal(inflater,
                R.layout.fragment_rank_style, null, false, component);
    }

    public static FragmentRankStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, looked up by the same layout id, so a view
        // from another layout should not be passed here.
        return (FragmentRankStyleBinding)bind(component, view, R.layout.fragment_rank_style);
    }
}
