/*
 * Binds a StreamDecoModel to a small stream overlay layout through Android data binding. The
 * model's three observable fields and the model reference itself each set their own bit in a
 * shared dirty mask, and the whole view is forced dirty by the invalidateAll bit 0x10.
 * executeBindings snapshots that mask under the object lock. It re-reads only the model values
 * whose bits are set, subscribes to their observables, and pushes the results into the text, click
 * listener, visibility and image of the matching views. OnClickListenerImpl routes clicks from one
 * view back to the current model.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

/**
 * Supplies the concrete view wiring and the single model variable for the abstract parent binding,
 * and also holds two views the parent does not expose.
 */
public class LayoutStreamDecoViewBindingImpl extends LayoutStreamDecoViewBinding  {

    /**
     * There are no included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the stream_view id at slot 5 of the bindings array so mapBindings can find that
        // view by id; the other slots are filled from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stream_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This one image view receives both the cover visibility and the logo URL.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl modelClickListener;

    /**
     * mapBindings walks the root and fills a six-element array, slots 0 to 5, which the private
     * constructor then hands out to fields.
     */
    public LayoutStreamDecoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutStreamDecoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching local field ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.TextureView) bindings[5]
            );
        // Tags used only to locate views during mapping are cleared so they do not linger on the
        // views.
        this.ivEndLianMai.setTag(null);
        this.lsdvTvTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlPlay.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x10 rather than OR-ing is enough: every mask tested in executeBindings includes
     * 0x10, so each view is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including per-field bits set by observers, means executeBindings still has
     * work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 18 is accepted. For any other id this returns false and leaves the model
     * untouched, and a non-StreamDecoModel object for id 18 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setModel((com.ixlevex.utakemeapp.live.model.StreamDecoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x8, so a rebind triggered by requestRebind reads the
     * new reference. Bit 0x8 is in every field mask, so all views refresh.
     */
    public void setModel(@Nullable com.ixlevex.utakemeapp.live.model.StreamDecoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot passed to updateRegistration: 0 is otherLogo, 1 is timer, 2 is
     * streamState. Unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOtherLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelStreamState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeModelOtherLogo(androidx.databinding.ObservableField<java.lang.String> ModelOtherLogo, int fieldId) {
        switch (fieldId) {
            case com.ixlevex.base.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTimer(androidx.databinding.ObservableField<java.lang.String> ModelTimer, int fieldId) {
        switch (fieldId) {
            case com.ixlevex.base.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelStreamState(androidx.databinding.ObservableField<java.lang.Integer> ModelStreamState, int fieldId) {
        switch (fieldId) {
            case com.ixlevex.base.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the mask cleared under the lock, so a change arriving mid-bind
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOtherLogoGet = null;
        boolean modelIsShowCoverStreamStateGetJavaLangIntegerInt0 = false;
        int modelIsShowViewStreamStateGetJavaLangIntegerInt0VISIBLEViewGONE = 0;
        java.lang.String modelTimerGet = null;
        boolean modelIsShowViewStreamStateGetJavaLangIntegerInt0 = false;
        com.ixlevex.utakemeapp.live.model.StreamDecoModel Model = mModel;
        OnClickListenerImpl modelOnClickListener = null;
        java.lang.Integer streamStateGet = null;
        int modelIsShowCoverStreamStateGetJavaLangIntegerInt0VISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ModelStreamState = null;
        int streamStateGetJavaLangIntegerInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> ModelOtherLogo = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTimer = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers otherLogo (0x1), model (0x8) and invalidate (0x10). For example, a
            // lone timer change (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        // read Model.otherLogo
                        ModelOtherLogo = Model.otherLogo;
                    }
                    // Called even when the field is null, so the slot's subscription always
                    // follows the current model's observable.
                    updateRegistration(0, ModelOtherLogo);


                    if (ModelOtherLogo != null) {
                        // read Model.otherLogo.get()
                        modelOtherLogoGet = ModelOtherLogo.get();
                    }
            }
            // The single listener instance is reused across rebinds and only retargeted to the new
            // model. With a null model it stays null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (Model != null) {
                        // read Model::onClick
                        modelOnClickListener = ((modelClickListener == null) ? (modelClickListener = new OnClickListenerImpl()) : modelClickListener).setValue(Model);
                    }
            }
            // For example, a timer change leaves 0x2 set; 0x1a & 0x2 is nonzero, so only the timer
            // text is re-read here.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        // read Model.timer
                        ModelTimer = Model.timer;
                    }
                    updateRegistration(1, ModelTimer);


                    if (ModelTimer != null) {
                        // read Model.timer.get()
                        modelTimerGet = ModelTimer.get();
                    }
            }
            // A null model or null state gives streamStateGet null, which safeUnbox turns into 0.
            // A null model also leaves both show flags false, so both views become GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        // read Model.streamState
                        ModelStreamState = Model.streamState;
                    }
                    updateRegistration(2, ModelStreamState);


                    if (ModelStreamState != null) {
                        // read Model.streamState.get()
                        streamStateGet = ModelStreamState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.streamState.get())
                    streamStateGetJavaLangIntegerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(streamStateGet);


                    if (Model != null) {
                        // read Model.isShowView(androidx.databinding.ViewDataBinding.safeUnbox(Model.streamState.get()))
                        modelIsShowViewStreamStateGetJavaLangIntegerInt0 = Model.isShowView(streamStateGetJavaLangIntegerInt0);
                        // read Model.isShowCover(androidx.databinding.ViewDataBinding.safeUnbox(Model.streamState.get()))
                        modelIsShowCoverStreamStateGetJavaLangIntegerInt0 = Model.isShowCover(streamStateGetJavaLangIntegerInt0);
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelIsShowViewStreamStateGetJavaLangIntegerInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelIsShowCoverStreamStateGetJavaLangIntegerInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Model.isShowView(androidx.databinding.ViewDataBinding.safeUnbox(Model.streamState.get())) ? View.VISIBLE : View.GONE
                    modelIsShowViewStreamStateGetJavaLangIntegerInt0VISIBLEViewGONE = ((modelIsShowViewStreamStateGetJavaLangIntegerInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read Model.isShowCover(androidx.databinding.ViewDataBinding.safeUnbox(Model.streamState.get())) ? View.VISIBLE : View.GONE
                    modelIsShowCoverStreamStateGetJavaLangIntegerInt0VISIBLEViewGONE = ((modelIsShowCoverStreamStateGetJavaLangIntegerInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With a null model this passes null, which removes any earlier click listener from the
        // view.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivEndLianMai.setOnClickListener(modelOnClickListener);
        }
        // The text is null when the model or its timer field is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lsdvTvTime, modelTimerGet);
        }
        // The cover image and the play container get independent visibilities from the same
        // unboxed stream state.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(modelIsShowCoverStreamStateGetJavaLangIntegerInt0VISIBLEViewGONE);
            this.rlPlay.setVisibility(modelIsShowViewStreamStateGetJavaLangIntegerInt0VISIBLEViewGONE);
        }
        // The URL passed to bindImageUrl is null when the model or its otherLogo field is null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ixlevex.utakemeapp.utils.BindingAdapters.bindImageUrl(this.mboundView2, modelOtherLogoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixlevex.utakemeapp.live.model.StreamDecoModel value;
        /**
         * Returning null for a null model lets the caller pass null straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.ixlevex.utakemeapp.live.model.StreamDecoModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever model the last setValue call stored.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
