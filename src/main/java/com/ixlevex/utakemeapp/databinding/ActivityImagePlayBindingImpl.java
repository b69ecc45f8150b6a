/*
 * Binds the image-play screen to two variables: a click proxy that becomes the back image's click
 * listener, and a UI state whose observable imageUrl is loaded into the container image through a
 * binding adapter. Setters and the field-change callback set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits in one locked step
 * and updates only the views whose inputs changed. The state's imageUrl is tracked as local field
 * 0, so its changes arrive through onFieldChange.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImagePlayBindingImpl extends ActivityImagePlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImagePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array that the private constructor reads by index: slot 0 is
        // the root ConstraintLayout, and slots 1 and 2 are the back and container images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImagePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single id 0 that
        // executeBindings registers for state.imageUrl.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.aipIvBack.setTag(null);
        this.aipIvContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings apply the click listener
        // and the image URL, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit: 0x8 & 0xd and 0x8 & 0xa are both nonzero, so
                // both view updates in executeBindings run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 30 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.activity.ImagePlayActivity.UiStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which only the 0xa mask tests, so a new click proxy rewires the back button
     * without reloading the image.
     */
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which is in mask 0xd, so a new state object makes executeBindings re-read its
     * imageUrl and move the listener registration to it.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.activity.ImagePlayActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration that executeBindings makes for state.imageUrl; other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateImageUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateImageUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateImageUrl, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole observable, marks the URL
        // dirty; other field ids are ignored.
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
            // The snapshot and clear happen under one lock, so a change that arrives during
            // binding sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.ixlevex.utakemeapp.openfan.ui.activity.ImagePlayActivity.UiStates state = mState;
        java.lang.String stateImageUrlGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateImageUrl = null;

        // 0xd is 0x1 | 0x4 | 0x8: a changed URL value, a new state, or a full invalidation. A
        // click change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (state != null) {
                    // read state.imageUrl
                    stateImageUrl = state.imageUrl;
                }
                // Registering on each pass keeps the listener on the current state's imageUrl;
                // passing null when state is null drops the old registration.
                updateRegistration(0, stateImageUrl);

                if (stateImageUrl != null) {
                    // read state.imageUrl.get()
                    stateImageUrlGet = stateImageUrl.get();
                }
        }
        // 0xa is 0x2 | 0x8: a new click proxy or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.aipIvBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setUrl receives null when either state or its imageUrl is null.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.aipIvContainer, stateImageUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.imageUrl
        flag 1 (0x2L): click
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
