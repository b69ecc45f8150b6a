/*
 * Binds a music-player screen to a MusicModel, so the view follows the model's eight observable
 * fields: the two image drawables, the seek bar's range and position, the song name, the two time
 * labels and the visibility of the player panel. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * touches only the views whose inputs changed. Bits 0x1 to 0x80 track the eight fields in the
 * order used by onFieldChange, 0x100 tracks the model reference itself and 0x200 forces a full
 * pass. The click and seek-bar listeners come from the model, and one click-listener object is
 * reused across passes.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class ActivitySelectMusicBindingImpl extends ActivitySelectMusicBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * title_bar and rv_music have ids but no expressions; this table sends them to slots 8 and 9
     * of the bindings array, which is where the constructor reads the TitleBar and RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.rv_music, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mMusicModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's hierarchy into a 10-slot array: views with expressions land in
     * slots 0 to 7 and the two id-only views in slots 8 and 9.
     */
    public ActivitySelectMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding can watch, matching local ids 0 to
        // 7 in onFieldChange and updateRegistration. Each cast relies on the slot order from
        // mapBindings, so moving a view in the layout without matching these indices fails here
        // with a ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.SeekBar) bindings[5]
            , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag of each bound view once mapBindings has placed it in its slot.
        this.clMusic.setTag(null);
        this.ivPlayerMode.setTag(null);
        this.ivStartPage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbVoiceProgress.setTag(null);
        this.tvCurrentProgress.setTag(null);
        this.tvMusicName.setTag(null);
        this.tvTotalProgress.setTag(null);
        // Ties this binding to the root view so that a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // mDirtyFlags starts at -1 (every bit set), and this call replaces it with 0x200 and
        // schedules the first pass. Every view is therefore written once even if no model is ever
        // supplied, and the defaults apply: null text, progress 0 and the panel GONE.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x200 alone is part of every mask in executeBindings, so
     * any other bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unconsumed, including the initial -1 before the
     * constructor runs invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 19 is accepted, and it goes to setMusicModel; any other id returns false
     * and changes nothing, which tells the caller that the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setMusicModel((com.ixlevex.utakemeapp.live.model.MusicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every mask inside the 0x3ff block, so the next pass re-reads all eight
     * fields from the new model and moves each observer registration over to them. A null model
     * gives null listeners and text, progress and max 0, and a GONE panel.
     */
    @Override
    public void setMusicModel(@Nullable com.ixlevex.utakemeapp.live.model.MusicModel MusicModel) {
        this.mMusicModel = MusicModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }


    /**
     * localFieldId is the id that executeBindings passed to updateRegistration, so these cases
     * must stay in step with those calls; an unknown id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMusicModelMusicModeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeMusicModelStartDrawableSelect((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeMusicModelMusicProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMusicModelMusicName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMusicModelMusicMaxProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMusicModelIsShowPageMusic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMusicModelMusicCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMusicModelMusicTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is BR._all and returns false for any other field id, so such a
     * notification does not trigger a rebind. Bit 0x1 then makes the next pass refresh only
     * ivPlayerMode's drawable.
     */
    private boolean onChangeMusicModelMusicModeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MusicModelMusicModeDrawable, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicModelStartDrawableSelect(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MusicModelStartDrawableSelect, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the setProgress call in the next pass; the max stays under its own bit
     * 0x10.
     */
    private boolean onChangeMusicModelMusicProgress(androidx.databinding.ObservableField<java.lang.Integer> MusicModelMusicProgress, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicModelMusicName(androidx.databinding.ObservableField<java.lang.String> MusicModelMusicName, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicModelMusicMaxProgress(androidx.databinding.ObservableField<java.lang.Integer> MusicModelMusicMaxProgress, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-evaluates only the clMusic visibility.
     */
    private boolean onChangeMusicModelIsShowPageMusic(androidx.databinding.ObservableField<java.lang.Boolean> MusicModelIsShowPageMusic, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicModelMusicCurrentTime(androidx.databinding.ObservableField<java.lang.String> MusicModelMusicCurrentTime, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicModelMusicTotalTime(androidx.databinding.ObservableField<java.lang.String> MusicModelMusicTotalTime, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives while views are being
     * written then sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: 0, false or
        // null.
        int musicModelIsShowPageMusicGetValueViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> musicModelMusicModeDrawable = null;
        android.graphics.drawable.Drawable musicModelStartDrawableSelectGet = null;
        java.lang.String musicModelMusicNameGet = null;
        com.ixlevex.utakemeapp.live.model.MusicModel musicModel = mMusicModel;
        androidx.databinding.ObservableField<java.lang.String> musicModelMusicTotalTime = null;
        java.lang.String musicModelMusicTotalTimeGet = null;
        androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch musicModelOnProgressChanged = null;
        androidx.databinding.ObservableField<java.lang.Boolean> musicModelIsShowPageMusic = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> musicModelStartDrawableSelect = null;
        int musicModelMusicProgressGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> musicModelMusicProgress = null;
        androidx.databinding.ObservableField<java.lang.String> musicModelMusicName = null;
        android.graphics.drawable.Drawable musicModelMusicModeDrawableGet = null;
        OnClickListenerImpl musicModelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> musicModelMusicCurrentTime = null;
        boolean musicModelIsShowPageMusicGetValue = false;
        androidx.databinding.ObservableField<java.lang.Integer> musicModelMusicMaxProgress = null;
        int musicModelMusicMaxProgressGetValue = 0;
        java.lang.String musicModelMusicCurrentTimeGet = null;

        // 0x3ff covers all ten flag bits; this block only reads values, and the views are written
        // further down.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // The listeners depend only on which model is bound, not on any field value, so
                // they are re-read only on 0x100 or 0x200.
                if ((dirtyFlags & 0x300L) != 0) {

                        // With a null model both listener locals stay null, and the apply step
                        // below then clears the listeners on the views.
                        if (musicModel != null) {
                            // read musicModel.onProgressChanged
                            musicModelOnProgressChanged = musicModel.onProgressChanged;
                            // read musicModel::onClick
                            musicModelOnClickAndroidViewViewOnClickListener = ((mMusicModelOnClickAndroidViewViewOnClickListener == null) ? (mMusicModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMusicModelOnClickAndroidViewViewOnClickListener).setValue(musicModel);
                        }
                }

                if ((dirtyFlags & 0x301L) != 0) {
                        if (musicModel != null) {
                            // read musicModel.musicModeDrawable
                            musicModelMusicModeDrawable = musicModel.musicModeDrawable;
                        }
                        // Moves the observer for local id 0 onto the current field object and
                        // drops the previous one. With null it only unregisters, so a model that
                        // has been replaced no longer triggers rebinds.
                        updateRegistration(0, musicModelMusicModeDrawable);

                        if (musicModelMusicModeDrawable != null) {
                            // read musicModel.musicModeDrawable.get()
                            musicModelMusicModeDrawableGet = musicModelMusicModeDrawable.get();
                        }
                }

                if ((dirtyFlags & 0x302L) != 0) {
                        if (musicModel != null) {
                            // read musicModel.startDrawableSelect
                            musicModelStartDrawableSelect = musicModel.startDrawableSelect;
                        }
                        updateRegistration(1, musicModelStartDrawableSelect);

                        if (musicModelStartDrawableSelect != null) {
                            // read musicModel.startDrawableSelect.get()
                            musicModelStartDrawableSelectGet = musicModelStartDrawableSelect.get();
                        }
                }

                if ((dirtyFlags & 0x304L) != 0) {
                        if (musicModel != null) {
                            // read musicModel.musicProgress
                            musicModelMusicProgress = musicModel.musicProgress;
                        }
                        // safeUnbox turns a null Integer into 0, so a missing model or field sets
                        // the seek bar's progress to 0.
                        updateRegistration(2, musicModelMusicProgress);

                        // read musicModel.musicProgress.get()
                        musicModelMusicProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(musicModelMusicProgress != null ? musicModelMusicProgress.get() : null);
                }

                if ((dirtyFlags & 0x308L) != 0) {
                        if (musicModel != null) {
                            // read musicModel.musicName
                            musicModelMusicName = musicModel.musicName;
                        }
                        updateRegistration(3, musicModelMusicName);

                        if (musicModelMusicName != null) {
                            // read musicModel.musicName.get()
                            musicModelMusicNameGet = musicModelMusicName.get();
                        }
                }

                if ((dirtyFlags & 0x310L) != 0) {
                        if (musicModel != null) {
                            // read musicModel.musicMaxProgress
                            musicModelMusicMaxProgress = musicModel.musicMaxProgress;
                        }
                        updateRegistration(4, musicModelMusicMaxProgress);

                        // read musicModel.musicMaxProgress.get()
                        musicModelMusicMaxProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(musicModelMusicMaxProgress != null ? musicModelMusicMaxProgress.get() : null);
                }

                // Visibility example: a field holding true gives VISIBLE, while false, a null
                // value or a null model gives GONE, because safeUnbox maps a null Boolean to
                // false.
                if ((dirtyFlags & 0x320L) != 0) {
                    if (musicModel != null) {
                        // read musicModel.isShowPageMusic
                        musicModelIsShowPageMusic = musicModel.isShowPageMusic;
                    }
                    updateRegistration(5, musicModelIsShowPageMusic);

                    // read musicModel.isShowPageMusic.get()
                    musicModelIsShowPageMusicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(musicModelIsShowPageMusic != null ? musicModelIsShowPageMusic.get() : null);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(musicModelIsShowPageMusicGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    musicModelIsShowPageMusicGetValueViewGoneViewVisible = ((musicModelIsShowPageMusicGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x340L) != 0) {
                        if (musicModel != null) {
                            // read musicModel.musicCurrentTime
                            musicModelMusicCurrentTime = musicModel.musicCurrentTime;
                        }
                        updateRegistration(6, musicModelMusicCurrentTime);

                        if (musicModelMusicCurrentTime != null) {
                            // read musicModel.musicCurrentTime.get()
                            musicModelMusicCurrentTimeGet = musicModelMusicCurrentTime.get();
                        }
                }

                if ((dirtyFlags & 0x380L) != 0) {
                        if (musicModel != null) {
                            // read musicModel.musicTotalTime
                            musicModelMusicTotalTime = musicModel.musicTotalTime;
                        }
                        updateRegistration(7, musicModelMusicTotalTime);

                        if (musicModelMusicTotalTime != null) {
                            // read musicModel.musicTotalTime.get()
                            musicModelMusicTotalTimeGet = musicModelMusicTotalTime.get();
                        }
                }
        }
        // The views are written only after every read, and each write uses the same mask as its
        // read, so a view only receives a value that this pass computed.
        if ((dirtyFlags & 0x320L) != 0) {

            this.clMusic.setVisibility(musicModelIsShowPageMusicGetValueViewGoneViewVisible);
        }
        // Both image views share the model's click handler. The model's onProgressChanged is
        // passed in the adapter's stop-tracking slot, so it fires only when the user releases the
        // thumb; the start and progress-changed slots are null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivPlayerMode.setOnClickListener(musicModelOnClickAndroidViewViewOnClickListener);
            this.ivStartPage.setOnClickListener(musicModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbVoiceProgress, null, musicModelOnProgressChanged, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlayerMode, musicModelMusicModeDrawableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartPage, musicModelStartDrawableSelectGet);
        }
        // The max is applied before the progress because SeekBar clamps progress to its current
        // max. For example, with an old max of 100 and new values of max 300 and progress 250,
        // setting the progress first would store 100.
        if ((dirtyFlags & 0x310L) != 0) {

            this.sbVoiceProgress.setMax(musicModelMusicMaxProgressGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbVoiceProgress, musicModelMusicProgressGetValue);
        }
        // Each label takes its string straight from the model field; a null field leaves the label
        // with null text.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentProgress, musicModelMusicCurrentTimeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicName, musicModelMusicNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalProgress, musicModelMusicTotalTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each pass in which the model
         * changes.
         */
        private com.ixlevex.utakemeapp.live.model.MusicModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one that
         * would call onClick on null.
         */
        public OnClickListenerImpl setValue(com.ixlevex.utakemeapp.live.model.MusicModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged, so the model's onClick can tell ivPlayerMode from
         * ivStartPage.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
