/*
 * Declares the six views of fragment_game_rank_item that callers use, among them the
 * SuperRecyclerView srvRank and the ConstraintLayout clRankMine, each set once by the constructor.
 * Inflating goes through the overloads that take a component, which call inflateInternal with
 * R.layout.fragment_game_rank_item, while bind goes from an already-inflated root to its binding.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of fragment_game_rank_item: the rank list and the row with the user's own rank.
 */
public abstract class FragmentGameRankItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRankMine;
    @NonNull
    public final android.widget.ImageView frsIvCouponIcon;
    @NonNull
    public final android.widget.TextView frsTvRankData;
    @NonNull
    public final android.widget.ImageView ivUserLogo;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView srvRank;
    @NonNull
    public final android.widget.TextView tvValue;

    /**
     * The views arrive as parameters in field order, which differs from their slot order in the
     * implementation: clRankMine is slot 2, frsIvCouponIcon slot 6 and srvRank slot 1.
     */
    protected FragmentGameRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRankMine
        , android.widget.ImageView frsIvCouponIcon
        , android.widget.TextView frsTvRankData
        , android.widget.ImageView ivUserLogo
        , com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView srvRank
        , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRankMine = clRankMine;
        this.frsIvCouponIcon = frsIvCouponIcon;
        this.frsTvRankData = frsTvRankData;
        this.ivUserLogo = ivUserLogo;
        this.srvRank = srvRank;
        this.tvValue = tvValue;
    }

    @NonNull
    public static FragmentGameRankItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameRankItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; either way the returned
        // binding wraps the layout's own root view, not root.
        return androidx.databinding.ViewDataBinding.<FragmentGameRankItemBinding>inflateInternal(inflater, R.layout.fragment_game_rank_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGameRankItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameRankItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout's root is returned unattached and its
        // layout_ attributes have no parent to apply to.
        return androidx.databinding.ViewDataBinding.<FragmentGameRankItemBinding>inflateInternal(inflater, R.layout.fragment_game_rank_item, null, false, component);
    }
    public static FragmentGameRankItemBinding bind(@NonNull android.view.View view) {
        // Gets or creates the binding for a view inflated from fragment_game_rank_item, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameRankItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of fragment_game_rank_item.
        return (FragmentGameRankItemBinding)bind(component, view, R.layout.fragment_game_rank_item);
    }
}
