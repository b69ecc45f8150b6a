/*
 * Keeps the clear-cache screen's views in step with a UiStates object and a ClickProxy. setState
 * and setClick store the new value, set a dirty bit and request a rebind. Each of the eight State
 * observables read from UiStates is registered under local field ids 0 to 7, and a change in one
 * of them sets its own bit through onFieldChange. executeBindings then takes and clears the dirty
 * mask under the lock. It pushes only the affected values: four image sources through the app's
 * ViewBindingAdapter.setSrc, four texts through TextViewBindingAdapter.setText, and one click
 * listener on six views. Bit 0x100 (state) or bit 0x400 (invalidateAll) forces every value to be
 * re-read.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.BR;
import com.ixlevex.utakemeapp.R;

public class ActivityClearCacheBindingImpl extends ActivityClearCacheBinding  {

    /**
     * No included layouts, so mapBindings gets null here and finds every view either by its
     * binding tag or through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five layout ids to slots 15 to 19 of the bindings array; slots 0 to 14 are filled
        // from views carrying binding tags. These five views are handed to the superclass but
        // never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 15);
        sViewsWithIds.put(R.id.acc_tv_title_all, 16);
        sViewsWithIds.put(R.id.acc_tv_title_video, 17);
        sViewsWithIds.put(R.id.acc_tv_title_pic, 18);
        sViewsWithIds.put(R.id.acc_tv_title_other, 19);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Scans root once into a 20-slot array (indices 0 to 19) and hands it to the private
     * constructor, which does the casts.
     */
    public ActivityClearCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityClearCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange. Each cast must agree with the view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views; the five id-only
        // views have none and are not touched.
        this.accClContainerAll.setTag(null);
        this.accClContainerOther.setTag(null);
        this.accClContainerPic.setTag(null);
        this.accClContainerVideo.setTag(null);
        this.accIvCheckAll.setTag(null);
        this.accIvCheckOther.setTag(null);
        this.accIvCheckPic.setTag(null);
        this.accIvCheckVideo.setTag(null);
        this.accTvConfirm.setTag(null);
        this.accTvContentAll.setTag(null);
        this.accTvContentOther.setTag(null);
        this.accTvContentPic.setTag(null);
        this.accTvContentVideo.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks root as belonging to this binding, so lookups starting from the root view can find
        // this object.
        setRootTag(root);
        // Schedules the first full bind; until it runs, every view shows its layout defaults.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x400 rather than OR-ing it in. That bit alone passes every check in
     * executeBindings (0x5ff, 0x600 and each 0x5xx mask), so all values and listeners are
     * reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or observable change and the next
     * executeBindings pass.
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
     * Routes a variable by its numeric id: 30 goes to setState and 5 goes to setClick. Any other
     * id returns false and the value is dropped. An object of the wrong type for id 30 or 5 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.personal.ui.activity.ClearCacheActivity.UiStates) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new UiStates and sets 0x100, which makes executeBindings re-read all eight
     * observables from it and move the listener registrations to them. A null state leads to 0
     * being passed to every setSrc and null to every setText.
     */
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.personal.ui.activity.ClearCacheActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding under id 30, the same id setVariable uses for state.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Stores the proxy and sets 0x200, which only re-attaches the click listeners; no state value
     * is re-read. A null proxy means setOnClickListener(null) on all six views.
     */
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes. localFieldId is the id that
     * was given to updateRegistration, and it picks which bit to set. Ids outside 0 to 7 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSrcCheckVideo((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateSrcCheckOther((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateContentPic((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateSrcCheckAll((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateContentOther((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateContentVideo((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateSrcCheckPic((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStateContentAll((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for whole-object changes (BR._all); a change reported with any other field
     * id returns false and leaves the mask untouched. The seven handlers below follow the same
     * rule with their own bits, 0x2 through 0x80.
     */
    private boolean onChangeStateSrcCheckVideo(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSrcCheckVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSrcCheckOther(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSrcCheckOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentPic(com.kunminx.architecture.ui.state.State<java.lang.String> StateContentPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSrcCheckAll(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSrcCheckAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentOther(com.kunminx.architecture.ui.state.State<java.lang.String> StateContentOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentVideo(com.kunminx.architecture.ui.state.State<java.lang.String> StateContentVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSrcCheckPic(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSrcCheckPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentAll(com.kunminx.architecture.ui.state.State<java.lang.String> StateContentAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. Each observable is read only if its own bit, 0x100 or 0x400 is set,
     * and each view is written under the same mask. For example, a change to state.contentPic sets
     * only 0x4, so only the contentPic block runs and only accTvContentPic is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateContentOtherGet = null;
        int stateSrcCheckAllGet0 = 0;
        java.lang.String stateContentVideoGet = null;
        // mClick and mState are copied into locals once, so the whole pass works with one state
        // and one click proxy even if a setter runs meanwhile.
        com.kunminx.architecture.ui.bind.ClickProxy clickClickProxy = mClick;
        int stateSrcCheckVideoGet1 = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSrcCheckAll = null;
        int stateSrcCheckPicGet2 = 0;
        com.ixlevex.utakemeapp.personal.ui.activity.ClearCacheActivity.UiStates state = mState;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateContentPic = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSrcCheckVideo = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSrcCheckOther = null;
        java.lang.String stateContentAllGet = null;
        java.lang.String stateContentPicGet3 = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateContentOther = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateContentAll = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSrcCheckPic = null;
        int stateSrcCheckOtherGet4 = 0;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateContentVideo = null;

        // 0x5ff covers bits 0 to 8 and bit 10, which is everything except a click-only change
        // (0x200); that case needs no state reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 is the own bit 0x1 plus state 0x100 plus invalidate 0x400, so replacing the
            // state re-reads this observable from the new object.
            if ((dirtyFlags & 0x501L) != 0) {
                    // With a null state the observable stays null, so updateRegistration drops the
                    // old listener and the value falls back to 0.
                    if (state != null) {
                        // read state.srcCheckVideo
                        stateSrcCheckVideo = state.srcCheckVideo;
                    }
                // Moves the listener on id 0 from any previous observable to this one, so later
                // changes come back through onFieldChange case 0.
                updateRegistration(0, stateSrcCheckVideo);


                // safeUnbox turns a null Integer into 0, so an unset check source never throws
                // during unboxing.
                if (stateSrcCheckVideo != null) {
                    // read state.srcCheckVideo.get()
                    stateSrcCheckVideoGet1 = ViewDataBinding.safeUnbox(stateSrcCheckVideo.get());
                }
            }
            // Same pattern for srcCheckOther on field id 1 with bit 0x2. The blocks below use ids
            // 2 to 7 with bits 0x4 to 0x80 in the same way.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (state != null) {
                        // read state.srcCheckOther
                        stateSrcCheckOther = state.srcCheckOther;
                    }
                updateRegistration(1, stateSrcCheckOther);


                if (stateSrcCheckOther != null) {
                    // read state.srcCheckOther.get()
                    stateSrcCheckOtherGet4 = ViewDataBinding.safeUnbox(stateSrcCheckOther.get());
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (state != null) {
                        // read state.contentPic
                        stateContentPic = state.contentPic;
                    }
                updateRegistration(2, stateContentPic);


                // String values are passed on as they are, so a null content reaches setText as
                // null.
                if (stateContentPic != null) {
                    // read state.contentPic.get()
                    stateContentPicGet3 = stateContentPic.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (state != null) {
                        // read state.srcCheckAll
                        stateSrcCheckAll = state.srcCheckAll;
                    }
                updateRegistration(3, stateSrcCheckAll);


                if (stateSrcCheckAll != null) {
                    // read state.srcCheckAll.get()
                    stateSrcCheckAllGet0 = ViewDataBinding.safeUnbox(stateSrcCheckAll.get());
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (state != null) {
                        // read state.contentOther
                        stateContentOther = state.contentOther;
                    }
                updateRegistration(4, stateContentOther);


                if (stateContentOther != null) {
                    // read state.contentOther.get()
                    stateContentOtherGet = stateContentOther.get();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (state != null) {
                        // read state.contentVideo
                        stateContentVideo = state.contentVideo;
                    }
                updateRegistration(5, stateContentVideo);


                if (stateContentVideo != null) {
                    // read state.contentVideo.get()
                    stateContentVideoGet = stateContentVideo.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (state != null) {
                        // read state.srcCheckPic
                        stateSrcCheckPic = state.srcCheckPic;
                    }
                updateRegistration(6, stateSrcCheckPic);


                if (stateSrcCheckPic != null) {
                    // read state.srcCheckPic.get()
                    stateSrcCheckPicGet2 = ViewDataBinding.safeUnbox(stateSrcCheckPic.get());
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (state != null) {
                        // read state.contentAll
                        stateContentAll = state.contentAll;
                    }
                updateRegistration(7, stateContentAll);


                if (stateContentAll != null) {
                    // read state.contentAll.get()
                    stateContentAllGet = stateContentAll.get();
                }
            }
        }
        // 0x600 is click 0x200 plus invalidate 0x400. The one proxy receives clicks from the four
        // containers, the confirm text and the back image alike.
        if ((dirtyFlags & 0x600L) != 0) {
            this.accClContainerAll.setOnClickListener(clickClickProxy);
            this.accClContainerOther.setOnClickListener(clickClickProxy);
            this.accClContainerPic.setOnClickListener(clickClickProxy);
            this.accClContainerVideo.setOnClickListener(clickClickProxy);
            this.accTvConfirm.setOnClickListener(clickClickProxy);
            this.ivBack.setOnClickListener(clickClickProxy);
        }
        // Each write below uses the same mask as its read, so the local it passes was filled in
        // this pass and not left at its default by a skipped block.
        if ((dirtyFlags & 0x508L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.accIvCheckAll, stateSrcCheckAllGet0);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.accIvCheckOther, stateSrcCheckOtherGet4);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.accIvCheckPic, stateSrcCheckPicGet2);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.accIvCheckVideo, stateSrcCheckVideoGet1);
        }
        // The four text writes use the data binding TextViewBindingAdapter rather than calling
        // TextView.setText directly.
        if ((dirtyFlags & 0x580L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accTvContentAll, stateContentAllGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accTvContentOther, stateContentOtherGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accTvContentPic, stateContentPicGet3);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accTvContentVideo, stateContentVideoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.srcCheckVideo
        flag 1 (0x2L): state.srcCheckOther
        flag 2 (0x4L): state.contentPic
        flag 3 (0x8L): state.srcCheckAll
        flag 4 (0x10L): state.contentOther
        flag 5 (0x20L): state.contentVideo
        flag 6 (0x40L): state.srcCheckPic
        flag 7 (0x80L): state.contentAll
        flag 8 (0x100L): state
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
