/*
 * Binds the opus search screen's views to a UiStates object and to listener proxies, and refreshes
 * only the views whose inputs changed. The setters and the observable-field callbacks OR bits into
 * the shared mDirtyFlags mask under the object's lock, then ask for a rebind. Later,
 * executeBindings takes the mask and clears it in one step, reads the current values and pushes
 * them into the views. Each of the seven State fields of UiStates is observed under a local id
 * from 0 to 6, and a change to one sets the matching bit. Replacing the whole state sets bit 9 and
 * re-reads all seven fields, while bit 12 refreshes everything on the first pass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class ActivityOpusSearchBindingImpl extends ActivityOpusSearchBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions: the title goes to slot 9 and the
        // frame to slot 10 of the bindings array, and the other slots are filled by mapBindings
        // from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aofs_tv_search_title, 9);
        sViewsWithIds.put(R.id.aofs_fl_search, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityOpusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots (0 to 10), matching the
        // highest index used in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOpusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding tracks, matching local ids 0 to 6
        // in onFieldChange. Each cast must match the slot that mapBindings filled, or construction
        // fails with ClassCastException.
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
        // Each bound view's tag is reset to null once the view has been located.
        this.aofsEtSearch.setTag(null);
        this.aofsIvHistoryClear.setTag(null);
        this.aofsIvSearchReset.setTag(null);
        this.aofsSearchHistory.setTag(null);
        this.aofsTagGroup.setTag(null);
        this.aofsTvNoHistory.setTag(null);
        this.aofsTvSearchCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Schedules a first pass in which every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits. That is enough because
                // 0x1000 appears in every test mask inside executeBindings, so this one bit makes
                // all views refresh.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether from a setter, an observed field or
            // a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are data-binding variable ids, and the same ids are passed to
        // notifyPropertyChanged in the setters. An unknown id returns false without touching any
        // field. A known id with a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setEditorAction((com.ixlevex.utakemeapp.bind.OnEditorActionProxy) variable);
        }
        else if (34 == variableId) {
            setTagClick((com.ixlevex.utakemeapp.bind.TagClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.works.ui.activity.OpusSearchActivity.UiStates) variable);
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
        // Only the flag update is done under the lock; the field itself is written before the lock
        // is taken.
        this.mEditorAction = EditorAction;
        synchronized(this) {
            // Bit 7 is tested only by the 0x1080 mask, so only the editor action listener on the
            // search field is reattached.
            mDirtyFlags |= 0x80L;
        }
        // Observers are notified first, and the views are updated later in executeBindings rather
        // than inside this call.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTagClick(@Nullable com.ixlevex.utakemeapp.bind.TagClickProxy TagClick) {
        this.mTagClick = TagClick;
        synchronized(this) {
            // Bit 8 only reattaches the TagGroup click listener; the tag list itself is not
            // re-read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.works.ui.activity.OpusSearchActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // Bit 9 (0x200) is part of all seven field masks. A new state therefore re-reads every
            // field and moves each observer registration to the new State objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable com.ixlevex.utakemeapp.bind.TextWatcherProxy TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            // Bit 10 only re-runs addWatcherBind on the search field.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 11 rebinds the one ClickProxy on all three clickable views at once.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * @return true if the field data was modified.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so case 0 is
        // cleanVisible, case 4 is searchText, and so on. An unknown id returns false, which
        // reports no change.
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
    private boolean onChangeStateCleanVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateCleanVisible, int fieldId) {
        // Only fieldId 0, the whole-object change id in data binding, marks the field dirty. Any
        // other property id is ignored and returns false. The same pattern holds for the six
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTagGroupVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateTagGroupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSearchTags(com.kunminx.architecture.ui.state.State<java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag>> stateSearchTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNoHistoryVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateNoHistoryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSearchText(com.kunminx.architecture.ui.state.State<java.lang.String> stateSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateResetVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateResetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSearchHistoryVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSearchHistoryVisible, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass sees a consistent set even if a
        // setter runs meanwhile.
        com.ixlevex.utakemeapp.bind.OnEditorActionProxy editorAction = mEditorAction;
        com.ixlevex.utakemeapp.bind.TagClickProxy tagClick = mTagClick;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateNoHistoryVisible = null;
        boolean stateResetVisibleGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateTagGroupVisible = null;
        boolean stateNoHistoryVisibleGet = false;
        com.ixlevex.utakemeapp.works.ui.activity.OpusSearchActivity.UiStates state = mState;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateSearchText = null;
        java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag> stateSearchTagsGet = null;
        com.ixlevex.utakemeapp.bind.TextWatcherProxy textWatcher = mTextWatcher;
        java.lang.String stateSearchTextGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateCleanVisible = null;
        boolean stateTagGroupVisibleGet = false;
        boolean stateSearchHistoryVisibleGet = false;
        boolean stateCleanVisibleGet = false;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag>> stateSearchTags = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateResetVisible = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSearchHistoryVisible = null;

        // Example: after setState the mask is 0x200, and 0x200 & 0x1201 is nonzero, so
        // cleanVisible is re-read. After a change to searchText alone (0x10), this block is
        // skipped.
        if ((dirtyFlags & 0x1201L) != 0) {


                if (state != null) {
                    // read state.cleanVisible
                    stateCleanVisible = state.cleanVisible;
                }
                // This runs even when state is null. Registering null drops the observer on a
                // previous State object, so an old state stops marking this binding dirty.
                updateRegistration(0, stateCleanVisible);


                // safeUnbox turns a null Boolean into false, so a missing state or value hides the
                // view instead of throwing.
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
                // Observed under local id 1, which onFieldChange maps to bit 1 (0x2).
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
                // The list stays null when state or searchTags is null, and that null is passed on
                // to setTagGroupData.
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
                // Local id 3 ties this observer to bit 3, which drives the no-history text view
                // further below.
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
                // searchText stays null here when state is missing, so setText then receives null.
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
                // Local id 5 maps to bit 5, tested together with bits 9 and 12 by the 0x1220 mask.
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
                // One field under local id 6 drives two views, aofsSearchHistory and mboundView8.
                updateRegistration(6, stateSearchHistoryVisible);


                if (stateSearchHistoryVisible != null) {
                    // read state.searchHistoryVisible.get()
                    stateSearchHistoryVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateSearchHistoryVisible.get());
                }
        }
        // text is set before the watcher is attached
        if ((dirtyFlags & 0x1210L) != 0) {

            // The text is applied only when searchText, state or a full rebind is flagged, so
            // typing alone does not push the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aofsEtSearch, stateSearchTextGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // The 0x1400 mask covers a new textWatcher (bit 10) or a full rebind.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addWatcherBind(this.aofsEtSearch, textWatcher);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            // The proxy is passed straight to the search field as its editor action listener, and
            // null is passed through as is.
            this.aofsEtSearch.setOnEditorActionListener(editorAction);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // All three views share the same ClickProxy, so any telling apart of which view was
            // clicked happens inside that proxy.
            this.aofsIvHistoryClear.setOnClickListener(click);
            this.aofsIvSearchReset.setOnClickListener(click);
            this.aofsTvSearchCancel.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // Visibility of the history clear icon follows cleanVisible, and it is false whenever
            // the value could not be read.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofsIvHistoryClear, stateCleanVisibleGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofsIvSearchReset, stateResetVisibleGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            // Both history views share one flag and one value, so they always show or hide
            // together.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofsSearchHistory, stateSearchHistoryVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView8, stateSearchHistoryVisibleGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            // Visibility and content of the TagGroup use separate bits (1 and 2), so one can
            // change without re-running the other.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofsTagGroup, stateTagGroupVisibleGet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            // Runs for a new tag list, a new state or a full rebind, and not when only tagClick
            // changed.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTagGroupData(this.aofsTagGroup, stateSearchTagsGet);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // Bit 8 (0x100) or a full rebind reattaches the tag click listener.
            this.aofsTagGroup.setTagClickListener(tagClick);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            // Visibility of the no-history text follows noHistoryVisible, the last of the seven
            // observed fields.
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
        flag 12 (0x1000L): full rebind
    flag mapping end
    */
}
