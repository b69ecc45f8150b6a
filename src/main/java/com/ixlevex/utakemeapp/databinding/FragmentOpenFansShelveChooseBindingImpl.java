/*
 * Keeps the views of the shelve-choose screen in step with a UiStates object and a click proxy.
 * Setting either variable, or a whole-value change on any of the eight State fields inside
 * UiStates, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step, then re-reads and re-applies only the values whose masks
 * match. Each State field is watched through a numbered slot given to updateRegistration, and
 * onFieldChange maps that slot back to its bit, so the slot numbers, the switch cases and the
 * masks must stay in agreement. The constructor must run mapBindings before anything touches the
 * views, and it ends with invalidateAll so the first pass applies every value.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.BR;
import com.ixlevex.utakemeapp.R;

public class FragmentOpenFansShelveChooseBindingImpl extends FragmentOpenFansShelveChooseBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. The title bar gets slot 10, the last of the 11 slots, and reaches the base class
     * as its first view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fofsc_cl_title,10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 shows the title, mboundView3 is shown or hidden from containVisibility, and
     * mboundView5 and mboundView8 show the free and pay hints. None of them is exposed through the
     * base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree once and fills an 11-slot array, one slot for each
     * tagged or id-mapped view. The private constructor then unpacks that array.
     */
    public FragmentOpenFansShelveChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 10, 4, 7, 1, 6 and 9 go, in that order, to the public view fields of the base class.
     * Slots 0, 2, 3, 5 and 8 are kept here as private fields.
     */
    private FragmentOpenFansShelveChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, used by updateRegistration. It must match
        // the highest slot plus one.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker that mapBindings read to place the view in its
        // slot. fofscClTitle was found by id, so its tag is not touched.
        this.fofscCvCoverFree.setTag(null);
        this.fofscCvCoverPay.setTag(null);
        this.fofscIvBack.setTag(null);
        this.fofscTvBtnFree.setTag(null);
        this.fofscTvBtnPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first pass. Until it runs, no view holds a value from state or click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces whatever bits were set,
                // including the all-ones start value. 0x200 is part of every mask in
                // executeBindings, so the next pass re-reads and re-applies everything.
                mDirtyFlags = 0x200L;
        }
        // Asks for a pass. executeBindings then works with all bits set so far, so several changes
        // made before it runs merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 30 stands for state and 5 for click, matching the ids the setters pass to
        // notifyPropertyChanged. Any other id is ignored and reported as not set, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveChooseFragment.UiStates) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveChooseFragment.UiStates State) {
        // A null state is accepted. On the next pass every text becomes null, the visibility flag
        // false and both backgrounds 0.
        this.mState = State;
        synchronized(this) {
            // Bit 7 sits in every state mask, so a new state object re-reads all eight fields and
            // re-registers their listeners.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 30 changed, then requests the rebind that
        // will apply it.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        // Bit 0x100 appears only in mask 0x300, so a new click proxy re-attaches the five
        // listeners without re-reading any state value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Ids outside 0
        // to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePayVideoHint((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatePayVideoButton((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateFreeVideoHint((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateFreeVideoButton((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateContainVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateFreeVideoButtonBg((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStatePayVideoButtonBg((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        // Only a whole-value change (BR._all) of the observed State marks its bit. Other field ids
        // return false, so no rebind follows. The seven handlers below follow the same rule with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePayVideoHint(com.kunminx.architecture.ui.state.State<java.lang.String> StatePayVideoHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePayVideoButton(com.kunminx.architecture.ui.state.State<java.lang.String> StatePayVideoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFreeVideoHint(com.kunminx.architecture.ui.state.State<java.lang.String> StateFreeVideoHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFreeVideoButton(com.kunminx.architecture.ui.state.State<java.lang.String> StateFreeVideoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContainVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateContainVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFreeVideoButtonBg(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateFreeVideoButtonBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 10 (0x400) rather than 0x80, because bit 7 already stands for state itself.
     * Mask 0x680 in executeBindings tests both bits, and this pairing must stay in step with it.
     */
    private boolean onChangeStatePayVideoButtonBg(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePayVideoButtonBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // state and click are read once into locals. Every other local starts at null, 0 or false,
        // and that default is what a view receives when state or the State field is null.
        com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveChooseFragment.UiStates state = mState;
        java.lang.String statePayVideoHintGet = null;
        java.lang.String stateTitleGet = null;
        java.lang.String statePayVideoButtonGet = null;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        java.lang.Boolean stateContainVisibilityGet = null;
        java.lang.String stateFreeVideoHintGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateFreeVideoButtonBg = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> statePayVideoHint = null;
        int stateFreeVideoButtonBgGet = 0;
        java.lang.String stateFreeVideoButtonGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> statePayVideoButton = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateFreeVideoHint = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateFreeVideoButton = null;
        java.lang.Integer stateFreeVideoButtonBgGet1 = null;
        boolean stateContainVisibilityGetViewVISIBLEViewGONE = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateContainVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePayVideoButtonBg = null;
        java.lang.Integer statePayVideoButtonBgGet1 = null;
        int statePayVideoButtonBgGet = 0;

        // Mask 0x6ff covers every bit except click (0x100). A change to state, to any of its eight
        // State fields, or a full invalidate (0x200) re-reads values, while a click-only change
        // skips this whole block.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Mask 0x281 is title (0x1), state (0x80) and full invalidate (0x200). Example: after
            // a title change dirtyFlags is 0x1, which passes 0x6ff and this test but fails 0x282
            // through 0x680 and 0x300. Only the title is re-read, and only mboundView2 is updated.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.title;
                    }
                    // This runs even when state is null, so the listener on the previous title
                    // State is dropped. Slot 0 must match case 0 in onFieldChange, and slots 1 to
                    // 7 below pair with their cases the same way.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            // This block and the next three follow the same pattern, each mask pairing its own bit
            // (0x2, 0x4, 0x8, 0x10) with 0x80 and 0x200. Each one reads the field, registers it in
            // its slot and takes its current value.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (state != null) {
                        // read state.payVideoHint
                        statePayVideoHint = state.payVideoHint;
                    }
                    updateRegistration(1, statePayVideoHint);


                    if (statePayVideoHint != null) {
                        // read state.payVideoHint.get()
                        statePayVideoHintGet = statePayVideoHint.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (state != null) {
                        // read state.payVideoButton
                        statePayVideoButton = state.payVideoButton;
                    }
                    updateRegistration(2, statePayVideoButton);


                    if (statePayVideoButton != null) {
                        // read state.payVideoButton.get()
                        statePayVideoButtonGet = statePayVideoButton.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (state != null) {
                        // read state.freeVideoHint
                        stateFreeVideoHint = state.freeVideoHint;
                    }
                    updateRegistration(3, stateFreeVideoHint);


                    if (stateFreeVideoHint != null) {
                        // read state.freeVideoHint.get()
                        stateFreeVideoHintGet = stateFreeVideoHint.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (state != null) {
                        // read state.freeVideoButton
                        stateFreeVideoButton = state.freeVideoButton;
                    }
                    updateRegistration(4, stateFreeVideoButton);


                    if (stateFreeVideoButton != null) {
                        // read state.freeVideoButton.get()
                        stateFreeVideoButtonGet = stateFreeVideoButton.get();
                    }
            }
            // Mask 0x2a0 is containVisibility (0x20) plus state and full invalidate.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (state != null) {
                        // read state.containVisibility
                        stateContainVisibility = state.containVisibility;
                    }
                    updateRegistration(5, stateContainVisibility);


                    // A null State or a null value leaves this Boolean null, and safeUnbox below
                    // turns it into false before it reaches setVisible.
                    if (stateContainVisibility != null) {
                        // read state.containVisibility.get()
                        stateContainVisibilityGet = stateContainVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.containVisibility.get())
                    stateContainVisibilityGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(stateContainVisibilityGet);
            }
            // Mask 0x2c0 is freeVideoButtonBg (0x40) plus state and full invalidate. A null
            // Integer here unboxes to 0.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (state != null) {
                        // read state.freeVideoButtonBg
                        stateFreeVideoButtonBg = state.freeVideoButtonBg;
                    }
                    updateRegistration(6, stateFreeVideoButtonBg);


                    if (stateFreeVideoButtonBg != null) {
                        // read state.freeVideoButtonBg.get()
                        stateFreeVideoButtonBgGet1 = stateFreeVideoButtonBg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.freeVideoButtonBg.get())
                    stateFreeVideoButtonBgGet = androidx.databinding.ViewDataBinding.safeUnbox(stateFreeVideoButtonBgGet1);
            }
            // Mask 0x680 is payVideoButtonBg (0x400), state (0x80) and full invalidate (0x200).
            // Example: dirtyFlags 0x400 gives 0x400 & 0x6ff = 0x400, so it enters the outer block,
            // but it matches no mask inside except this one.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (state != null) {
                        // read state.payVideoButtonBg
                        statePayVideoButtonBg = state.payVideoButtonBg;
                    }
                    updateRegistration(7, statePayVideoButtonBg);


                    if (statePayVideoButtonBg != null) {
                        // read state.payVideoButtonBg.get()
                        statePayVideoButtonBgGet1 = statePayVideoButtonBg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.payVideoButtonBg.get())
                    statePayVideoButtonBgGet = androidx.databinding.ViewDataBinding.safeUnbox(statePayVideoButtonBgGet1);
            }
        }
        // Runs for a new click (0x100) or a full invalidate (0x200), with the same proxy on all
        // five views. A null click passes null to setOnClickListener, which removes the listener
        // from each view.
        if ((dirtyFlags & 0x300L) != 0) {

                this.fofscCvCoverFree.setOnClickListener(click);
                this.fofscCvCoverPay.setOnClickListener(click);
                this.fofscIvBack.setOnClickListener(click);
                this.fofscTvBtnFree.setOnClickListener(click);
                this.fofscTvBtnPay.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // The value is 0 when state, the State or its value is null, and setBackgroundResource
            // treats 0 as clearing the background.
            this.fofscTvBtnFree.setBackgroundResource(stateFreeVideoButtonBgGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.fofscTvBtnPay.setBackgroundResource(statePayVideoButtonBgGet);
        }
        // Views are written only after every value is computed, each under the same mask that
        // decided whether its value was re-read. A skipped read therefore never overwrites a view
        // with a default.
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofscTvBtnFree, stateFreeVideoButtonGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofscTvBtnPay, statePayVideoButtonGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // setVisible gets the unboxed flag, which is false when there is no state.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView3, stateContainVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateFreeVideoHintGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, statePayVideoHintGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.payVideoHint
        flag 2 (0x4L): state.payVideoButton
        flag 3 (0x8L): state.freeVideoHint
        flag 4 (0x10L): state.freeVideoButton
        flag 5 (0x20L): state.containVisibility
        flag 6 (0x40L): state.freeVideoButtonBg
        flag 7 (0x80L): state
        flag 8 (0x100L): click
        flag 9 (0x200L): null
        flag 10 (0x400L): state.payVideoButtonBg
    flag mapping end*/
}
