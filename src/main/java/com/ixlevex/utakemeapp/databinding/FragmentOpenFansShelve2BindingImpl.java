/*
 * Keeps the open-fans shelve screen's views in step with a fragment UiStates object and a click
 * handler. Each of the eleven observable State fields in UiStates owns one bit in mDirtyFlags.
 * setState, setClick and the onChange handlers set bits and ask for a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values to views. Each pass also
 * re-registers listeners on the State objects the current UiStates holds, so replacing UiStates
 * moves the listeners with it. Every read and write of mDirtyFlags is done inside
 * synchronized(this).
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelve2Fragment;

public class FragmentOpenFansShelve2BindingImpl extends FragmentOpenFansShelve2Binding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 13 to 16 of the bindings
     * array so mapBindings can find them by id. They are handed to the superclass and never
     * updated in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fofs2_cl_title, 13);
        sViewsWithIds.put(R.id.fofs2_cv_cover, 14);
        sViewsWithIds.put(R.id.fofs2_tv_set_expire, 15);
        sViewsWithIds.put(R.id.fofs2_tv_gift_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2, mboundView4 and mboundView7, like the root mboundView0, carry expressions but
     * no id, so they are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the view tree from root and fills a 17-slot array, indices 0 to 16,
     * covering every bound or id'd view; the private constructor then picks views out of it by
     * index.
     */
    public FragmentOpenFansShelve2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOpenFansShelve2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many observable local fields to track; they become slot
        // ids 0 to 10 in updateRegistration and onFieldChange. Each bindings index must match the
        // layout's numbering, e.g. slot 8 is the set-expire container and slot 1 the back icon.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the marker tag that mapBindings used to locate each bound view.
        this.fofs2ClSetExpire.setTag(null);
        this.fofs2IvBack.setTag(null);
        this.fofs2IvGiftIcon.setTag(null);
        this.fofs2IvGiftModify.setTag(null);
        this.fofs2IvGiftNum.setTag(null);
        this.fofs2LlTagButton.setTag(null);
        this.fofs2TvDesc.setTag(null);
        this.fofs2TvNextStep.setTag(null);
        this.fofs2tvLinkOpenFansDesc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full pass,
        // so views are filled even before setState is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        // 30: state, 5: click
        if (30 == variableId) {
            setState((OpenFansShelve2Fragment.UiStates) variable);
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
     * Bit 0x800 appears in every state mask in executeBindings, so all state-driven views rebind
     * and listeners move to the new object's fields. Passing null makes every read yield null,
     * false or 0.
     */
    @Override
    public void setState(@Nullable OpenFansShelve2Fragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is matched only by the listener block (mask 0x3000), so a new click rewires the
     * four clickable views without touching texts, images or visibility.
     */
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateExpiredVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateSelectedDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateTagName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateTagButtonVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateGiftUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateCanGiftModify((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeStateActionText((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateGiftNumber((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id a State reports when its value changes. Any other
     * property id is ignored and returns false, so no rebind happens. The same rule holds for each
     * onChange handler below.
     */
    private boolean onChangeStateExpiredVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateExpiredVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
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
    private boolean onChangeStateTagName(com.kunminx.architecture.ui.state.State<java.lang.String> StateTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTagButtonVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateTagButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGiftUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateGiftUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCanGiftModify(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCanGiftModify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionText(com.kunminx.architecture.ui.state.State<java.lang.String> StateActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGiftNumber(com.kunminx.architecture.ui.state.State<java.lang.String> StateGiftNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any view work. A change arriving
        // while views are being updated then sets fresh bits and schedules another pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int canGiftModifyGetValue = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCanGiftModify = null;
        java.lang.String stateTitleGet = null;
        java.lang.String stateTagNameGet = null;
        boolean stateExpiredVisibleGetValue = false;
        java.lang.String stateGiftUrlGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateExpiredVisible = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateTagButtonVisibility = null;
        java.lang.String stateCoverUrlGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateDesc = null;
        java.lang.String stateSelectedDescGet = null;
        java.lang.String stateActionTextGet = null;
        java.lang.String stateDescGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateGiftNumber = null;
        java.lang.String stateGiftNumberGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTagName = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateCoverUrl = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateSelectedDesc = null;
        boolean stateTagButtonVisibilityGetValue = false;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateActionText = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateGiftUrl = null;
        // click is read every pass but only applied when bit 0x1000 or 0x2000 is present.
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

        // 0x2fff covers bits 0 to 11 plus 0x2000, so a pass triggered only by setClick (0x1000)
        // skips every state read.
        if ((dirtyFlags & 0x2fffL) != 0) {

            // Each block tests its own field bit together with 0x800 (new UiStates) and 0x2000
            // (invalidateAll). Here 0x2880 matches 0x80, canGiftModify changing. The blocks below
            // follow the same pattern with their own bit.
            if ((dirtyFlags & 0x2880L) != 0) {


                // read state.canGiftModify
                stateCanGiftModify = (mState != null) ? mState.canGiftModify : null;
                // Moves slot 7's listener to the current State and drops any listener on a
                // previous one; a null State just unregisters. safeUnbox then turns a null value
                // into 0.
                updateRegistration(7, stateCanGiftModify);

                // read safeUnbox(state.canGiftModify.get())
                canGiftModifyGetValue = ViewDataBinding.safeUnbox((stateCanGiftModify != null) ? stateCanGiftModify.get() : null);
            }
            if ((dirtyFlags & 0x2802L) != 0) {


                // read state.title
                stateTitle = (mState != null) ? mState.title : null;
                // A null State or value leaves stateTitleGet null, and the title view then gets
                // null text.
                updateRegistration(1, stateTitle);

                // read state.title.get()
                stateTitleGet = (stateTitle!=null)?stateTitle.get():null;
            }
            if ((dirtyFlags & 0x2810L) != 0) {


                // read state.tagName
                stateTagName = (mState != null) ? mState.tagName : null;
                updateRegistration(4, stateTagName);

                // read state.tagName.get()
                stateTagNameGet = (stateTagName!=null)?stateTagName.get():null;
            }
            if ((dirtyFlags & 0x2801L) != 0) {


                // read state.expiredVisible
                stateExpiredVisible = (mState != null) ? mState.expiredVisible : null;
                // safeUnbox yields false when the State or its value is null.
                updateRegistration(0, stateExpiredVisible);

                // read safeUnbox(state.expiredVisible.get())
                stateExpiredVisibleGetValue = ViewDataBinding.safeUnbox((stateExpiredVisible != null) ? stateExpiredVisible.get() : null);
            }
            if ((dirtyFlags & 0x2840L) != 0) {


                // read state.giftUrl
                stateGiftUrl = (mState != null) ? mState.giftUrl : null;
                updateRegistration(6, stateGiftUrl);

                // read state.giftUrl.get()
                stateGiftUrlGet = (stateGiftUrl!=null)?stateGiftUrl.get():null;
            }
            if ((dirtyFlags & 0x2820L) != 0) {


                // read state.tagButtonVisibility
                stateTagButtonVisibility = (mState != null) ? mState.tagButtonVisibility : null;
                // As with expiredVisible, a missing State or value unboxes to false.
                updateRegistration(5, stateTagButtonVisibility);

                // read safeUnbox(state.tagButtonVisibility.get())
                stateTagButtonVisibilityGetValue = ViewDataBinding.safeUnbox((stateTagButtonVisibility != null) ? stateTagButtonVisibility.get() : null);
            }
            if ((dirtyFlags & 0x2804L) != 0) {


                // read state.coverUrl
                stateCoverUrl = (mState != null) ? mState.coverUrl : null;
                updateRegistration(2, stateCoverUrl);

                // read state.coverUrl.get()
                stateCoverUrlGet = (stateCoverUrl!=null)?stateCoverUrl.get():null;
            }
            if ((dirtyFlags & 0x2a00L) != 0) {


                // read state.desc
                stateDesc = (mState != null) ? mState.desc : null;
                updateRegistration(9, stateDesc);

                // read state.desc.get()
                stateDescGet = (stateDesc!=null)?stateDesc.get():null;
            }
            if ((dirtyFlags & 0x2808L) != 0) {


                // read state.selectedDesc
                stateSelectedDesc = (mState != null) ? mState.selectedDesc : null;
                updateRegistration(3, stateSelectedDesc);

                // read state.selectedDesc.get()
                stateSelectedDescGet = (stateSelectedDesc!=null)?stateSelectedDesc.get():null;
            }
            if ((dirtyFlags & 0x2900L) != 0) {


                // read state.actionText
                stateActionText = (mState != null) ? mState.actionText : null;
                updateRegistration(8, stateActionText);

                // read state.actionText.get()
                stateActionTextGet = (stateActionText!=null)?stateActionText.get():null;
            }
            if ((dirtyFlags & 0x2c00L) != 0) {


                // read state.giftNumber
                stateGiftNumber = (mState != null) ? mState.giftNumber : null;
                updateRegistration(10, stateGiftNumber);

                // read state.giftNumber.get()
                stateGiftNumberGet = (stateGiftNumber!=null)?stateGiftNumber.get():null;
            }
        }

        // Mask 0x3000 matches a new click or invalidateAll. One ClickProxy is set on all four
        // views, and a null click removes their listeners.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.fofs2ClSetExpire.setOnClickListener(click);
            this.fofs2IvBack.setOnClickListener(click);
            this.fofs2IvGiftModify.setOnClickListener(click);
            this.fofs2TvNextStep.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // Uses the same field bits as the read block above, so views are written only when
            // their value was just re-read.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofs2ClSetExpire, stateExpiredVisibleGetValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            // Receives null when UiStates, the State or its value is null.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.fofs2IvGiftIcon, stateGiftUrlGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            // The Integer goes straight to setVisibility, so the State must hold View.VISIBLE (0),
            // INVISIBLE (4) or GONE (8). A null value unboxes to 0 and leaves the icon visible.
            this.fofs2IvGiftModify.setVisibility(canGiftModifyGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofs2IvGiftNum, stateGiftNumberGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            // The tag-button row uses CommonBindingAdapter.visible, while the set-expire container
            // uses ViewBindingAdapter.setVisible, though both take a boolean.
            com.kunminx.architecture.ui.bind.CommonBindingAdapter.visible(this.fofs2LlTagButton, stateTagButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofs2TvDesc, stateDescGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofs2TvNextStep, stateActionTextGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofs2tvLinkOpenFansDesc, stateSelectedDescGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            // mboundView2 shows the title, mboundView4 the cover image and mboundView7 the tag
            // name. None has an id, so none can be reached from outside.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.mboundView4, stateCoverUrlGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateTagNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.expiredVisible
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.coverUrl
        flag 3 (0x8L): state.selectedDesc
        flag 4 (0x10L): state.tagName
        flag 5 (0x20L): state.tagButtonVisibility
        flag 6 (0x40L): state.giftUrl
        flag 7 (0x80L): state.canGiftModify
        flag 8 (0x100L): state.actionText
        flag 9 (0x200L): state.desc
        flag 10 (0x400L): state.giftNumber
        flag 11 (0x800L): state
        flag 12 (0x1000L): click
        flag 13 (0x2000L): null
    flag mapping end*/
}
