/*
 * Declares the views of fragment_game that callers reach through the binding, rvIndicator and
 * vpGame, each set once by the constructor. The static inflate and bind overloads return the
 * concrete binding. The overloads without a component pass DataBindingUtil's default one on to the
 * component-taking variants, which call inflateInternal or bind with R.layout.fragment_game. The
 * data binding library picks the returned subclass from that layout id.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of fragment_game: the tab indicator list and the game pager.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpGame;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * FragmentGameBindingImpl passes 0.
     */
    protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvIndicator
        , androidx.viewpager2.widget.ViewPager2 vpGame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIndicator = rvIndicator;
        this.vpGame = vpGame;
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_game under root and returns the binding
        // created for it, cast to this type.
        return androidx.databinding.ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false, so the
        // inflated root gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
    }
    public static FragmentGameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of fragment_game.
        return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
    }
}
