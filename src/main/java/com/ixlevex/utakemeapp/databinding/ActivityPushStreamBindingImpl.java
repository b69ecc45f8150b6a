/*
 * Binds a push-stream screen's views to a PushStreamModel and a StreamDecoModel. The first
 * supplies visibility switches, a cover image, four statistic texts and one shared click listener;
 * the second is passed on to two included child bindings. Each observable field of the model is
 * registered under a local field id, and a change to it sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the dirty bits, rereads only the fields whose mask matches,
 * writes the views, and then runs the four included bindings. setModel, setStreamModel, field
 * changes and invalidateAll all feed the same dirty mask and the same pass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityPushStreamBindingImpl extends ActivityPushStreamBinding {

    /**
     * Describes which binding slots hold included layouts. The size 30 must equal the count passed
     * to mapBindings, because both describe the same slot array (indices 0 to 29).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The root view in slot 0 hosts the face dialog include. Its child binding goes into slot
        // 15, which the constructor hands on as layoutFace.
        sIncludes.setIncludes(0, 
            new String[] {"layout_face_dialog"},
            new int[] {15},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_face_dialog});
        // Slot 1 hosts two includes. Names, slots and layout ids pair up by position, so slot 12
        // receives the deco view binding and slot 13 the preview set binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_stream_deco_view", "layout_preview_set"},
            new int[] {12, 13},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_stream_deco_view,
                com.ixlevex.utakemeapp.R.layout.layout_preview_set});
        // Slot 4, the second ConstraintLayout passed to the parent constructor, hosts the
        // end-of-live rank layout, whose binding is stored in slot 14.
        sIncludes.setIncludes(4, 
            new String[] {"layout_live_end_rich_rank"},
            new int[] {14},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_live_end_rich_rank});
        // Maps view ids to slots 16 to 29. These views are located by id rather than by a binding
        // tag, and executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview, 16);
        sViewsWithIds.put(R.id.aps_aciv_cover, 17);
        sViewsWithIds.put(R.id.aps_tv_pc_live, 18);
        sViewsWithIds.put(R.id.iv_preview_set_face, 19);
        sViewsWithIds.put(R.id.tv_start_live, 20);
        sViewsWithIds.put(R.id.iv_preview_set_sticker, 21);
        sViewsWithIds.put(R.id.ll_record, 22);
        sViewsWithIds.put(R.id.tv_record_time, 23);
        sViewsWithIds.put(R.id.tv_duration_title, 24);
        sViewsWithIds.put(R.id.tv_number_title, 25);
        sViewsWithIds.put(R.id.tv_fans_title, 26);
        sViewsWithIds.put(R.id.tv_come_in_title, 27);
        sViewsWithIds.put(R.id.fl_game, 28);
        sViewsWithIds.put(R.id.input_panel, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The RelativeLayout in slot 3 has no field in the parent binding, so it is kept here. Its
     * visibility follows model.isShowStartLiveBtn.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelOnClickListener;

    /**
     * mapBindings walks the inflated tree once and returns the 30-slot array that the private
     * constructor unpacks.
     */
    public ActivityPushStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPushStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable ids and matches cases 0 to 12 in onFieldChange.
        // The remaining arguments are slot entries cast to the types the parent binding declares.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.TextureView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBinding) bindings[12]
            , (com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[28]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.ixlevex.utakemeapp.databinding.LayoutFaceDialogBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.TextureView) bindings[16]
            , (com.ixlevex.utakemeapp.databinding.LayoutPreviewSetBinding) bindings[13]
            , (com.ixlevex.utakemeapp.live.view.StreamView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag held the marker mapBindings used to find it; once the view is
        // mapped, the tag is reset to null.
        this.clLive.setTag(null);
        this.clLiveEnd.setTag(null);
        // Marks each included binding as belonging to this one. Their bindings are then executed
        // inside this binding's pass through executeBindingsOn.
        setContainedBinding(this.decoView);
        setContainedBinding(this.endLiveView);
        this.ivClose.setTag(null);
        this.ivCover.setTag(null);
        setContainedBinding(this.layoutFace);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.previewSet);
        this.stvLive.setTag(null);
        this.tvBack.setTag(null);
        this.tvComeIn.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvLookNum.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding for the same root
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind. It also replaces the all-ones starting value of
        // mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 15 (0x8000) is part of every mask tested in executeBindings. For example,
                // 0xa001, 0xb000 and 0xc000 all contain it, so the next pass rewrites every bound
                // view.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        decoView.invalidateAll();
        previewSet.invalidateAll();
        endLiveView.invalidateAll();
        layoutFace.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use. Then each included binding is
        // asked in turn, and the first one with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (decoView.hasPendingBindings()) {
            return true;
        }
        if (previewSet.hasPendingBindings()) {
            return true;
        }
        if (endLiveView.hasPendingBindings()) {
            return true;
        }
        if (layoutFace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 18 and 31 come from the shared variable id table. Any other id returns false, which
        // tells the caller this layout has no such variable; nothing is thrown.
        boolean variableSet = true;
        // 18: model, 31: streamModel
        if (18 == variableId) {
            setModel((com.ixlevex.utakemeapp.live.model.PushStreamModel) variable);
        }
        else if (31 == variableId) {
            setStreamModel((com.ixlevex.utakemeapp.live.model.StreamDecoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.utakemeapp.live.model.PushStreamModel Model) {
        // The model is stored in the field inherited from the parent binding. Flag 13 (0x2000) is
        // part of every model-derived mask (0xa001 to 0xa200 and 0xb000), so all fields are reread
        // from the possibly new object.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(18);
        // This only schedules the pass. The new model's observable fields are registered during
        // the next executeBindings, through updateRegistration.
        super.requestRebind();
    }
    @Override
    public void setStreamModel(@Nullable com.ixlevex.utakemeapp.live.model.StreamDecoModel StreamModel) {
        this.mStreamModel = StreamModel;
        synchronized(this) {
            // Flag 14 (0x4000) is matched only by the 0xc000 branch, which passes the object to
            // decoView and endLiveView.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also pushed down to each included binding, because each one is a separate
        // binding with its own lifecycle-aware sources.
        super.setLifecycleOwner(lifecycleOwner);
        this.decoView.setLifecycleOwner(lifecycleOwner);
        this.previewSet.setLifecycleOwner(lifecycleOwner);
        this.endLiveView.setLifecycleOwner(lifecycleOwner);
        this.layoutFace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings (0 for comeIn, 12
        // for fansGain, and so on); each cast depends on that pairing. Ids 6, 7, 10 and 11 belong
        // to the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelComeIn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsShowStartLiveBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelUserLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsShowLiveEndLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelLiveDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelIsShowStreamView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePreviewSet((com.ixlevex.utakemeapp.databinding.LayoutPreviewSetBinding) object, fieldId);
            case 7 :
                return onChangeEndLiveView((com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBinding) object, fieldId);
            case 8 :
                return onChangeModelIsShowLiveLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelLiveNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLayoutFace((com.ixlevex.utakemeapp.databinding.LayoutFaceDialogBinding) object, fieldId);
            case 11 :
                return onChangeDecoView((com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBinding) object, fieldId);
            case 12 :
                return onChangeModelFansGain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown local id returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeModelComeIn(androidx.databinding.ObservableField<java.lang.String> ModelComeIn, int fieldId) {
        // ObservableField reports a change of its own value with field id 0. Any other property id
        // returns false, so no dirty bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowStartLiveBtn(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowStartLiveBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserLogo(androidx.databinding.ObservableField<java.lang.String> ModelUserLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowLiveEndLayout(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowLiveEndLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLiveDuration(androidx.databinding.ObservableField<java.lang.String> ModelLiveDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowStreamView(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowStreamView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 6, 7, 10 and 11 make hasPendingBindings true, but no branch in executeBindings tests
     * them. The child bindings themselves are run by executeBindingsOn at the end of the pass.
     */
    private boolean onChangePreviewSet(com.ixlevex.utakemeapp.databinding.LayoutPreviewSetBinding PreviewSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndLiveView(com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBinding EndLiveView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowLiveLayout(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowLiveLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLiveNum(androidx.databinding.ObservableField<java.lang.String> ModelLiveNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFace(com.ixlevex.utakemeapp.databinding.LayoutFaceDialogBinding LayoutFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDecoView(com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBinding DecoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFansGain(androidx.databinding.ObservableField<java.lang.String> ModelFansGain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock. A change that lands during the pass sets its
        // bit again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once, so the whole pass reads the same model and streamModel
        // objects.
        com.ixlevex.utakemeapp.live.model.PushStreamModel model = mModel;
        com.ixlevex.utakemeapp.live.model.StreamDecoModel streamModel = mStreamModel;
        androidx.databinding.ObservableField<java.lang.String> modelComeIn = null;
        java.lang.String modelComeInGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowStartLiveBtn = null;
        java.lang.Boolean modelIsShowStartLiveBtnGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowStartLiveBtnGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> modelUserLogo = null;
        java.lang.String modelUserLogoGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowLiveEndLayout = null;
        java.lang.Boolean modelIsShowLiveEndLayoutGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowLiveEndLayoutGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> modelLiveDuration = null;
        java.lang.String modelLiveDurationGetValue = null;
        OnClickListenerImpl modelOnClickListenerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowStreamView = null;
        java.lang.Boolean modelIsShowStreamViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowStreamViewGetValue = false;
        boolean modelIsShowStreamViewGetValue1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowLiveLayout = null;
        java.lang.Boolean modelIsShowLiveLayoutGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowLiveLayoutGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> modelLiveNum = null;
        java.lang.String modelLiveNumGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelFansGain = null;
        java.lang.String modelFansGainGetValue = null;

        // Mask 0xa001 means full refresh, new model, or a comeIn change. For example, after
        // setModel the dirty bits are 0x2000, and 0x2000 & 0xa001 is nonzero, so this branch runs.
        if ((dirtyFlags & 0xa001L) != 0) {


                if (model != null) {
                    // read model.comeIn
                    modelComeIn = model.comeIn;
                }
                // Attaches a listener under local id 0 to the current field, replacing the
                // previous registration. With a null model it receives null, and the old listener
                // is dropped.
                updateRegistration(0, modelComeIn);


                if (modelComeIn != null) {
                    // read model.comeIn.get()
                    modelComeInGetValue = modelComeIn.get();
                }
        }
        // Same read-register-get sequence as comeIn, but keyed to bit 1, which is set when
        // isShowStartLiveBtn changes.
        if ((dirtyFlags & 0xa002L) != 0) {


                if (model != null) {
                    // read model.isShowStartLiveBtn
                    modelIsShowStartLiveBtn = model.isShowStartLiveBtn;
                }
                updateRegistration(1, modelIsShowStartLiveBtn);


                if (modelIsShowStartLiveBtn != null) {
                    // read model.isShowStartLiveBtn.get()
                    modelIsShowStartLiveBtnGetValue = modelIsShowStartLiveBtn.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowStartLiveBtn.get())
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowStartLiveBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowStartLiveBtnGetValue);
        }
        if ((dirtyFlags & 0xa004L) != 0) {


                if (model != null) {
                    // read model.userLogo
                    modelUserLogo = model.userLogo;
                }
                updateRegistration(2, modelUserLogo);


                if (modelUserLogo != null) {
                    // read model.userLogo.get()
                    modelUserLogoGetValue = modelUserLogo.get();
                }
        }
        if ((dirtyFlags & 0xa008L) != 0) {


                if (model != null) {
                    // read model.isShowLiveEndLayout
                    modelIsShowLiveEndLayout = model.isShowLiveEndLayout;
                }
                updateRegistration(3, modelIsShowLiveEndLayout);


                if (modelIsShowLiveEndLayout != null) {
                    // read model.isShowLiveEndLayout.get()
                    modelIsShowLiveEndLayoutGetValue = modelIsShowLiveEndLayout.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowLiveEndLayout.get())
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowLiveEndLayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowLiveEndLayoutGetValue);
        }
        if ((dirtyFlags & 0xa010L) != 0) {


                if (model != null) {
                    // read model.liveDuration
                    modelLiveDuration = model.liveDuration;
                }
                updateRegistration(4, modelLiveDuration);


                if (modelLiveDuration != null) {
                    // read model.liveDuration.get()
                    modelLiveDurationGetValue = modelLiveDuration.get();
                }
        }

        if ((dirtyFlags & 0xa000L) != 0) {

                // One listener instance is created lazily and reused across passes, and setValue
                // only swaps the model it forwards to. With a null model this branch is skipped,
                // the local stays null, and both views below receive a null listener.
                if (model != null) {
                    // read onClickListener.setValue(model)
                    modelOnClickListenerAndroidViewViewOnClickListener = (((mModelOnClickListener == null) ? (mModelOnClickListener = new OnClickListenerImpl()) : mModelOnClickListener).setValue(model));
                }
        }
        // isShowStreamView drives two views in opposite directions. True gives stvLive true and
        // the preview set's root false; false gives the reverse.
        if ((dirtyFlags & 0xa020L) != 0) {


                if (model != null) {
                    // read model.isShowStreamView
                    modelIsShowStreamView = model.isShowStreamView;
                }
                updateRegistration(5, modelIsShowStreamView);


                if (modelIsShowStreamView != null) {
                    // read model.isShowStreamView.get()
                    modelIsShowStreamViewGetValue = modelIsShowStreamView.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowStreamView.get())
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowStreamViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowStreamViewGetValue);


            // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isShowStreamView.get())
            modelIsShowStreamViewGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxModelIsShowStreamViewGetValue;
        }
        if ((dirtyFlags & 0xa100L) != 0) {


                if (model != null) {
                    // read model.isShowLiveLayout
                    modelIsShowLiveLayout = model.isShowLiveLayout;
                }
                updateRegistration(8, modelIsShowLiveLayout);


                if (modelIsShowLiveLayout != null) {
                    // read model.isShowLiveLayout.get()
                    modelIsShowLiveLayoutGetValue = modelIsShowLiveLayout.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowLiveLayout.get())
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowLiveLayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowLiveLayoutGetValue);
        }
        if ((dirtyFlags & 0xa200L) != 0) {


                if (model != null) {
                    // read model.liveNum
                    modelLiveNum = model.liveNum;
                }
                updateRegistration(9, modelLiveNum);


                if (modelLiveNum != null) {
                    // read model.liveNum.get()
                    modelLiveNumGetValue = modelLiveNum.get();
                }
        }
        // fansGain has bit 12 (0x1000), so its mask is 0xb000 rather than the 0xa0xx pattern of
        // the other fields.
        if ((dirtyFlags & 0xb000L) != 0) {


                if (model != null) {
                    // read model.fansGain
                    modelFansGain = model.fansGain;
                }
                updateRegistration(12, modelFansGain);


                if (modelFansGain != null) {
                    // read model.fansGain.get()
                    modelFansGainGetValue = modelFansGain.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa100L) != 0) {

            // Writes start only after all reads are done. Each write uses the same mask as its
            // read branch, so a view is touched only when its source changed or a full refresh is
            // pending.
            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.clLive, androidxDatabindingViewDataBindingSafeUnboxModelIsShowLiveLayoutGetValue);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.clLiveEnd, androidxDatabindingViewDataBindingSafeUnboxModelIsShowLiveEndLayoutGetValue);
        }
        // Runs on full refresh or a new streamModel. Changes inside the streamModel object are not
        // observed by this binding.
        if ((dirtyFlags & 0xc000L) != 0) {

                    decoView.setModel(streamModel);
                    endLiveView.setModel(streamModel);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            this.ivClose.setOnClickListener(modelOnClickListenerAndroidViewViewOnClickListener);
            this.tvBack.setOnClickListener(modelOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa004L) != 0) {

            // When the model or its userLogo field is null, the adapter receives a null URL.
            com.ixlevex.utakemeapp.utils.BindingAdapters.bindImageUrl(this.ivCover, modelUserLogoGetValue);
        }
        if ((dirtyFlags & 0xa002L) != 0) {

            // The start-live container in slot 3 follows the unboxed flag, which is false when the
            // field is null.
            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxModelIsShowStartLiveBtnGetValue);
        }
        if ((dirtyFlags & 0xa020L) != 0) {

            // getRoot applies the visibility to the whole included preview layout, not to a single
            // view inside it.
            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.previewSet.getRoot(), modelIsShowStreamViewGetValue1);
            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.stvLive, androidxDatabindingViewDataBindingSafeUnboxModelIsShowStreamViewGetValue);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            // All four statistic texts go through TextViewBindingAdapter.setText, which leaves the
            // view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComeIn, modelComeInGetValue);
        }
        if ((dirtyFlags & 0xb000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, modelFansGainGetValue);
        }
        if ((dirtyFlags & 0xa200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookNum, modelLiveNumGetValue);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelLiveDurationGetValue);
        }
        // Included bindings run last, so the streamModel just set on decoView and endLiveView
        // takes effect in this same pass.
        executeBindingsOn(decoView);
        executeBindingsOn(previewSet);
        executeBindingsOn(endLiveView);
        executeBindingsOn(layoutFace);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixlevex.utakemeapp.live.model.PushStreamModel value;
        /**
         * Holds the model that clicks are forwarded to. Returning null for a null model lets the
         * caller pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.ixlevex.utakemeapp.live.model.PushStreamModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model.comeIn
        flag 1 (0x2L): model.isShowStartLiveBtn
        flag 2 (0x4L): model.userLogo
        flag 3 (0x8L): model.isShowLiveEndLayout
        flag 4 (0x10L): model.liveDuration
        flag 5 (0x20L): model.isShowStreamView
        flag 6 (0x40L): previewSet
        flag 7 (0x80L): endLiveView
        flag 8 (0x100L): model.isShowLiveLayout
        flag 9 (0x200L): model.liveNum
        flag 10 (0x400L): layoutFace
        flag 11 (0x800L): decoView
        flag 12 (0x1000L): model.fansGain
        flag 13 (0x2000L): model
        flag 14 (0x4000L): streamModel
        flag 15 (0x8000L): null
        flag mapping end
    */
}
