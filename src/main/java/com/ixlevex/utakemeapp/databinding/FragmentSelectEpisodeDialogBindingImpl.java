/*
 * Keeps the episode-selection dialog's views in step with a UiStates object, two adapter and
 * layout-manager pairs, a read-more callback and a click proxy. Each public setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. Each of the six observable State
 * fields inside UiStates reports changes through onFieldChange, which sets bits 0 to 5.
 * executeBindings later takes and clears those bits in one locked step, re-reads only the values
 * whose bits are set, re-registers listeners on the State fields it reads, and pushes the results
 * into the views. Bit 13, set by invalidateAll, is in every mask, so a full invalidate refreshes
 * everything.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class FragmentSelectEpisodeDialogBindingImpl extends FragmentSelectEpisodeDialogBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that need a slot in the bindings array without carrying a binding expression; the
     * value stored is the slot index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The cover card gets slot 10, the last of the 11 slots requested in the public
        // constructor, and reaches the parent as bindings[10].
        sViewsWithIds.put(R.id.fsed_cv_cover, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    /**
     * Collects the layout's 11 view slots, 0 to 10, from root and hands the array to the private
     * constructor.
     */
    public FragmentSelectEpisodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectEpisodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local listener slots, matching the six State fields registered as
        // slots 0 to 5 in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Each bound view's layout tag is only needed to locate it during mapBindings, so it is
        // cleared once the view is held by a field.
        this.fsedClRoot.setTag(null);
        this.fsedIvClose.setTag(null);
        this.fsedRvTags.setTag(null);
        this.fsedTvTitle.setTag(null);
        // Views 2, 5, 8 and 9 have no field in the parent type, so this class keeps them itself,
        // taken from the slots the layout assigned.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.psedRmtvContent.setTag(null);
        this.psedRmtvContentExpendButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with just the invalidate-all bit, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: bit 13 is in every mask in
                // executeBindings, so any pending bits it overwrites are covered anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, even a lone invalidate-all, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter; a value of the wrong type fails with
     * ClassCastException at the cast. Any id not listed returns false, telling the caller the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setReadMoreTextCallback((com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy) variable);
        }
        else if (33 == variableId) {
            setTagAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (13 == variableId) {
            setEpisodeLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.playlet.ui.fragment.SelectEpisodeDialogFragment.UiStates) variable);
        }
        else if (35 == variableId) {
            setTagLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (12 == variableId) {
            setEpisodeAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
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
     * Every setter keeps the same order: store the value, set its dirty bit under the lock, notify
     * listeners of the variable id, then request a rebind. Setting the same value again still
     * marks it dirty and rebinds.
     */
    public void setReadMoreTextCallback(@Nullable com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy ReadMoreTextCallback) {
        this.mReadMoreTextCallback = ReadMoreTextCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTagAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter TagAdapter) {
        this.mTagAdapter = TagAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setEpisodeLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager EpisodeLayoutManager) {
        this.mEpisodeLayoutManager = EpisodeLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 9 is in the mask of all six State-field blocks, so swapping the UiStates object re-reads
     * and re-registers every one of its State fields on the next pass.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.playlet.ui.fragment.SelectEpisodeDialogFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setTagLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager TagLayoutManager) {
        this.mTagLayoutManager = TagLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setEpisodeAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter EpisodeAdapter) {
        this.mEpisodeAdapter = EpisodeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 title, 1
     * isExpanded, 2 isComplete, 3 canExpanded, 4 cover, 5 desc. Any other slot returns false, so
     * no rebind is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State) object, fieldId);
            case 1 :
                return onChangeStateIsExpanded((com.kunminx.architecture.ui.state.State) object, fieldId);
            case 2 :
                return onChangeStateIsComplete((com.kunminx.architecture.ui.state.State) object, fieldId);
            case 3 :
                return onChangeStateCanExpanded((com.kunminx.architecture.ui.state.State) object, fieldId);
            case 4 :
                return onChangeStateCover((com.kunminx.architecture.ui.state.State) object, fieldId);
            case 5 :
                return onChangeStateDesc((com.kunminx.architecture.ui.state.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, dirties the title; any other field id is
        // reported as unhandled. The five handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsExpanded(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsComplete(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCanExpanded(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateCanExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCover(com.kunminx.architecture.ui.state.State<java.lang.String> StateCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter or State change that lands
        // while views are being updated sets a fresh bit and is handled on the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false and keep that value when their block is skipped. Each view
        // update below uses the same mask as the block that fills its local, so a skipped local
        // never reaches a view.
        java.lang.String stateTitleGet = null;
        com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy readMoreTextCallback = mReadMoreTextCallback;
        androidx.recyclerview.widget.RecyclerView.Adapter tagAdapter = mTagAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager episodeLayoutManager = mEpisodeLayoutManager;
        com.ixlevex.utakemeapp.playlet.ui.fragment.SelectEpisodeDialogFragment.UiStates state = mState;
        androidx.recyclerview.widget.RecyclerView.LayoutManager tagLayoutManager = mTagLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter episodeAdapter = mEpisodeAdapter;
        java.lang.Boolean stateIsExpandedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
        java.lang.Boolean stateIsCompleteGet = null;
        java.lang.Boolean stateCanExpandedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateCover = null;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        boolean stateIsCompleteGetBoolean = false;
        boolean stateCanExpandedGetBoolean = false;
        java.lang.String stateCoverGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateCanExpanded = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsExpanded = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsComplete = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateDesc = null;
        java.lang.String stateDescGet = null;
        boolean stateIsExpandedGetBoolean = false;

        // 0x223f covers bits 0 to 5, bit 9 and bit 13. Example: after setClick alone the flags are
        // 0x1000, and 0x1000 & 0x223f is 0, so no State field is read and only the click listeners
        // are reset.
        if ((dirtyFlags & 0x223fL) != 0) {


                // 0x2201 combines the title bit, the state bit and invalidate-all. Example: a
                // title change sets 0x1, so this block runs while the other five are skipped.
                if ((dirtyFlags & 0x2201L) != 0) {

                        if (state != null) {
                            // read state.title
                            stateTitle = state.title;
                        }
                        // Runs even when stateTitle is null, keeping listener slot 0 tied to the
                        // title held by the current state, so its later changes come back as
                        // onFieldChange case 0.
                        updateRegistration(0, stateTitle);


                        if (stateTitle != null) {
                            // read state.title.get()
                            stateTitleGet = stateTitle.get();
                        }
                }
                if ((dirtyFlags & 0x2202L) != 0) {

                        if (state != null) {
                            // read state.isExpanded
                            stateIsExpanded = state.isExpanded;
                        }
                        updateRegistration(1, stateIsExpanded);


                        if (stateIsExpanded != null) {
                            // read state.isExpanded.get()
                            stateIsExpandedGet = stateIsExpanded.get();
                        }
                    // A null value leaves the boolean false, so an unset isExpanded renders the
                    // same as false; isComplete and canExpanded below are handled the same way.
                    if (stateIsExpandedGet != null) {
                        // read state.isExpanded.get() ? true : false
                        stateIsExpandedGetBoolean = stateIsExpandedGet ? true : false;
                    }
                }
                if ((dirtyFlags & 0x2204L) != 0) {

                        if (state != null) {
                            // read state.isComplete
                            stateIsComplete = state.isComplete;
                        }
                        updateRegistration(2, stateIsComplete);


                        if (stateIsComplete != null) {
                            // read state.isComplete.get()
                            stateIsCompleteGet = stateIsComplete.get();
                        }
                    if (stateIsCompleteGet != null) {
                        // read state.isComplete.get() ? true : false
                        stateIsCompleteGetBoolean = stateIsCompleteGet ? true : false;
                    }
                }
                if ((dirtyFlags & 0x2208L) != 0) {

                        if (state != null) {
                            // read state.canExpanded
                            stateCanExpanded = state.canExpanded;
                        }
                        updateRegistration(3, stateCanExpanded);


                        if (stateCanExpanded != null) {
                            // read state.canExpanded.get()
                            stateCanExpandedGet = stateCanExpanded.get();
                        }
                    if (stateCanExpandedGet != null) {
                        // read state.canExpanded.get() ? true : false
                        stateCanExpandedGetBoolean = stateCanExpandedGet ? true : false;
                    }
                }
                if ((dirtyFlags & 0x2210L) != 0) {

                        if (state != null) {
                            // read state.cover
                            stateCover = state.cover;
                        }
                        updateRegistration(4, stateCover);


                        if (stateCover != null) {
                            // read state.cover.get()
                            stateCoverGet = stateCover.get();
                        }
                }
                if ((dirtyFlags & 0x2220L) != 0) {

                        if (state != null) {
                            // read state.desc
                            stateDesc = state.desc;
                        }
                        updateRegistration(5, stateDesc);


                        if (stateDesc != null) {
                            // read state.desc.get()
                            stateDescGet = stateDesc.get();
                        }
                }
        }
        // 0x3000 is the click bit plus invalidate-all. The same proxy becomes the listener on the
        // root, the close icon, the content text and its expand button, so a null click clears all
        // four.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.fsedClRoot.setOnClickListener(click);
            this.fsedIvClose.setOnClickListener(click);
            this.psedRmtvContent.setOnClickListener(click);
            this.psedRmtvContentExpendButton.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fsedRvTags, tagAdapter);
        }
        // The tag list's adapter and layout manager have separate bits, so either can be replaced
        // without reapplying the other.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.fsedRvTags.setLayoutManager(tagLayoutManager);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fsedTvTitle, stateTitleGet);
        }
        if ((dirtyFlags & 0x2210L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setCover(this.mboundView2, stateCoverGet);
        }
        if ((dirtyFlags & 0x2204L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSeriesComplete(this.mboundView5, stateIsCompleteGetBoolean);
        }
        // isExpanded drives two views from one boolean: the arrow image in mboundView8 and the
        // changed state of the read-more content text.
        if ((dirtyFlags & 0x2202L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpendArrowLinePurple(this.mboundView8, stateIsExpandedGetBoolean);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setChanged(this.psedRmtvContent, stateIsExpandedGetBoolean);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView9, episodeAdapter);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.mboundView9.setLayoutManager(episodeLayoutManager);
        }
        // The description text and the read-more callback reach psedRmtvContent in separate
        // blocks, so each can change without resetting the other.
        if ((dirtyFlags & 0x2220L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandText(this.psedRmtvContent, stateDescGet);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setReadMoreTextCallback(this.psedRmtvContent, readMoreTextCallback);
        }
        // canExpanded controls only whether the expand button is shown; a null or false value
        // passes false.
        if ((dirtyFlags & 0x2208L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.psedRmtvContentExpendButton, stateCanExpandedGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.isExpanded
        flag 2 (0x4L): state.isComplete
        flag 3 (0x8L): state.canExpanded
        flag 4 (0x10L): state.cover
        flag 5 (0x20L): state.desc
        flag 6 (0x40L): readMoreTextCallback
        flag 7 (0x80L): tagAdapter
        flag 8 (0x100L): episodeLayoutManager
        flag 9 (0x200L): state
        flag 10 (0x400L): tagLayoutManager
        flag 11 (0x800L): episodeAdapter
        flag 12 (0x1000L): click
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
