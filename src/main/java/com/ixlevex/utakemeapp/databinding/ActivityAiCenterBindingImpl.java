/*
 * Concrete binding for activity_ai_center that keeps the views in step with three observable State
 * values inside the UI state object and with the click proxy. Setters and State change callbacks
 * each OR a bit into mDirtyFlags and ask for a rebind; executeBindings then takes and clears the
 * flags, re-reads only the values whose bits are set, re-registers the observed States and pushes
 * results to the views. Bits: 0x1 preset visibility, 0x2 caller name, 0x4 caller logo, 0x8 state
 * replaced, 0x10 click replaced, 0x20 invalidate all.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.bind.CommonBindingAdapter;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewBindingAdapter;
import com.ixlevex.utakemeapp.home.ui.activity.AiCenterActivity;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;

public class ActivityAiCenterBindingImpl extends ActivityAiCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression take slots 6 to 9; slots 0 to 5 hold the
        // root and the views tagged for bindings, all collected by mapBindings into 10 slots.
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.show, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAiCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAiCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields, one per State watched in executeBindings: 0 preset
        // visibility, 1 caller name, 2 caller logo.
        super(bindingComponent, root, 3
                , (CircleImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
        );
        // The tags that marked bound views in the layout are cleared once the views are captured.
        this.aicCivAiCallerLogo.setTag(null);
        this.cipChangeTemplate.setTag(null);
        this.cipChangeVoice.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings tests, so this alone forces every view to be
            // refreshed.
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
        if (30 == variableId) {
            setState((AiCenterActivity.UiStates) variable);
        } else if (5 == variableId) {
            setClick((ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable AiCenterActivity.UiStates State) {
        this.mState = State;
        synchronized (this) {
            // Replacing the state object sets 0x8, which the visibility, name and logo masks all
            // include, so all three values are re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setClick(@Nullable ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Only the listener mask 0x30 includes 0x10, so a new proxy re-installs listeners
            // without re-reading any state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration when the corresponding State was
        // registered.
        switch (localFieldId) {
            case 0:
                return onChangeStateIsAiPresetVisible((State<Boolean>) object, fieldId);
            case 1:
                return onChangeStateAiCallerName((State<String>) object, fieldId);
            case 2:
                return onChangeStateAiCallerLogo((State<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateIsAiPresetVisible(@Nullable State<Boolean> StateIsAiPresetVisible, int fieldId) {
        // Only fieldId 0, the whole value changing, sets a bit; any other property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateAiCallerName(@Nullable State<String> StateAiCallerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateAiCallerLogo(@Nullable State<String> StateAiCallerLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String ViewBindingAdapterAiCallerLogoStateAiCallerLogoGet = null;
        boolean safeUnboxStateIsAiPresetVisibleGet = false;
        State<Boolean> aStateIsAiPresetVisible = null;
        State<String> aStateAiCallerLogo = null;
        State<String> aStateAiCallerName = null;
        String stateAiCallerNameGet = null;
        Boolean stateIsAiPresetVisibleGet = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiCenterActivity.UiStates state = mState;
        ClickProxy click = mClick;

        // Each mask is the all bit plus the state bit plus one value bit: 0x29 is 0x20+0x8+0x1,
        // 0x2a uses name 0x2, 0x2c uses logo 0x4, and 0x2f covers all of them. For example, if
        // only the caller name State changes, the flags equal 0x2, so only the 0x2a branches run
        // and only the text view is rewritten.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                if (state != null) {
                    // read state.isAiPresetVisible
                    aStateIsAiPresetVisible = state.isAiPresetVisible;
                }
                // Registering before reading keeps the binding observing the current State; when
                // state is null, null is registered and the previous State is no longer observed.
                updateRegistration(0, aStateIsAiPresetVisible);

                if (aStateIsAiPresetVisible != null) {
                    // read state.isAiPresetVisible.get()
                    stateIsAiPresetVisibleGet = aStateIsAiPresetVisible.get();
                }
                // a missing value counts as hidden
                safeUnboxStateIsAiPresetVisibleGet = ViewDataBinding.safeUnbox(stateIsAiPresetVisibleGet);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (state != null) {
                    // read state.aiCallerName
                    aStateAiCallerName = state.aiCallerName;
                }
                updateRegistration(1, aStateAiCallerName);

                if (aStateAiCallerName != null) {
                    // read state.aiCallerName.get()
                    stateAiCallerNameGet = aStateAiCallerName.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (state != null) {
                    // read state.aiCallerLogo
                    aStateAiCallerLogo = state.aiCallerLogo;
                }
                updateRegistration(2, aStateAiCallerLogo);

                if (aStateAiCallerLogo != null) {
                    // read state.aiCallerLogo.get()
                    ViewBindingAdapterAiCallerLogoStateAiCallerLogoGet = aStateAiCallerLogo.get();
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The URL is null when the state, the State or its value is missing, and setUrl
            // receives it unchanged.
            ViewBindingAdapter.setUrl(this.aicCivAiCallerLogo, ViewBindingAdapterAiCallerLogoStateAiCallerLogoGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same ClickProxy becomes the listener for all three views.
            this.cipChangeTemplate.setOnClickListener(click);
            this.cipChangeVoice.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Both rows share one visibility value and are shown or hidden together.
            CommonBindingAdapter.visible(this.cipChangeTemplate, safeUnboxStateIsAiPresetVisibleGet);
            CommonBindingAdapter.visible(this.cipChangeVoice, safeUnboxStateIsAiPresetVisibleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The caller name goes into the text view at slot 4, not into the public name field at
            // slot 8, which nothing here writes.
            TextViewBindingAdapter.setText(this.mboundView4, stateAiCallerNameGet);
        }
    }
}
