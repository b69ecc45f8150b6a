/*
 * Keeps the views of a floating music layout in step with a MusicModel: it reads the model's
 * observable fields, pushes their values into the views, and wires the model's click and volume
 * handlers onto them. A change comes in through setModel, invalidateAll or one of the four field
 * callbacks. Each sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later takes
 * and clears those bits and updates only the views whose masks match. The flag word is the shared
 * state and is guarded by synchronizing on the binding. The four registration slots used in
 * executeBindings must match the localFieldId cases in onFieldChange.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class LayoutMusicFloatBindingImpl extends LayoutMusicFloatBinding {

    /**
     * There are no included layouts here, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry an id but no expression to their slots in the bindings
     * array, 7 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_music_record, 7);
        sViewsWithIds.put(R.id.iv_sound, 8);
        sViewsWithIds.put(R.id.iv_menu, 9);
        sViewsWithIds.put(R.id.iv_zoom, 10);
    }
    /**
     * A single listener object, created on the first pass that has a model and reused afterwards;
     * each pass only changes the model it forwards to.
     */
    @Nullable
    private OnClickListenerImpl modelOnClickListener;

    public LayoutMusicFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots: slots 0 to 6 hold the views found through their
        // layout tags, and slots 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutMusicFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching slots 0 to
        // 3 in onFieldChange; the casts must follow the slot order set by mapBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then stores this
        // binding on the root view.
        this.clMusic.setTag(null);
        this.clRoot.setTag(null);
        this.ivEnd.setTag(null);
        this.ivStart.setTag(null);
        this.rlMusicMin.setTag(null);
        this.sbSound.setTag(null);
        this.tvMusicName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the state of a null model before any
        // setModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x20 appears in
                // every mask in executeBindings (0x31, 0x32, 0x30, 0x34, 0x38), so this one bit
                // reruns every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes the flags and resets them to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is known here, and any other id returns false so the caller learns the
        // variable is not part of this layout. A value of the wrong type fails in the cast.
        if (18 == variableId) {
            setModel((com.ixlevex.utakemeapp.live.model.MusicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the model sets bit 0x10, which is also in every mask, so a new or null model rereads
     * all four fields and rewires the listeners.
     */
    public void setModel(@Nullable com.ixlevex.utakemeapp.live.model.MusicModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 18 changed, before the rebind is
        // requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 isShowMusic,
        // 1 isShowMusicMin, 2 musicName, 3 startDrawable. Returning true tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowMusic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsShowMusicMin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelMusicName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelStartDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowMusic(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowMusic, int fieldId) {
        // An ObservableField reports a set with fieldId 0, so only a whole-value change marks bit
        // 0x1, and any other id returns false. The three handlers below follow the same rule with
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowMusicMin(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowMusicMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMusicName(androidx.databinding.ObservableField<java.lang.String> ModelMusicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStartDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelStartDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a field change during this pass sets
        // fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsShowMusicGet = null;
        com.ixlevex.utakemeapp.live.model.MusicModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowMusic = null;
        java.lang.Boolean modelIsShowMusicMinGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowMusicMin = null;
        java.lang.String modelMusicNameGet = null;
        android.view.View.OnClickListener modelOnClickListenerValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelMusicName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowMusicMinGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowMusicGet = false;
        androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged modelOnVolumeChanged = null;
        android.graphics.drawable.Drawable modelStartDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelStartDrawable = null;

        // 0x3f covers all six flag bits. For example, musicName.set(...) sets only 0x4. Of the
        // masks only 0x34 shares a bit with it, so only the name is reread and only the text of
        // tvMusicName is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.isShowMusic
                        modelIsShowMusic = model.isShowMusic;
                    }
                    // Re-registering slot 0 drops any listener on an old model's field and
                    // subscribes to the current one; with a null model the slot is cleared.
                    updateRegistration(0, modelIsShowMusic);


                    if (modelIsShowMusic != null) {
                        // read model.isShowMusic.get()
                        modelIsShowMusicGet = modelIsShowMusic.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowMusic.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowMusicGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowMusicGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.isShowMusicMin
                        modelIsShowMusicMin = model.isShowMusicMin;
                    }
                    updateRegistration(1, modelIsShowMusicMin);


                    if (modelIsShowMusicMin != null) {
                        // read model.isShowMusicMin.get()
                        modelIsShowMusicMinGet = modelIsShowMusicMin.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowMusicMin.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowMusicMinGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowMusicMinGet);
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // With a null model the listener and the volume handler stay null, so both
                    // buttons and the seek bar lose their handlers.
                    if (model != null) {
                        // read model::onClick
                        modelOnClickListenerValue = (((modelOnClickListener == null) ? (modelOnClickListener = new OnClickListenerImpl()) : modelOnClickListener).setValue(model));
                        // read model::onVolumeChanged
                        modelOnVolumeChanged = model.onVolumeChanged;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.musicName
                        modelMusicName = model.musicName;
                    }
                    // Slot 2 is re-registered the same way for the name field; a null field or
                    // value passes null text.
                    updateRegistration(2, modelMusicName);


                    if (modelMusicName != null) {
                        // read model.musicName.get()
                        modelMusicNameGet = modelMusicName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.startDrawable
                        modelStartDrawable = model.startDrawable;
                    }
                    // Slot 3 watches the start drawable; a null field or value passes a null
                    // drawable to ivStart.
                    updateRegistration(3, modelStartDrawable);


                    if (modelStartDrawable != null) {
                        // read model.startDrawable.get()
                        modelStartDrawableGet = modelStartDrawable.get();
                    }
            }
        }
        // The view updates run only after all the reads, and each uses the same mask as the read
        // that produced its value, so a view is touched only when its own bit or the model bits
        // changed.
        if ((dirtyFlags & 0x31L) != 0) {

            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.clMusic, androidxDatabindingViewDataBindingSafeUnboxModelIsShowMusicGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ivStart and ivEnd share one listener, so both call the same model.onClick with the
            // clicked view.
            this.ivEnd.setOnClickListener(modelOnClickListenerValue);
            this.ivStart.setOnClickListener(modelOnClickListenerValue);
            // Only the progress callback is bound; the start-tracking and stop-tracking handlers
            // and the inverse listener are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbSound, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, modelOnVolumeChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStart, modelStartDrawableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.rlMusicMin, androidxDatabindingViewDataBindingSafeUnboxModelIsShowMusicMinGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicName, modelMusicNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each binding pass that reads
         * the listener.
         */
        private com.ixlevex.utakemeapp.live.model.MusicModel value;
        public OnClickListenerImpl setValue(com.ixlevex.utakemeapp.live.model.MusicModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged; the binding installs this listener only while value is
            // non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isShowMusic
        flag 1 (0x2L): model.isShowMusicMin
        flag 2 (0x4L): model.musicName
        flag 3 (0x8L): model.startDrawable
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
