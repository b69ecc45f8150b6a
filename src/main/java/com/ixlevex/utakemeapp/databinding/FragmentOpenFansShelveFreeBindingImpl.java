/*
 * Binds one fragment layout's views to a screen-state object, a text-watcher proxy and a click
 * proxy. The ten observable State fields of the screen state each own one dirty bit (0x1 to
 * 0x200), and the three variables own 0x400, 0x800 and 0x1000. A full invalidation owns 0x2000.
 * Setters and change callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits in one step, re-reads only the
 * affected states and pushes each value to its view through binding adapters.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class FragmentOpenFansShelveFreeBindingImpl extends FragmentOpenFansShelveFreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fofs1_cl_title, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentOpenFansShelveFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the slot array, covering indices 0 through 14; it must stay above the
        // highest slot used, which is 14 for the title container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOpenFansShelveFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching ids 0 to 9 in onFieldChange and in
        // the updateRegistration calls of executeBindings; the casts hand slots 14, 4, 8, 1, 7,
        // 10, 11, 3 and 12 to the base class's fields in declaration order.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the marker tags that mapBindings used to locate each bound view, so the tags are
        // free once the views are assigned.
        this.fofs1CvCover.setTag(null);
        this.fofs1EtDesc.setTag(null);
        this.fofs1IvBack.setTag(null);
        this.fofs1IvEdit.setTag(null);
        this.fofs1IvVideoImage.setTag(null);
        this.fofs1LlTagButton.setTag(null);
        this.fofs1TvNextStep.setTag(null);
        this.fofs1TvTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can later be fetched back from
        // that view.
        setRootTag(root);
        // Schedules the first pass; without it no view receives a value until some variable or
        // state changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2000 is part of every mask tested in
                // executeBindings, so this one bit refreshes every view and listener on the next
                // pass.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change has been recorded but not yet pushed to the views; the flags
            // return to 0 only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare leaves every field untouched and returns false, so
        // the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveFreeFragment.UiStates) variable);
        }
        else if (36 == variableId) {
            setTextWatcher((com.ixlevex.utakemeapp.bind.TextWatcherProxy) variable);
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
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveFreeFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // 0x400 is included in all ten 0x24xx masks, so swapping the state object re-reads and
            // re-registers every state field; it leaves the click and watcher branches alone.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that the variable with id 30 changed, before the rebind
        // runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable com.ixlevex.utakemeapp.bind.TextWatcherProxy TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            // 0x800 only reaches the 0x2800 branch, which re-attaches the watcher to the
            // description field.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1000 only reaches the 0x3000 branch, which sets this proxy as the click listener
            // on all six clickable views.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to dirty bit 1
        // << slot (slot 0 is 0x1, slot 9 is 0x200); an unknown id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateAddVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeStateTagName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateVideoCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateDuration((com.kunminx.architecture.ui.state.State<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeStateTagButtonVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateDescMax((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeStateDescCheck((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        // Only a notification with field id 0 marks the title dirty and returns true to request a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAddVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        // The same rule as for the title, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCoverUrl(com.kunminx.architecture.ui.state.State<java.lang.Object> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTagName(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoCoverUrl(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        // Slot 4 sets bit 0x10; only the video image URL is re-read and re-applied for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDuration(com.kunminx.architecture.ui.state.State<java.lang.Long> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTagButtonVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescMax(com.kunminx.architecture.ui.state.State<java.lang.Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescCheck(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        // Slot 9 sets bit 0x200; it drives the text of the description field alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter called mid-pass cannot mix old and
        // new values within one pass.
        com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelveFreeFragment.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.TextWatcherProxy textWatcher = mTextWatcher;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitleState = null;
        java.lang.String stateTitleStateGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateAddVisibilityState = null;
        boolean stateAddVisibilityState1 = false;
        boolean stateAddVisibilityState1Inverse = false;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateCoverUrlState = null;
        java.lang.Object stateCoverUrlStateGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTagNameState = null;
        java.lang.String stateTagNameStateGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateVideoCoverUrlState = null;
        java.lang.String stateVideoCoverUrlStateGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Long> stateDurationState = null;
        long stateDurationStateGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateTagButtonVisibilityState = null;
        boolean stateTagButtonVisibilityStateGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateDescMaxState = null;
        int stateDescMaxStateGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateDescCheckState = null;
        java.lang.String stateDescCheckStateGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateDescState = null;
        java.lang.String stateDescStateGet = null;

        // 0x27ff is the union of the ten field bits, the state bit 0x400 and the full-invalidate
        // bit 0x2000; if only click or watcher bits are set, no state is read at all.
        if ((dirtyFlags & 0x27ffL) != 0) {


            // For example, when only the title changed the flags are 0x1; 0x1 & 0x2401 is
            // non-zero, so only this block and the matching setText for mboundView2 run.
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitleState = state.title;
                    }
                    // Points listener slot 0 at the current title observable, or drops it when
                    // state is null, so a replaced state object stops feeding this view.
                    updateRegistration(0, stateTitleState);


                    if (stateTitleState != null) {
                        // read state.title.get()
                        stateTitleStateGet = stateTitleState.get();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (state != null) {
                        // read state.addVisibility
                        stateAddVisibilityState = state.addVisibility;
                    }
                    // Re-registered before reading, so later changes to the new addVisibility
                    // object reach onChangeStateAddVisibility.
                    updateRegistration(1, stateAddVisibilityState);


                    // read state.addVisibility.get()
                    stateAddVisibilityState1 = androidx.databinding.ViewDataBinding.safeUnbox(stateAddVisibilityState != null ? stateAddVisibilityState.get() : null);


                    // read !(state.addVisibility.get())
                    stateAddVisibilityState1Inverse = !(stateAddVisibilityState1);
            }
            if ((dirtyFlags & 0x2404L) != 0) {

                    if (state != null) {
                        // read state.coverUrl
                        stateCoverUrlState = state.coverUrl;
                    }
                    updateRegistration(2, stateCoverUrlState);


                    if (stateCoverUrlState != null) {
                        // read state.coverUrl.get()
                        stateCoverUrlStateGet = stateCoverUrlState.get();
                    }
            }
            if ((dirtyFlags & 0x2408L) != 0) {

                    if (state != null) {
                        // read state.tagName
                        stateTagNameState = state.tagName;
                    }
                    updateRegistration(3, stateTagNameState);


                    if (stateTagNameState != null) {
                        // read state.tagName.get()
                        stateTagNameStateGet = stateTagNameState.get();
                    }
            }
            if ((dirtyFlags & 0x2410L) != 0) {

                    if (state != null) {
                        // read state.videoCoverUrl
                        stateVideoCoverUrlState = state.videoCoverUrl;
                    }
                    updateRegistration(4, stateVideoCoverUrlState);


                    if (stateVideoCoverUrlState != null) {
                        // read state.videoCoverUrl.get()
                        stateVideoCoverUrlStateGet = stateVideoCoverUrlState.get();
                    }
            }
            if ((dirtyFlags & 0x2420L) != 0) {

                    if (state != null) {
                        // read state.duration
                        stateDurationState = state.duration;
                    }
                    updateRegistration(5, stateDurationState);


                    // read state.duration.get()
                    stateDurationStateGet = androidx.databinding.ViewDataBinding.safeUnbox(stateDurationState != null ? stateDurationState.get() : null);
            }
            if ((dirtyFlags & 0x2440L) != 0) {

                    if (state != null) {
                        // read state.tagButtonVisibility
                        stateTagButtonVisibilityState = state.tagButtonVisibility;
                    }
                    updateRegistration(6, stateTagButtonVisibilityState);


                    // read state.tagButtonVisibility.get()
                    stateTagButtonVisibilityStateGet = androidx.databinding.ViewDataBinding.safeUnbox(stateTagButtonVisibilityState != null ? stateTagButtonVisibilityState.get() : null);
            }
            if ((dirtyFlags & 0x2480L) != 0) {

                    if (state != null) {
                        // read state.descMax
                        stateDescMaxState = state.descMax;
                    }
                    // A missing state or a null descMax becomes 0 through safeUnbox, and that 0 is
                    // what setMaxLength then receives.
                    updateRegistration(7, stateDescMaxState);


                    // read state.descMax.get()
                    stateDescMaxStateGet = androidx.databinding.ViewDataBinding.safeUnbox(stateDescMaxState != null ? stateDescMaxState.get() : null);
            }
            if ((dirtyFlags & 0x2500L) != 0) {

                    if (state != null) {
                        // read state.descCheck
                        stateDescCheckState = state.descCheck;
                    }
                    updateRegistration(8, stateDescCheckState);


                    if (stateDescCheckState != null) {
                        // read state.descCheck.get()
                        stateDescCheckStateGet = stateDescCheckState.get();
                    }
            }
            if ((dirtyFlags & 0x2600L) != 0) {

                    if (state != null) {
                        // read state.desc
                        stateDescState = state.desc;
                    }
                    updateRegistration(9, stateDescState);


                    if (stateDescState != null) {
                        // read state.desc.get()
                        stateDescStateGet = stateDescState.get();
                    }
            }
        }
        // Runs on a new click proxy or a full invalidate; the same proxy object becomes the
        // listener of every one of the six views.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.fofs1CvCover.setOnClickListener(click);
            this.fofs1IvBack.setOnClickListener(click);
            this.fofs1IvEdit.setOnClickListener(click);
            this.fofs1IvVideoImage.setOnClickListener(click);
            this.fofs1LlTagButton.setOnClickListener(click);
            this.fofs1TvNextStep.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2600L) != 0) {

            // Fed by bit 0x200 (desc) together with 0x400 and 0x2000, so typing handled elsewhere
            // does not rewrite the field unless desc itself notifies.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofs1EtDesc, stateDescStateGet);
        }
        if ((dirtyFlags & 0x2480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.fofs1EtDesc, stateDescMaxStateGet);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // Runs only for a new watcher or a full invalidate, and not on state changes.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addWatcherBind(this.fofs1EtDesc, textWatcher);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            // Receives null when the state or its videoCoverUrl is missing.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.fofs1IvVideoImage, stateVideoCoverUrlStateGet);
        }
        if ((dirtyFlags & 0x2440L) != 0) {

            com.kunminx.architecture.ui.bind.CommonBindingAdapter.visible(this.fofs1LlTagButton, stateTagButtonVisibilityStateGet);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofs1TvTag, stateTagNameStateGet);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            // The duration is passed as a primitive long, so an absent value arrives as 0.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTime(this.mboundView13, stateDurationStateGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleStateGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            // mboundView5 gets the addVisibility flag and mboundView6 gets its negation from the
            // same read, so the two always receive opposite values.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView5, stateAddVisibilityState1);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView6, stateAddVisibilityState1Inverse);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            // mboundView6 is written twice in a pass that has both bits set: once for visibility
            // above and once here with the cover value.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.openFansEditCover(this.mboundView6, stateCoverUrlStateGet);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            // Shows the descCheck string in mboundView9; null is passed through when the state is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stateDescCheckStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
