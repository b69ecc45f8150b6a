/*
 * Declares the typed binding for the activity_select_music layout. It exposes the layout's list,
 * seek bar, title bar, two image views, three text views and one ConstraintLayout as final fields.
 * It also carries one layout variable, a MusicModel, which getMusicModel reads and the abstract
 * setMusicModel writes through the concrete subclass. Static factories inflate
 * R.layout.activity_select_music or bind to a view tree already inflated from it. Each
 * non-deprecated overload forwards to its deprecated twin with DataBindingUtil's default
 * component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.model.MusicModel;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

/**
 * 选择音乐页面
 */
public abstract class ActivitySelectMusicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMusic;
    @NonNull
    public final ImageView ivPlayerMode;
    @NonNull
    public final ImageView ivStartPage;
    @NonNull
    public final RecyclerView rvMusic;
    @NonNull
    public final SeekBar sbVoiceProgress;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCurrentProgress;
    @NonNull
    public final TextView tvMusicName;
    @NonNull
    public final TextView tvTotalProgress;
    /**
     * Holds the last MusicModel passed to setMusicModel, or null before any call. getMusicModel
     * returns it unchanged.
     */
    @Bindable
    protected MusicModel mMusicModel;

    /**
     * The subclass passes in nine view references, already cast and in the same alphabetical order
     * as the fields, and they are stored unchanged. The local field count goes to ViewDataBinding
     * for tracking observable fields.
     */
    protected ActivitySelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMusic, ImageView ivPlayerMode, ImageView ivStartPage, RecyclerView rvMusic,
            SeekBar sbVoiceProgress, TitleBar titleBar, TextView tvCurrentProgress, TextView tvMusicName,
            TextView tvTotalProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMusic = clMusic;
        this.ivPlayerMode = ivPlayerMode;
        this.ivStartPage = ivStartPage;
        this.rvMusic = rvMusic;
        this.sbVoiceProgress = sbVoiceProgress;
        this.titleBar = titleBar;
        this.tvCurrentProgress = tvCurrentProgress;
        this.tvMusicName = tvMusicName;
        this.tvTotalProgress = tvTotalProgress;
    }

    /**
     * Abstract, so the generated subclass supplies the body. Whether setting a model leads to a
     * rebind depends on that subclass.
     */
    public abstract void setMusicModel(@Nullable MusicModel musicModel);

    @Nullable
    public MusicModel getMusicModel() {
        return mMusicModel;
    }

    public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root may be null. With a parent and attachToRoot true, the inflated tree is added to
        // that parent; in the other cases the caller must attach the returned root.
        return ViewDataBinding.<ActivitySelectMusicBinding>inflateInternal(inflater, R.layout.activity_select_music, root, attachToRoot, component);
    }

    public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves the same as passing a null parent and false, so the root comes back unattached.
        return ViewDataBinding.<ActivitySelectMusicBinding>inflateInternal(inflater, R.layout.activity_select_music, null, false, component);
    }

    public static ActivitySelectMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_select_music. The library resolves the
        // binding class by that layout id, and the cast narrows the result.
        return (ActivitySelectMusicBinding)bind(component, view, R.layout.activity_select_music);
    }
}
