/*
 * Keeps the live-flow play screen's views in step with three variables: a UiStates object, a click
 * proxy and a read-more callback. Each setter, and each change callback from one of the seven
 * observable State fields, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the flags under the lock. It re-reads only the State fields whose bits are
 * set and moves the field listeners onto them. It then pushes the values into the views through
 * visibility setters and binding adapters. Bits 8 (state replaced) and 10 (full refresh) are part
 * of every per-field mask, so either one refreshes all seven fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class FragmentLiveFlowPlayBindingImpl extends FragmentLiveFlowPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions; mapBindings puts them in slots 8 to
        // 11 of the bindings array, while slots 0 to 7 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flfp_iv_type_in_image, 8);
        sViewsWithIds.put(R.id.flfp_tv_type_in_text, 9);
        sViewsWithIds.put(R.id.flfp_tv_live, 10);
        sViewsWithIds.put(R.id.flfp_cl_bottom_controler, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentLiveFlowPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0 through 11, and must cover the highest
        // slot used in sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLiveFlowPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding watches, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange; the casts must follow the slot numbers that
        // mapBindings assigned.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The tags only served to place these views in the bindings array, so they are reset to
        // null once the views are held in fields.
        this.flfpClTypeIn.setTag(null);
        this.flfpPvPlayer.setTag(null);
        this.flfpRmtvContent.setTag(null);
        this.flfpTvAuthor.setTag(null);
        this.flfpTvExpand.setTag(null);
        this.fofpIvCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the same binding can be looked up from the root
        // later.
        setRootTag(root);
        // Forces the first pass of executeBindings to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, and every mask tested in executeBindings (0x57f, 0x501 to
                // 0x540, 0x480, 0x600) includes it, so assigning it alone, rather than ORing,
                // still runs every branch.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter call or field change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 25, 30 and 5 are the binding ids of readMoreTextCallback, state and click, the same
        // numbers the setters pass to notifyPropertyChanged; any other id returns false so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (25 == variableId) {
            setReadMoreTextCallback((com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.live.ui.fragment.LiveFlowPlayFragment.UiStates) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReadMoreTextCallback(@Nullable com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy ReadMoreTextCallback) {
        this.mReadMoreTextCallback = ReadMoreTextCallback;
        synchronized(this) {
            // Bit 7 appears only in mask 0x480, so a new callback reruns just the read-more
            // callback adapter and reads no State field.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.live.ui.fragment.LiveFlowPlayFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // Bit 8 is in every per-field mask, so a new UiStates re-reads all seven fields and
            // moves each listener to the new object's State fields; click listeners are left
            // alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 9 is tested only by mask 0x600, so a new proxy only re-sets the click listeners
            // on the three views.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // dirty bit 1 << n; returning true tells the base class a rebind is needed, false that the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLockIconVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateAuthor((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateExpandState((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateIsExpanded((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStatePlayerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStateDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLockIconVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLockIconVisibility, int fieldId) {
        // Only fieldId 0 marks the field dirty; a change reported under any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAuthor(com.kunminx.architecture.ui.state.State<java.lang.String> StateAuthor, int fieldId) {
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
    private boolean onChangeStateExpandState(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateExpandState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsExpanded(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlayerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePlayerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets its bit again and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateExpandStateLocalGetValue = 0;
        com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy readMoreTextCallback = mReadMoreTextCallback;
        int stateLockIconVisibilityLocalGetValue = 0;
        com.ixlevex.utakemeapp.live.ui.fragment.LiveFlowPlayFragment.UiStates state = mState;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        int statePlayerVisibilityLocalGetValue = 0;
        java.lang.String stateAuthorLocalGetValue = null;
        java.lang.String stateCoverUrlLocalGetValue = null;
        boolean stateIsExpandedLocalGetValue = false;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateLockIconVisibility = null;
        java.lang.String stateDescLocalGetValue = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateDesc = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePlayerVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateAuthor = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateCoverUrl = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateExpandState = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsExpanded = null;

        // 0x57f is bits 0 to 6 plus 8 and 10; for example setClick alone leaves 0x200, and 0x200 &
        // 0x57f is 0, so no State field is read.
        if ((dirtyFlags & 0x57fL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                    if (state != null) {
                        // read state.lockIconVisibility
                        stateLockIconVisibility = state.lockIconVisibility;
                    }
                    // Runs even when state is null; registering null in slot 0 drops the listener
                    // on any earlier lockIconVisibility object.
                    updateRegistration(0, stateLockIconVisibility);


                    if (stateLockIconVisibility != null) {
                        // read state.lockIconVisibility.get()
                        stateLockIconVisibilityLocalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateLockIconVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    if (state != null) {
                        // read state.author
                        stateAuthor = state.author;
                    }
                    updateRegistration(1, stateAuthor);


                    if (stateAuthor != null) {
                        // read state.author.get()
                        stateAuthorLocalGetValue = stateAuthor.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    if (state != null) {
                        // read state.coverUrl
                        stateCoverUrl = state.coverUrl;
                    }
                    updateRegistration(2, stateCoverUrl);


                    if (stateCoverUrl != null) {
                        // read state.coverUrl.get()
                        stateCoverUrlLocalGetValue = stateCoverUrl.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    if (state != null) {
                        // read state.expandState
                        stateExpandState = state.expandState;
                    }
                    updateRegistration(3, stateExpandState);


                    if (stateExpandState != null) {
                        // read state.expandState.get()
                        stateExpandStateLocalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateExpandState.get());
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    if (state != null) {
                        // read state.isExpanded
                        stateIsExpanded = state.isExpanded;
                    }
                    updateRegistration(4, stateIsExpanded);


                    if (stateIsExpanded != null) {
                        // read state.isExpanded.get()
                        stateIsExpandedLocalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIsExpanded.get());
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                    if (state != null) {
                        // read state.playerVisibility
                        statePlayerVisibility = state.playerVisibility;
                    }
                    updateRegistration(5, statePlayerVisibility);


                    if (statePlayerVisibility != null) {
                        // read state.playerVisibility.get()
                        statePlayerVisibilityLocalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(statePlayerVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    if (state != null) {
                        // read state.desc
                        stateDesc = state.desc;
                    }
                    updateRegistration(6, stateDesc);


                    if (stateDesc != null) {
                        // read state.desc.get()
                        stateDescLocalGetValue = stateDesc.get();
                    }
            }
        }
        // 0x600 is bit 9 or bit 10; one ClickProxy listens on all three views, so its handler must
        // tell them apart by the view it receives.
        if ((dirtyFlags & 0x600L) != 0) {

            this.flfpClTypeIn.setOnClickListener(click);
            this.flfpRmtvContent.setOnClickListener(click);
            this.flfpTvExpand.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // With a null state the value stays 0, View.VISIBLE, so the player is shown.
            this.flfpPvPlayer.setVisibility(statePlayerVisibilityLocalGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandText(this.flfpRmtvContent, stateDescLocalGetValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // 0x480 is bit 7 or bit 10; the callback comes from its own variable, not from state,
            // so a new state does not rerun this adapter.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setReadMoreTextCallback(this.flfpRmtvContent, readMoreTextCallback);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setChanged(this.flfpRmtvContent, stateIsExpandedLocalGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setAuthor(this.flfpTvAuthor, stateAuthorLocalGetValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandState(this.flfpTvExpand, stateExpandStateLocalGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setCoverBlur(this.fofpIvCover, stateCoverUrlLocalGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // mboundView4 is the image held only by this class, at slot 4; its visibility follows
            // lockIconVisibility.
            this.mboundView4.setVisibility(stateLockIconVisibilityLocalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.lockIconVisibility
        flag 1 (0x2L): state.author
        flag 2 (0x4L): state.coverUrl
        flag 3 (0x8L): state.expandState
        flag 4 (0x10L): state.isExpanded
        flag 5 (0x20L): state.playerVisibility
        flag 6 (0x40L): state.desc
        flag 7 (0x80L): readMoreTextCallback
        flag 8 (0x100L): state
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
