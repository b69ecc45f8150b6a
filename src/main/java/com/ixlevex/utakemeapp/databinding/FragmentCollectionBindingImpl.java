/*
 * Binds a collection fragment's UiStates, click proxy, page-change listener and adapter to two
 * ColorLineTextViews, a TextView and a ViewPager. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind, while the three observed State fields set their own bits
 * through onFieldChange. executeBindings then takes and clears the bits under the lock and pushes
 * to the views only the values whose bits are set. It also re-registers the State objects, so
 * their later changes come back as bits 0 to 2. Bit 0x80 means a full rebind and is part of every
 * mask, so setting it refreshes everything.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id ll_indicator is put in slot 5 of the bindings array, which the private
        // constructor passes on as the LinearLayout.
        sViewsWithIds.put(R.id.ll_indicator, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array (slots 0 to 5) from the root's view hierarchy, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.ixlevex.utakemeapp.utils_ui.view.ColorLineTextView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.ColorLineTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.fcCltCollection.setTag(null);
        this.fcCltPurchased.setTag(null);
        this.fcTvTest.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personPager.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial flags with 0x80, so the first executeBindings pushes every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against setters on other threads. Plain assignment
        // instead of OR is enough because 0x80 already matches every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised by a State field change that has not
        // been executed yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id maps to exactly one setter, and it is the same id that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setPagerChangedListener((com.ixlevex.utakemeapp.test.ui.longvideo.CollectionFragment.TestCollectionViewpagerPageChangeListener) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.test.ui.longvideo.CollectionFragment.UiStates) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter) variable);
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
    public void setPagerChangedListener(@Nullable com.ixlevex.utakemeapp.test.ui.longvideo.CollectionFragment.TestCollectionViewpagerPageChangeListener PagerChangedListener) {
        // The field is written before its bit is set, so a pass that sees bit 0x8 reads the new
        // listener.
        this.mPagerChangedListener = PagerChangedListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.test.ui.longvideo.CollectionFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // selectCollection, 1 for selectPurchased and 2 for newState. Any other id is ignored.
        // Returning true tells ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectCollection((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateSelectPurchased((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateNewState((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectCollection(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSelectCollection, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Notifications for any other field id
        // return false and cause no rebind.
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectPurchased(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSelectPurchased, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNewState(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateNewState, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter called during this pass
        // therefore sets bits for the next pass, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.utakemeapp.test.ui.longvideo.CollectionFragment.TestCollectionViewpagerPageChangeListener pagerChangedListener = mPagerChangedListener;
        int stateNewStateGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSelectCollectionJavaLangObjectNull = null;
        boolean stateSelectCollectionGet = false;
        com.ixlevex.utakemeapp.test.ui.longvideo.CollectionFragment.UiStates state = mState;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSelectPurchasedJavaLangObjectNull = null;
        com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter adapter = mAdapter;
        boolean stateSelectPurchasedGet = false;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateNewStateJavaLangObjectNull = null;

        // 0x97 covers a full rebind, a new state object, or a change in any of the three State
        // fields.
        if ((dirtyFlags & 0x97L) != 0) {


            // For example, setState sets 0x10, which is in 0x91, 0x92 and 0x94, so all three State
            // fields are read again. A lone selectCollection change (0x1) reaches only this block.
            if ((dirtyFlags & 0x91L) != 0) {

                if (state != null) {
                    // read state.selectCollection
                    stateSelectCollectionJavaLangObjectNull = state.selectCollection;
                }
                // This runs even when state is null. Registering null drops the previous observer,
                // so an old State object no longer triggers rebinds.
                updateRegistration(0, stateSelectCollectionJavaLangObjectNull);


                if (stateSelectCollectionJavaLangObjectNull != null) {
                    // read state.selectCollection.get()
                    stateSelectCollectionGet = androidx.databinding.ViewDataBinding.safeUnbox(stateSelectCollectionJavaLangObjectNull.get());
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (state != null) {
                    // read state.selectPurchased
                    stateSelectPurchasedJavaLangObjectNull = state.selectPurchased;
                }
                updateRegistration(1, stateSelectPurchasedJavaLangObjectNull);


                if (stateSelectPurchasedJavaLangObjectNull != null) {
                    // read state.selectPurchased.get()
                    stateSelectPurchasedGet = androidx.databinding.ViewDataBinding.safeUnbox(stateSelectPurchasedJavaLangObjectNull.get());
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (state != null) {
                    // read state.newState
                    stateNewStateJavaLangObjectNull = state.newState;
                }
                updateRegistration(2, stateNewStateJavaLangObjectNull);


                if (stateNewStateJavaLangObjectNull != null) {
                    // read state.newState.get()
                    stateNewStateGet = androidx.databinding.ViewDataBinding.safeUnbox(stateNewStateJavaLangObjectNull.get());
                }
            }
        }

        android.view.View.OnClickListener clickListener = null;
        if ((dirtyFlags & 0xc0L) != 0) {



                    // One listener is shared by three views. A null click proxy yields a null
                    // listener, which removes the views' click listeners.
                    clickListener = ((click) != (null)) ? (click.listener) : (null);
        }

        if ((dirtyFlags & 0x91L) != 0) {

            this.fcCltCollection.setSelectWithoutGradual(stateSelectCollectionGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.fcCltCollection.setOnClickListener(clickListener);
            this.fcCltPurchased.setOnClickListener(clickListener);
            this.fcTvTest.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.ixlevex.utakemeapp.test.ui.bind.ColorLineTextViewBindingAdapter.setSelected(this.fcCltPurchased, stateSelectPurchasedGet);
        }
        // The adapter is set before setCurrentItem in the same pass, so on the first pass the
        // pager already has its adapter when the item index is applied.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.personPager.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.personPager.setOnPageChangeListener(pagerChangedListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // When bit 0x94 is set but state is null, stateNewStateGet stays 0 and the first page
            // is selected.
            this.personPager.setCurrentItem(stateNewStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectCollection
        flag 1 (0x2L): state.selectPurchased
        flag 2 (0x4L): state.newState
        flag 3 (0x8L): pagerChangedListener
        flag 4 (0x10L): state
        flag 5 (0x20L): adapter
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
