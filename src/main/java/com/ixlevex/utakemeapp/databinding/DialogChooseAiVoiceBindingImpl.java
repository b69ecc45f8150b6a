/*
 * Maps the root LinearLayout and the four views with ids in dialog_choose_ai_voice into a
 * five-slot array once, then passes the id'd views to the abstract binding. sViewsWithIds gives
 * each id its slot. The layout has no variables or expressions, so mDirtyFlags is the only state.
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Binding for dialog_choose_ai_voice: the views with ids are found through sViewsWithIds. The
 * layout has no variables and binds no expressions.
 */
public class DialogChooseAiVoiceBindingImpl extends DialogChooseAiVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow layout order: the title list is 1, the pager 2, the indicator 3 and the
        // seek bar 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dcav_rv_title, 1);
        sViewsWithIds.put(R.id.dcav_vp_viewpager, 2);
        sViewsWithIds.put(R.id.dcav_ci_indicator, 3);
        sViewsWithIds.put(R.id.dcav_isb_progress, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChooseAiVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogChooseAiVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator comes first alphabetically, so bindings[3] leads and bindings[1], the
        // title list, is passed third.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (com.ixlevex.utakemeapp.utils_ui.view.IndicatorSeekBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, after the mapping tag on it was cleared.
        setRootTag(root);
        // Runs after the fields are set, so the scheduled rebind finds them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag stays non-zero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so every id gets false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression feeds a view, so clearing the flag is all this does.
            mDirtyFlags = 0;
        }
    }
}
