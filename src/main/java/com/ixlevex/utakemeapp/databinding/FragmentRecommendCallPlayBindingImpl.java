/*
 * Binds the call-playing screen's views to a RecommendCallPlayFragment.UiStates object and a
 * ClickProxy: the foreground image gets the call foreground URL, the timer text view gets the
 * timer text, the player view gets its visibility, and the hang-up button gets the click proxy.
 * Setters and State-change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and pushes only the
 * affected values into views. The three State fields sit in listener slots 0 to 2, which
 * onFieldChange maps back to flag bits, so replacing the UiStates object re-reads and re-registers
 * all three.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecommendCallPlayBindingImpl extends FragmentRecommendCallPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings locates every bound view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecommendCallPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Index 0 is the root ConstraintLayout and indexes 1
        // to 4 are the bound views handed to the parent constructor, in the parent's parameter
        // order rather than index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendCallPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots, matching the localFieldId cases 0 to 2
        // in onFieldChange and the three updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
        // Binding tags are cleared once mapBindings has used them to find these views.
        this.frcpIvCallForeground.setTag(null);
        this.frcpIvHangup.setTag(null);
        this.frcpTvTimer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pvPlayer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones
        // initial value with 0x20 alone and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full refresh because every mask tested in executeBindings
                // contains it; for example, 0x20 & 0x29 is nonzero, so the foreground URL is
                // rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a callback that arrived after
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 goes to the state setter and 5 goes to the click setter; any other id
        // returns false. A value of the wrong type for its id throws ClassCastException at the
        // cast.
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.call.ui.fragment.RecommendCallPlayFragment.UiStates) variable);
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
    public void setState(@Nullable com.ixlevex.utakemeapp.call.ui.fragment.RecommendCallPlayFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is in each of the masks 0x29, 0x2a and 0x2c, so a new UiStates makes
            // executeBindings re-read and re-register all three State fields.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under id 30 to property observers of this binding before the view
        // update is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x30 mask, so a new click proxy rebinds just the hang-up
            // listener and reads no State field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is callForegroundUrl, 1 is
        // playerVisibility and 2 is timerText. An unknown slot returns false and queues nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCallForegroundUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePlayerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateTimerText((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCallForegroundUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateCallForegroundUrl, int fieldId) {
        // Only field id 0 marks the bit. Returning true lets the base class schedule a rebind,
        // while false leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlayerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePlayerVisibility, int fieldId) {
        // Same rule, setting bit 0x2 so only the player visibility is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimerText(com.kunminx.architecture.ui.state.State<java.lang.String> StateTimerText, int fieldId) {
        // Same rule, setting bit 0x4 so only the timer text is re-read.
        if (fieldId == 0) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.utakemeapp.call.ui.fragment.RecommendCallPlayFragment.UiStates state = mState;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        java.lang.String stateCallForegroundUrlGet = null;
        int statePlayerVisibilityGetBoxInt = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePlayerVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateCallForegroundUrl = null;
        java.lang.String stateTimerTextGet = null;
        java.lang.Integer statePlayerVisibilityGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTimerText = null;

        // 0x2f covers the three field bits, the state bit and the refresh bit; a click-only change
        // (0x10) skips every State read.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                        // With a null state each local State stays null, so updateRegistration
                        // drops that slot's listener and the views receive null or 0.
                        if (state != null) {
                            // read state.callForegroundUrl
                            stateCallForegroundUrl = state.callForegroundUrl;
                        }
                        // Moves slot 0's listener onto the current State object, so later changes
                        // to it arrive in onChangeStateCallForegroundUrl.
                        updateRegistration(0, stateCallForegroundUrl);

                        if (stateCallForegroundUrl != null) {
                            // read state.callForegroundUrl.get()
                            stateCallForegroundUrlGet = stateCallForegroundUrl.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (state != null) {
                            // read state.playerVisibility
                            statePlayerVisibility = state.playerVisibility;
                        }
                        updateRegistration(1, statePlayerVisibility);

                        // safeUnbox below turns a null Integer into 0, which equals View.VISIBLE,
                        // so a missing state or value leaves the player shown.
                        if (statePlayerVisibility != null) {
                            // read state.playerVisibility.get()
                            statePlayerVisibilityGet = statePlayerVisibility.get();
                        }


                        // read safeUnbox(state.playerVisibility.get())
                        statePlayerVisibilityGetBoxInt = androidx.databinding.ViewDataBinding.safeUnbox(statePlayerVisibilityGet);
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (state != null) {
                            // read state.timerText
                            stateTimerText = state.timerText;
                        }
                        updateRegistration(2, stateTimerText);

                        if (stateTimerText != null) {
                            // read state.timerText.get()
                            stateTimerTextGet = stateTimerText.get();
                        }
                }
        }
        // Each view write uses the same mask as its read, so a single field change touches only
        // its own view; for example, flags 0x4 update only frcpTvTimer.
        if ((dirtyFlags & 0x29L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.frcpIvCallForeground, stateCallForegroundUrlGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The ClickProxy itself is the listener; passing null removes any listener.
            this.frcpIvHangup.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frcpTvTimer, stateTimerTextGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.pvPlayer.setVisibility(statePlayerVisibilityGetBoxInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.callForegroundUrl
        flag 1 (0x2L): state.playerVisibility
        flag 2 (0x4L): state.timerText
        flag 3 (0x8L): state
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
