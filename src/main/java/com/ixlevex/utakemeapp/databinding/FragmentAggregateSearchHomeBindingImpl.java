/*
 * Keeps the aggregate search screen's views in step with a UiStates object and five listener
 * proxies. Each setter, and each change of one of the seven observable State fields under the
 * state object, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and touches only the views whose masks they hit. Bit 0x1000 stands for a full
 * refresh and appears in every mask, so invalidateAll redraws everything. The seven State fields
 * are subscribed through updateRegistration slots 0 to 6, which is how onFieldChange learns of
 * their changes.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class FragmentAggregateSearchHomeBindingImpl extends FragmentAggregateSearchHomeBinding {

    /**
     * There are no included layouts, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, keyed to the slot they take in the
        // bindings array, so mapBindings can still place them at indices 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fash_tv_search_title, 10);
        sViewsWithIds.put(R.id.fash_fl_recommend, 11);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView9;

    public FragmentAggregateSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array: indices 0 to 9 hold views
        // with bindings, and 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAggregateSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable fields this binding can listen to, matching
        // registration slots 0 to 6 in executeBindings; the views are handed to the parent in its
        // field order, not in index order.
        super(bindingComponent, root, 7
            , (com.ixlevex.utakemeapp.utils_ui.view.BaseEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ixlevex.utakemeapp.utils_ui.view.TagGroup) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // for other code.
        this.fashEtSearch.setTag(null);
        this.fashIvBack.setTag(null);
        this.fashIvHistoryClear.setTag(null);
        this.fashIvSearchReset.setTag(null);
        this.fashSearchHistory.setTag(null);
        this.fashTagGroup.setTag(null);
        this.fashTvNoHistory.setTag(null);
        this.fashTvSearch.setTag(null);
        // The root and the TextView at index 9 have no public field in the parent, so they are
        // kept here to be driven from executeBindings.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup from the root view can
        // return this object.
        setRootTag(root);
        // Schedules the first full bind; without it nothing is written to the views until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them with the full-refresh bit, which every
                // mask in executeBindings contains, so the next pass rereads every field and
                // resets every listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter, a field change or invalidateAll means executeBindings
            // has not yet run for it.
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
            setState((com.ixlevex.utakemeapp.home.ui.fragment.AggregateSearchHomeFragment.UiStates) variable);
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
        // The field is written before the bit is set, so a pass that sees bit 0x80 also sees the
        // new proxy; each setter below keeps the same order.
        this.mEditorAction = EditorAction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 8 changed, then requests a pass that
        // applies the proxy to the search field.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTagClick(@Nullable com.ixlevex.utakemeapp.bind.TagClickProxy TagClick) {
        this.mTagClick = TagClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.AggregateSearchHomeFragment.UiStates State) {
        // Replacing the state object sets bit 0x200, which all seven state masks contain, so the
        // next pass rereads every State field of the new object and moves each registration over
        // to it.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTextWatcher(@Nullable com.ixlevex.utakemeapp.bind.TextWatcherProxy TextWatcher) {
        this.mTextWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        // Apart from 0x1000, bit 0x800 is the only bit in the mask of the four click listeners in
        // executeBindings.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 4 is state.searchText and
        // so on; the return value tells the caller whether a rebind is needed.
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
        // Only slots 0 to 6 are registered in this class, so any other slot falls through to
        // false.
        return false;
    }
    private boolean onChangeStateCleanVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        // Field id 0 means the whole State value changed; any other id is ignored and no rebind
        // follows. The same rule holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTagGroupVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSearchTags(com.kunminx.architecture.ui.state.State<java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag>> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNoHistoryVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSearchText(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateResetVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSearchHistoryVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being written sets fresh bits and is picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when state or one of its fields is null: false hides the view
        // for the visibility flags, and null clears the text or the tag list.
        boolean stateResetVisibleGet = false;
        boolean stateSearchHistoryVisibleGet = false;
        com.ixlevex.utakemeapp.bind.OnEditorActionProxy editorAction = mEditorAction;
        com.ixlevex.utakemeapp.bind.TagClickProxy tagClick = mTagClick;
        boolean stateCleanVisibleGet = false;
        boolean stateNoHistoryVisibleGet = false;
        com.ixlevex.utakemeapp.home.ui.fragment.AggregateSearchHomeFragment.UiStates state = mState;
        java.lang.String stateSearchTextGet1 = null;
        java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag> stateSearchTagsGet = null;
        com.ixlevex.utakemeapp.bind.TextWatcherProxy textWatcher = mTextWatcher;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        boolean stateTagGroupVisibleGet = false;

        // 0x127f is the union of the seven field bits, the state bit and the full-refresh bit;
        // when none of them is set, no State field is read at all.
        if ((dirtyFlags & 0x127fL) != 0) {


            // Example: a change of state.cleanVisible sets 0x1, so only this block and the
            // history-clear visibility block below run, and the other six fields are not read.
            if ((dirtyFlags & 0x1201L) != 0) {

                    // read state.cleanVisible
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateCleanVisible = null;
                    if (state != null) {
                        stateCleanVisible = state.cleanVisible;
                    }
                    // Registers slot 0 on the State now reached through state, dropping the old
                    // one when the state object changed; passing null when state is null stops
                    // listening.
                    updateRegistration(0, stateCleanVisible);


                    if (stateCleanVisible != null) {
                        // read state.cleanVisible.get()
                        java.lang.Boolean stateCleanVisibleGet1 = null;
                        stateCleanVisibleGet1 = stateCleanVisible.get();

                        // safeUnbox turns a null Boolean into false, so a State holding null hides
                        // the view instead of throwing.
                        stateCleanVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCleanVisibleGet1);
                    }
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                    // read state.tagGroupVisible
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateTagGroupVisible = null;
                    if (state != null) {
                        stateTagGroupVisible = state.tagGroupVisible;
                    }
                    updateRegistration(1, stateTagGroupVisible);


                    if (stateTagGroupVisible != null) {
                        // read state.tagGroupVisible.get()
                        java.lang.Boolean stateTagGroupVisibleGet1 = null;
                        stateTagGroupVisibleGet1 = stateTagGroupVisible.get();

                        stateTagGroupVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateTagGroupVisibleGet1);
                    }
            }
            if ((dirtyFlags & 0x1204L) != 0) {

                    // read state.searchTags
                    com.kunminx.architecture.ui.state.State<java.util.List<com.ixlevex.utakemeapp.utils_ui.view.TagGroup.Tag>> stateSearchTags = null;
                    if (state != null) {
                        stateSearchTags = state.searchTags;
                    }
                    updateRegistration(2, stateSearchTags);


                    // The list is passed on as it is, including null when state or its value is
                    // null.
                    if (stateSearchTags != null) {
                        // read state.searchTags.get()
                        stateSearchTagsGet = stateSearchTags.get();
                    }
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    // read state.noHistoryVisible
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateNoHistoryVisible = null;
                    if (state != null) {
                        stateNoHistoryVisible = state.noHistoryVisible;
                    }
                    updateRegistration(3, stateNoHistoryVisible);


                    if (stateNoHistoryVisible != null) {
                        // read state.noHistoryVisible.get()
                        java.lang.Boolean stateNoHistoryVisibleGet1 = null;
                        stateNoHistoryVisibleGet1 = stateNoHistoryVisible.get();

                        stateNoHistoryVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateNoHistoryVisibleGet1);
                    }
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    // read state.searchText
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateSearchText = null;
                    if (state != null) {
                        stateSearchText = state.searchText;
                    }
                    updateRegistration(4, stateSearchText);


                    if (stateSearchText != null) {
                        // read state.searchText.get()
                        stateSearchTextGet1 = stateSearchText.get();
                    }
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                    // read state.resetVisible
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateResetVisible = null;
                    if (state != null) {
                        stateResetVisible = state.resetVisible;
                    }
                    updateRegistration(5, stateResetVisible);


                    if (stateResetVisible != null) {
                        // read state.resetVisible.get()
                        java.lang.Boolean stateResetVisibleGet1 = null;
                        stateResetVisibleGet1 = stateResetVisible.get();

                        stateResetVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateResetVisibleGet1);
                    }
            }
            if ((dirtyFlags & 0x1240L) != 0) {

                    // read state.searchHistoryVisible
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSearchHistoryVisible = null;
                    if (state != null) {
                        stateSearchHistoryVisible = state.searchHistoryVisible;
                    }
                    updateRegistration(6, stateSearchHistoryVisible);


                    if (stateSearchHistoryVisible != null) {
                        // read state.searchHistoryVisible.get()
                        java.lang.Boolean stateSearchHistoryVisibleGet1 = null;
                        stateSearchHistoryVisibleGet1 = stateSearchHistoryVisible.get();

                        stateSearchHistoryVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateSearchHistoryVisibleGet1);
                    }
            }
        }
        // Example: state.searchText changes, onFieldChange(4, ..., 0) sets 0x10, and of all the
        // masks below only 0x1210 matches, so just the search field's text is written.
        if ((dirtyFlags & 0x1210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fashEtSearch, stateSearchTextGet1);
        }
        // The watcher, editor-action and click blocks depend only on their own setter bit and the
        // full-refresh bit, so replacing state never re-adds listeners.
        if ((dirtyFlags & 0x1400L) != 0) {

                    com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addWatcherBind(this.fashEtSearch, textWatcher);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

                this.fashEtSearch.setOnEditorActionListener(editorAction);
        }
        // One click proxy serves the back, clear-history, reset and search views, so it has to
        // tell them apart by the view it receives.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.fashIvBack.setOnClickListener(click);
                this.fashIvHistoryClear.setOnClickListener(click);
                this.fashIvSearchReset.setOnClickListener(click);
                this.fashTvSearch.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fashIvHistoryClear, stateCleanVisibleGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fashIvSearchReset, stateResetVisibleGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            // The history list and the view at index 9 share one visibility flag, so they are
            // always shown or hidden together.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fashSearchHistory, stateSearchHistoryVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.boundView9, stateSearchHistoryVisibleGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fashTagGroup, stateTagGroupVisibleGet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

                // Tag data and tag visibility are separate State fields with separate bits, so
                // either can change without rewriting the other.
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTagGroupData(this.fashTagGroup, stateSearchTagsGet);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

                // When both bits are dirty in one pass, the click listener is set after the tag
                // data.
                this.fashTagGroup.setTagClickListener(tagClick);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fashTvNoHistory, stateNoHistoryVisibleGet);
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
