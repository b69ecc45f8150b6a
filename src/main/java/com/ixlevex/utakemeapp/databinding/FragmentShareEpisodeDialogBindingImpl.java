/*
 * Connects the share-episode dialog layout to its adapter, layout manager, click proxy and
 * UiStates. The root ConstraintLayout takes the click proxy, and the RecyclerView takes the
 * adapter, the layout manager and a smooth-scroll position read from state.scrollToPosition.
 * Setters and the observer on scrollToPosition only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes the bits and updates just the parts whose mask matches.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.playlet.ui.fragment.ShareEpisodeDialogFragment;

public class FragmentShareEpisodeDialogBindingImpl extends FragmentShareEpisodeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views outside the binding expressions are collected, so mapBindings returns only the
        // two bound slots.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Bits: 0x1 is scrollToPosition's value, 0x2 adapter, 0x4 layoutManager, 0x8 click, 0x10 state
     * and 0x20 full invalidation; -1 marks everything until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public FragmentShareEpisodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentShareEpisodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, localFieldId 0, is used for scrollToPosition.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.fsedClRoot.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x20, so this single bit reruns every block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; the same ids are sent to notifyPropertyChanged by the matching
        // setter.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        } else if (30 == variableId) {
            setState((ShareEpisodeDialogFragment.UiStates) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Only mask 0x22 contains 0x2, so a new adapter is applied without touching the layout
            // manager or scroll position.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setState(@Nullable ShareEpisodeDialogFragment.UiStates State) {
        this.mState = State;
        synchronized (this) {
            // 0x10 is in mask 0x31, so a new state re-registers the observer on its
            // scrollToPosition and scrolls again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the registration made in executeBindings; other ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition, int fieldId) {
        // Only fieldId 0 is treated as a change to the held value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes during the pass land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int integerValueOfStateScrollToPositionGetJavaLangInteger = 0;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPosition = null;
        ShareEpisodeDialogFragment.UiStates state = mState;
        java.lang.Integer stateScrollToPositionGetJavaLangInteger = null;

        if ((dirtyFlags & 0x31L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (state != null) {
                    // read state.scrollToPosition
                    stateScrollToPosition = state.scrollToPosition;
                }
                // Re-points observer slot 0 at the current state's field; with state null this
                // drops the old observer.
                updateRegistration(0, stateScrollToPosition);


                if (stateScrollToPosition != null) {
                    // read state.scrollToPosition.get()
                    stateScrollToPositionGetJavaLangInteger = stateScrollToPosition.get();
                }


                // A null state, field or value leaves the position at 0, so the list is asked to
                // scroll to 0.
                if (stateScrollToPositionGetJavaLangInteger != null) {
                    // read (state.scrollToPosition.get()).intValue()
                    integerValueOfStateScrollToPositionGetJavaLangInteger = stateScrollToPositionGetJavaLangInteger.intValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // The dialog's root view takes the click proxy, updated on a click change or full
            // invalidation.
            this.fsedClRoot.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The adapter goes through the library binding adapter, while the layout manager below
            // is set directly on the RecyclerView.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: when scrollToPosition's value becomes 7, bit 0x1 is set; the pass reads 7
            // and passes it here, while masks 0x22, 0x24 and 0x28 skip the adapter, layout manager
            // and click.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.mboundView1, integerValueOfStateScrollToPositionGetJavaLangInteger);
        }
    }
}
