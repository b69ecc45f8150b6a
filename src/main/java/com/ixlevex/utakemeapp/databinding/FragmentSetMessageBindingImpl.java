/*
 * Binds the set-message screen's layout to a SetMessageFragment.UiStates object, a switch listener
 * and a click proxy. It keeps six observable State fields of the state in sync with five
 * TextViews, four price rows and a Switch: the title and four prices are strings, and one field is
 * a Boolean switch. Setters and field-change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose masks
 * match. Each pass also re-registers observers on the State objects the current state holds, so
 * replacing state moves the observers to the new fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.fragment.SetMessageFragment;

public class FragmentSetMessageBindingImpl extends FragmentSetMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two ids listed here have no binding expression of their own; they get slots 12 and
        // 13 so mapBindings still collects them, giving 14 slots (0 to 13) in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fsm_cl_title, 12);
        sViewsWithIds.put(R.id.fsm_ll_message_price_switch, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Pending-change bits: 0x1 to 0x20 are the six observed State fields in localFieldId order
     * (title, sightPrice, setMessagePriceSwitch, messagePrice, voicePrice, albumPrice), 0x40 is
     * the switch listener, 0x80 state, 0x100 click and 0x200 a full invalidation. Starting at -1
     * marks every bit until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1;

    public FragmentSetMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 14 views of the inflated tree and returns them in an array indexed by slot,
        // which the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSetMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields; it must match the localFieldIds 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.Switch) bindings[3]
        );
        // Tags on the bound views are cleared once the views are held in fields; setRootTag then
        // ties the root view to this binding.
        this.fsmIvBack.setTag(null);
        this.fsmLlAlbumPriceSet.setTag(null);
        this.fsmLlMessagePriceSet.setTag(null);
        this.fsmLlSightPriceSet.setTag(null);
        this.fsmLlVoicePriceSet.setTag(null);
        this.fsmSwitchPuzzleCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view gets its values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough because every mask tested in
            // executeBindings includes 0x200, so this bit alone reruns every block.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched against the same numbers each setter passes to notifyPropertyChanged; an
        // id this layout does not use returns false and changes nothing.
        if (32 == variableId) {
            setSwitchListener((com.ixlevex.utakemeapp.bind.SwitchChangeProxy) variable);
        } else if (30 == variableId) {
            setState((SetMessageFragment.UiStates) variable);
        } else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSwitchListener(@Nullable com.ixlevex.utakemeapp.bind.SwitchChangeProxy SwitchListener) {
        this.mSwitchListener = SwitchListener;
        synchronized (this) {
            // Only the 0x240 block picks up this bit, so setting the listener reattaches it to the
            // Switch without re-reading any state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setState(@Nullable SetMessageFragment.UiStates State) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x80 is in all six state masks (0x281 to 0x2a0), so a new state re-reads every
            // field and moves every observer registration to the new object's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x100 is only in mask 0x300, so a new click proxy rewires the five click
            // listeners and nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case 3 is
        // always messagePrice; a true result tells the base class to schedule a rebind, and any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1:
                return onChangeStateSightPrice((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2:
                return onChangeStateSetMessagePriceSwitch((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeStateMessagePrice((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 4:
                return onChangeStateVoicePrice((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5:
                return onChangeStateAlbumPrice((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        // Only fieldId 0 counts as a change of the State's value; any other fieldId leaves the
        // flags untouched and returns false, so no pass is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateSightPrice(com.kunminx.architecture.ui.state.State<java.lang.String> StateSightPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateSetMessagePriceSwitch(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSetMessagePriceSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateMessagePrice(com.kunminx.architecture.ui.state.State<java.lang.String> StateMessagePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateVoicePrice(com.kunminx.architecture.ui.state.State<java.lang.String> StateVoicePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateAlbumPrice(com.kunminx.architecture.ui.state.State<java.lang.String> StateAlbumPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateSightPrice = null;
        java.lang.String stateVoicePriceGet = null;
        com.ixlevex.utakemeapp.bind.SwitchChangeProxy switchListener = mSwitchListener;
        java.lang.String stateAlbumPriceGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
        java.lang.String stateMessagePriceGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSetMessagePriceSwitch = null;
        boolean stateSetMessagePriceSwitchGetJavaLangBoolean = false;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateVoicePrice = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateAlbumPrice = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateMessagePrice = null;
        java.lang.String stateSightPriceGet = null;
        com.ixlevex.utakemeapp.personal.ui.fragment.SetMessageFragment.UiStates state = mState;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

        // 0x2bf is the union of the six state masks; it leaves out 0x40 and 0x100, which need no
        // state read.
        if ((dirtyFlags & 0x2bfL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                // With state null, stateTitle stays null, the registration below drops any
                // previous observer and stateTitleGet stays null, so the title view is set to null
                // text.
                if (state != null) {
                    // read state.title
                    stateTitle = state.title;
                }
                updateRegistration(0, stateTitle);


                // Example: when title's value changes, onChangeStateTitle sets 0x1; this pass then
                // sees dirty 0x1, which matches 0x281 and 0x2bf but none of 0x282 to 0x2a0, 0x300
                // or 0x240, so only mboundView2's text is rewritten.
                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                if (state != null) {
                    // read state.sightPrice
                    stateSightPrice = state.sightPrice;
                }
                updateRegistration(1, stateSightPrice);


                if (stateSightPrice != null) {
                    // read state.sightPrice.get()
                    stateSightPriceGet = stateSightPrice.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                if (state != null) {
                    // read state.setMessagePriceSwitch
                    stateSetMessagePriceSwitch = state.setMessagePriceSwitch;
                }
                updateRegistration(2, stateSetMessagePriceSwitch);


                if (stateSetMessagePriceSwitch != null) {
                    // read state.setMessagePriceSwitch.get()
                    stateSetMessagePriceSwitchGetJavaLangBoolean = ViewDataBinding.safeUnbox(stateSetMessagePriceSwitch.get());
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                if (state != null) {
                    // read state.messagePrice
                    stateMessagePrice = state.messagePrice;
                }
                updateRegistration(3, stateMessagePrice);


                if (stateMessagePrice != null) {
                    // read state.messagePrice.get()
                    stateMessagePriceGet = stateMessagePrice.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                if (state != null) {
                    // read state.voicePrice
                    stateVoicePrice = state.voicePrice;
                }
                updateRegistration(4, stateVoicePrice);


                if (stateVoicePrice != null) {
                    // read state.voicePrice.get()
                    stateVoicePriceGet = stateVoicePrice.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (state != null) {
                    // read state.albumPrice
                    stateAlbumPrice = state.albumPrice;
                }
                updateRegistration(5, stateAlbumPrice);


                if (stateAlbumPrice != null) {
                    // read state.albumPrice.get()
                    stateAlbumPriceGet = stateAlbumPrice.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // The same proxy serves the back image and all four price rows; a null click clears
            // their listeners.
            this.fsmIvBack.setOnClickListener(click);
            this.fsmLlAlbumPriceSet.setOnClickListener(click);
            this.fsmLlMessagePriceSet.setOnClickListener(click);
            this.fsmLlSightPriceSet.setOnClickListener(click);
            this.fsmLlVoicePriceSet.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The four price rows and the Switch's checked state all follow the one
            // setMessagePriceSwitch value, recomputed only when its own bit, state or a full
            // invalidation is set.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fsmLlAlbumPriceSet, stateSetMessagePriceSwitchGetJavaLangBoolean);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fsmLlMessagePriceSet, stateSetMessagePriceSwitchGetJavaLangBoolean);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fsmLlSightPriceSet, stateSetMessagePriceSwitchGetJavaLangBoolean);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fsmLlVoicePriceSet, stateSetMessagePriceSwitchGetJavaLangBoolean);
            this.fsmSwitchPuzzleCall.setChecked(stateSetMessagePriceSwitchGetJavaLangBoolean);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The Switch's listener is replaced only on a listener change or full invalidation,
            // not when the switch value changes.
            this.fsmSwitchPuzzleCall.setOnCheckedChangeListener(switchListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Text views receive their strings by slot: 11 sightPrice, 2 title, 5 messagePrice, 7
            // voicePrice, 9 albumPrice; each runs under the same mask as its read above, so a view
            // is never written with a null that was not actually read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stateSightPriceGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateMessagePriceGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stateVoicePriceGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stateAlbumPriceGet);
        }
    }
}
