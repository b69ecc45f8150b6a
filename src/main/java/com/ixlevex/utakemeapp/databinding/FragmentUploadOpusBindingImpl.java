/*
 * Implements the upload-opus binding by keeping a bitmask of changed inputs and, on each rebind
 * pass, applying only the view updates those bits select. The constructor maps the layout's views
 * into a 15-slot array, hands eleven to the superclass, keeps four private, then marks everything
 * dirty. The state, text watcher and click setters set bits 8 to 10, and onFieldChange sets bits 0
 * to 7 when an observed State field of UiStates changes. executeBindings takes and clears the mask
 * under the lock, reads only the State fields whose masks match, moves observer registrations to
 * them and pushes the values into views.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class FragmentUploadOpusBindingImpl extends FragmentUploadOpusBinding {

    /**
     * No included layouts, so every view comes from this layout's own hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are found by id and placed at indices 10 to 14
     * of the bindings array; the other indices come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fuo_cl_title, 10);
        sViewsWithIds.put(R.id.fuo_ll_container, 11);
        sViewsWithIds.put(R.id.fup_v_line, 12);
        sViewsWithIds.put(R.id.fuo_iv_link_open_fans, 13);
        sViewsWithIds.put(R.id.fuo_tv_link_open_fans, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views take bound values but have no id, so they are reachable only here: index 2 shows
     * the title, 6 the cover and 7 the description-check text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root hierarchy once into an array of 15, enough for the highest index
     * 14 used in sViewsWithIds.
     */
    public FragmentUploadOpusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUploadOpusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one for each State field registered at ids 0 to 7
        // in executeBindings.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Each tag only served to locate its view while mapping; resetting it to null leaves the
        // tag unused once the view is stored here.
        this.fuoClLinkOpenFans.setTag(null);
        this.fuoCvCover.setTag(null);
        this.fuoEtDesc.setTag(null);
        this.fuoIvBack.setTag(null);
        this.fuoTvLinkOpenFansDesc.setTag(null);
        this.fuoTvNextStep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view to this binding so a later bind on that view can find it;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings contains 0x800,
                // so bit 11 alone refreshes all views and any earlier bits are covered by it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.works.ui.fragment.UploadOpusFragment.UiStates) variable);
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

    /**
     * Bit 0x100 lies in every State-field mask from 0x901 to 0x980, so a new state object makes
     * the next pass re-read all eight fields and move the registrations to the new object's
     * fields.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.works.ui.fragment.UploadOpusFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is tested only by mask 0xa00, so a new watcher re-runs addWatcherBind on the
     * description field and nothing else.
     */
    public void setTextWatcher(@Nullable com.ixlevex.utakemeapp.bind.TextWatcherProxy TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x400 falls only in mask 0xc00, so a new proxy is reattached to the four clickable views
     * without touching text or visibility.
     */
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateAddVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateSelectedDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateDescMax((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStateDescCheck((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateOpenFansLinkVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and returns true; any other
        // property id from the same observable is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; the next pass recomputes both the visibility flag and its
     * negation.
     */
    private boolean onChangeStateAddVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateAddVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCoverUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectedDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateSelectedDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescMax(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateDescMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescCheck(com.kunminx.architecture.ui.state.State<java.lang.String> StateDescCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOpenFansLinkVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateOpenFansLinkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every update in this pass uses the same state,
        // watcher and click objects even if a setter runs meanwhile.
        com.ixlevex.utakemeapp.works.ui.fragment.UploadOpusFragment.UiStates state = mState;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
        java.lang.String titleStateGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateAddVisibility = null;
        boolean addVisibilityStateGetBoolean = false;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateCoverUrl = null;
        java.lang.String coverUrlStateGet = null;
        com.ixlevex.utakemeapp.bind.TextWatcherProxy textWatcher = mTextWatcher;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateDesc = null;
        java.lang.String descStateGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateSelectedDesc = null;
        java.lang.String selectedDescStateGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateDescMax = null;
        int descMaxStateGetInt = 0;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateDescCheck = null;
        java.lang.String descCheckStateGet = null;
        boolean addVisibilityStateGetBooleanNot = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateOpenFansLinkVisibility = null;
        boolean openFansLinkVisibilityStateGetBoolean = false;

        // 0x9ff covers bits 0 to 8 and 11, the only bits that require reading state; a pass caused
        // only by the watcher or the click proxy skips this block.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // Example: after only state.title changes, dirtyFlags is 0x1, and 0x1 & 0x901 is
            // nonzero, so this read and the title text write run while all other blocks are
            // skipped.
            if ((dirtyFlags & 0x901L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.title;
                    }
                    // Moves slot 0 onto the current title observable and drops any listener on a
                    // previous one; a null value leaves the slot unregistered.
                    updateRegistration(0, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        titleStateGet = stateTitle.get();
                    }
            }

            if ((dirtyFlags & 0x902L) != 0) {
                    if (state != null) {
                        // read state.addVisibility
                        stateAddVisibility = state.addVisibility;
                    }
                    // safeUnbox below maps a missing state or a null value to false, and its
                    // negation is what is shown on mboundView6, so that view is visible unless
                    // addVisibility is true.
                    updateRegistration(1, stateAddVisibility);

                    // read state.addVisibility.get()
                    addVisibilityStateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox((stateAddVisibility != null) ? stateAddVisibility.get() : null);
                    // read !state.addVisibility.get()
                    addVisibilityStateGetBooleanNot = !addVisibilityStateGetBoolean;
            }

            if ((dirtyFlags & 0x904L) != 0) {
                    if (state != null) {
                        // read state.coverUrl
                        stateCoverUrl = state.coverUrl;
                    }
                    updateRegistration(2, stateCoverUrl);

                    if (stateCoverUrl != null) {
                        // read state.coverUrl.get()
                        coverUrlStateGet = stateCoverUrl.get();
                    }
            }

            if ((dirtyFlags & 0x908L) != 0) {
                    if (state != null) {
                        // read state.selectedDesc
                        stateSelectedDesc = state.selectedDesc;
                    }
                    updateRegistration(3, stateSelectedDesc);

                    if (stateSelectedDesc != null) {
                        // read state.selectedDesc.get()
                        selectedDescStateGet = stateSelectedDesc.get();
                    }
            }

            if ((dirtyFlags & 0x910L) != 0) {
                    if (state != null) {
                        // read state.descMax
                        stateDescMax = state.descMax;
                    }
                    // A missing state or a null value unboxes to 0, and that 0 is passed to
                    // setMaxLength for the description field.
                    updateRegistration(4, stateDescMax);

                    // read state.descMax.get()
                    descMaxStateGetInt = androidx.databinding.ViewDataBinding.safeUnbox((stateDescMax != null) ? stateDescMax.get() : null);
            }

            if ((dirtyFlags & 0x920L) != 0) {
                    if (state != null) {
                        // read state.descCheck
                        stateDescCheck = state.descCheck;
                    }
                    updateRegistration(5, stateDescCheck);

                    if (stateDescCheck != null) {
                        // read state.descCheck.get()
                        descCheckStateGet = stateDescCheck.get();
                    }
            }

            if ((dirtyFlags & 0x940L) != 0) {
                    if (state != null) {
                        // read state.openFansLinkVisibility
                        stateOpenFansLinkVisibility = state.openFansLinkVisibility;
                    }
                    // A missing state or a null value unboxes to false, which is what setVisible
                    // then receives for the link container.
                    updateRegistration(6, stateOpenFansLinkVisibility);

                    // read state.openFansLinkVisibility.get()
                    openFansLinkVisibilityStateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox((stateOpenFansLinkVisibility != null) ? stateOpenFansLinkVisibility.get() : null);
            }

            if ((dirtyFlags & 0x980L) != 0) {
                    if (state != null) {
                        // read state.desc
                        stateDesc = state.desc;
                    }
                    updateRegistration(7, stateDesc);

                    if (stateDesc != null) {
                        // read state.desc.get()
                        descStateGet = stateDesc.get();
                    }
            }
        }


        // 0xc00 matches a new click proxy or a full pass; a null proxy is passed as is, which
        // clears the click listeners on these views.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.fuoClLinkOpenFans.setOnClickListener(click);
            this.fuoCvCover.setOnClickListener(click);
            this.fuoIvBack.setOnClickListener(click);
            this.fuoTvNextStep.setOnClickListener(click);
        }

        // Each write uses the same mask as the block that read its value, so a local still holding
        // its default is never pushed to a view.
        if ((dirtyFlags & 0x940L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fuoClLinkOpenFans, openFansLinkVisibilityStateGetBoolean);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuoEtDesc, descStateGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.fuoEtDesc, descMaxStateGetInt);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Guarded by 0xa00 only, so changes to state never attach the watcher again.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addWatcherBind(this.fuoEtDesc, textWatcher);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // The selected description text is null when the state or its selectedDesc field is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuoTvLinkOpenFansDesc, selectedDescStateGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleStateGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // openFansEditCover receives the cover URL string, which is null when the state or its
            // coverUrl field is missing.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.openFansEditCover(this.mboundView6, coverUrlStateGet);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView6, addVisibilityStateGetBooleanNot);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // Shows the description-check text, null when the state or its descCheck field is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, descCheckStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.addVisibility
        flag 2 (0x4L): state.coverUrl
        flag 3 (0x8L): state.selectedDesc
        flag 4 (0x10L): state.descMax
        flag 5 (0x20L): state.descCheck
        flag 6 (0x40L): state.openFansLinkVisibility
        flag 7 (0x80L): state.desc
        flag 8 (0x100L): state
        flag 9 (0x200L): textWatcher
        flag 10 (0x400L): click
        flag 11 (0x800L): null
    flag mapping end*/
}
