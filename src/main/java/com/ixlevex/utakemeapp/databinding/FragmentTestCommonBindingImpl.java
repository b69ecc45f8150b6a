/*
 * Binds the fragment_test_common views to a TestCommonFragment.UiStates object and shows its name
 * field in tvName. Setting the state, or a change to the observed name field, sets a dirty bit and
 * requests a rebind. executeBindings then copies the current name into the text view.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

public class FragmentTestCommonBindingImpl extends FragmentTestCommonBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvName;

    public FragmentTestCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and tvName at 1, with no includes or extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTestCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for state.name.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is part of the 0xd mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.fragment.TestCommonFragment.UiStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
    }
    @Override
    public void setState(com.ixlevex.utakemeapp.home.ui.fragment.TestCommonFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new state makes name be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateName(com.kunminx.architecture.ui.state.State<java.lang.String> StateName, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and triggers a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes during this pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.utakemeapp.home.ui.fragment.TestCommonFragment.UiStates state = mState;
        java.lang.String stateNameGet = null;
        com.kunminx.architecture.ui.state.State stateName = null;

        // 0xd combines 0x1 (name changed), 0x4 (new state) and 0x8 (full refresh); any of these
        // re-reads state.name.
        if ((dirtyFlags & 0xdL) != 0) {


                if (state != null) {
                    // read state.name
                    stateName = state.name;
                }
                // Moves the slot-0 listener onto the current name field, or drops it when state or
                // name is null.
                updateRegistration(0, stateName);


                if (stateName != null) {
                    // read state.name.get()
                    stateNameGet = (java.lang.String) stateName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null state or name leaves tvName with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stateNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.name
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
