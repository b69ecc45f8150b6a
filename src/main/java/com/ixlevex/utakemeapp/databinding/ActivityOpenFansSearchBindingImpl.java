/*
 * Binds the open-fans search layout's views to a UiStates object, three listener proxies and a
 * click proxy, keeping pending work as bits in mDirtyFlags. Each setter and each State change
 * callback sets one bit and asks for a rebind. executeBindings takes and clears those bits under
 * the lock, re-reads only the State fields whose own bit, the state bit (0x200) or the
 * full-refresh bit (0x1000) is set, and re-registers an observer on each one it reads. It then
 * writes text, listeners and visibility to the views.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class ActivityOpenFansSearchBindingImpl extends ActivityOpenFansSearchBinding {

    /**
     * No other layouts are included here, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their fixed slot in the bindings
     * array so mapBindings still captures them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The search title lands in slot 9 and the search frame in slot 10, the two highest of the
        // 11 slots.
        sViewsWithIds.put(R.id.aofs_tv_search_title, 9);
        sViewsWithIds.put(R.id.aofs_fl_search, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the view tree under root and fills an 11-element array, indices 0 to 10,
     * which the private constructor then casts slot by slot.
     */
    public ActivityOpenFansSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOpenFansSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching registration slots 0 to 6 used
        // by onFieldChange and executeBindings; the view order must match the parent constructor's
        // parameter list.
        super(bindingComponent, root, 7
            , (com.ixlevex.utakemeapp.utils_ui.view.BaseEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.TagGroup) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each bound view once it has been captured into its field.
        this.aofsEtSearch.setTag(null);
        this.aofsIvHistoryClear.setTag(null);
        this.aofsIvSearchReset.setTag(null);
        this.aofsSearchHistory.setTag(null);
        this.aofsTagGroup.setTag(null);
        this.aofsTvNoHistory.setTag(null);
        this.aofsTvSearchCancel.setTag(null);
        // Slots 0 and 8 are kept privately: slot 0 is the root LinearLayout and slot 8 is the text
        // view whose visibility follows searchHistoryVisible.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value to the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 (bit 12) rather than ORing. Every branch mask in
     * executeBindings contains 0x1000, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, from either a setter, a State change or
        // invalidateAll.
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
        if (8 == variableId) {
            setEditorAction((com.ixlevex.utakemeapp.bind.OnEditorActionProxy) variable);
        }
        else if (34 == variableId) {
            setTagClick((com.ixlevex.utakemeapp.bind.TagClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSearchActivity.UiStates) variable);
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
    public void setEditorAction(@Nullable com.ixlevex.utakemeapp.bind.OnEditorActionProxy EditorAction) {
        // Each setter stores the value, sets its own bit under the lock, notifies listeners of
        // that id and requests a rebind. Here bit 0x80 re-runs only the editor-listener branch
        // (mask 0x1080).
        this.mEditorAction = EditorAction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTagClick(@Nullable com.ixlevex.utakemeapp.bind.TagClickProxy TagClick) {
        // Bit 0x100 re-runs only the tag click listener branch (mask 0x1100).
        this.mTagClick = TagClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSearchActivity.UiStates State) {
        // Bit 0x200 is part of all seven State-field masks (0x12xx). A new or null UiStates
        // therefore re-reads every field and moves every observer registration.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable com.ixlevex.utakemeapp.bind.TextWatcherProxy TextWatcher) {
        // Bit 0x400 re-runs only the text watcher branch (mask 0x1400).
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        // Bit 0x800 re-runs the branch that sets the same click proxy on three views (mask
        // 0x1800).
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 cleanVisible, 1
        // tagGroupVisible, 2 searchTags, 3 noHistoryVisible, 4 searchText, 5 resetVisible, 6
        // searchHistoryVisible. Any other slot returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCleanVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateTagGroupVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateSearchTags((com.kunminx.architecture.ui.state.State<java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag>>) object, fieldId);
            case 3 :
                return onChangeStateNoHistoryVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateSearchText((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateResetVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateSearchHistoryVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only when fieldId is 0, the whole-object change, and then returns true.
     * Any other field id is ignored and returns false. Slot 0 sets bit 0x1, which drives the
     * history-clear icon's visibility.
     */
    private boolean onChangeStateCleanVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateCleanVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the tag group's visibility.
     */
    private boolean onChangeStateTagGroupVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateTagGroupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-sends the tag list to the tag group.
     */
    private boolean onChangeStateSearchTags(com.kunminx.architecture.ui.state.State<java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag>> StateSearchTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the no-history text's visibility.
     */
    private boolean onChangeStateNoHistoryVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateNoHistoryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-sets the search field's text.
     */
    private boolean onChangeStateSearchText(com.kunminx.architecture.ui.state.State<java.lang.String> StateSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the reset icon's visibility.
     */
    private boolean onChangeStateResetVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateResetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the history container and mboundView8.
     */
    private boolean onChangeStateSearchHistoryVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSearchHistoryVisible, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the flags under the lock means a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (false, null) are what the views get when state or the matching State field
        // is null.
        boolean stateCleanVisibleGet = false;
        boolean stateTagGroupVisibleGet = false;
        java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag> stateSearchTagsGet = null;
        java.lang.String stateSearchTextGet = null;
        boolean stateNoHistoryVisibleGet = false;
        boolean stateResetVisibleGet = false;
        boolean stateSearchHistoryVisibleGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateCleanVisible = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateTagGroupVisible = null;
        com.kunminx.architecture.ui.state.State<java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag>> stateSearchTags = null;
        // Variables are read into locals once, so the whole pass uses one consistent set of values
        // even if a setter runs concurrently.
        com.ixlevex.utakemeapp.bind.OnEditorActionProxy editorAction = mEditorAction;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateResetVisible = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSearchHistoryVisible = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateSearchText = null;
        com.ixlevex.utakemeapp.bind.TagClickProxy tagClick = mTagClick;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateNoHistoryVisible = null;
        com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSearchActivity.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.TextWatcherProxy textWatcher = mTextWatcher;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

        // The mask 0x1201 is bit 0 (cleanVisible), bit 9 (state) and bit 12 (full refresh). For
        // example, after setState leaves dirtyFlags = 0x200, 0x200 & 0x1201 = 0x200, so the branch
        // runs.
        if ((dirtyFlags & 0x1201L) != 0) {


                // A null state leaves stateCleanVisible null. updateRegistration then drops the
                // old observer, and the icon is set hidden from the false default.
                if (state != null) {
                    // read state.cleanVisible
                    stateCleanVisible = state.cleanVisible;
                }
            // Moves the slot 0 observer to the current State object, so its later changes reach
            // onChangeStateCleanVisible through onFieldChange.
            updateRegistration(0, stateCleanVisible);


            if (stateCleanVisible != null) {
                // read state.cleanVisible.get()
                stateCleanVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCleanVisible.get());
            }
        }
        if ((dirtyFlags & 0x1202L) != 0) {


                if (state != null) {
                    // read state.tagGroupVisible
                    stateTagGroupVisible = state.tagGroupVisible;
                }
            updateRegistration(1, stateTagGroupVisible);


            if (stateTagGroupVisible != null) {
                // read state.tagGroupVisible.get()
                stateTagGroupVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateTagGroupVisible.get());
            }
        }
        if ((dirtyFlags & 0x1204L) != 0) {


                if (state != null) {
                    // read state.searchTags
                    stateSearchTags = state.searchTags;
                }
            // Slot 2 now watches the current searchTags object; a null list from get() is passed
            // on to setTagGroupData unchanged.
            updateRegistration(2, stateSearchTags);


            if (stateSearchTags != null) {
                // read state.searchTags.get()
                stateSearchTagsGet = stateSearchTags.get();
            }
        }
        if ((dirtyFlags & 0x1208L) != 0) {


                if (state != null) {
                    // read state.noHistoryVisible
                    stateNoHistoryVisible = state.noHistoryVisible;
                }
            updateRegistration(3, stateNoHistoryVisible);


            if (stateNoHistoryVisible != null) {
                // read state.noHistoryVisible.get()
                stateNoHistoryVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateNoHistoryVisible.get());
            }
        }
        if ((dirtyFlags & 0x1210L) != 0) {


                if (state != null) {
                    // read state.searchText
                    stateSearchText = state.searchText;
                }
            // Slot 4 watches searchText; a null text reaches setText as null.
            updateRegistration(4, stateSearchText);


            if (stateSearchText != null) {
                // read state.searchText.get()
                stateSearchTextGet = stateSearchText.get();
            }
        }
        if ((dirtyFlags & 0x1220L) != 0) {


                if (state != null) {
                    // read state.resetVisible
                    stateResetVisible = state.resetVisible;
                }
            updateRegistration(5, stateResetVisible);


            if (stateResetVisible != null) {
                // read state.resetVisible.get()
                stateResetVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateResetVisible.get());
            }
        }
        if ((dirtyFlags & 0x1240L) != 0) {


                if (state != null) {
                    // read state.searchHistoryVisible
                    stateSearchHistoryVisible = state.searchHistoryVisible;
                }
            updateRegistration(6, stateSearchHistoryVisible);


            if (stateSearchHistoryVisible != null) {
                // read state.searchHistoryVisible.get()
                stateSearchHistoryVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateSearchHistoryVisible.get());
            }
        }
        // The field text is rewritten only when searchText, state or the full-refresh bit changed.
        // Changes to other State fields leave the text untouched.
        if ((dirtyFlags & 0x1210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aofsEtSearch, stateSearchTextGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Runs only when textWatcher (bit 0x400) or a full refresh is pending, and hands the
            // proxy, possibly null, to addWatcherBind.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addWatcherBind(this.aofsEtSearch, textWatcher);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.aofsEtSearch.setOnEditorActionListener(editorAction);
        }
        // One click proxy serves the history-clear icon, the reset icon and the cancel text, so
        // its handler has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.aofsIvHistoryClear.setOnClickListener(click);
            this.aofsIvSearchReset.setOnClickListener(click);
            this.aofsTvSearchCancel.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // The history-clear icon follows cleanVisible, not searchHistoryVisible.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofsIvHistoryClear, stateCleanVisibleGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofsIvSearchReset, stateResetVisibleGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // The history container and mboundView8 always share one visibility value from bit
            // 0x40.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofsSearchHistory, stateSearchHistoryVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView8, stateSearchHistoryVisibleGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofsTagGroup, stateTagGroupVisibleGet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            // Tag data and tag visibility use separate bits (0x4 and 0x2), so a list change does
            // not re-apply visibility.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTagGroupData(this.aofsTagGroup, stateSearchTagsGet);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // A null tagClick passes null on to setTagClickListener.
            this.aofsTagGroup.setTagClickListener(tagClick);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofsTvNoHistory, stateNoHistoryVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.cleanVisible
        flag 1 (0x2L): state.tagGroupVisible
        flag 2 (0x4L): state.searchTags
        flag 3 (0x8L): state.noHistoryVisible
        flag 4 (0x10L): state.searchText
        flag 5 (0x20L): state.resetVisible
        flag 6 (0x40L): state.searchHistoryVisible
        flag 7 (0x80L): editorAction
        flag 8 (0x100L): tagClick
        flag 9 (0x200L): state
        flag 10 (0x400L): textWatcher
        flag 11 (0x800L): click
        flag 12 (0x1000L): null
    flag mapping end*/
}
