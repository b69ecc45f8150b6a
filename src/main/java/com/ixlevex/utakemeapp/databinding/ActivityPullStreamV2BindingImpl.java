/*
 * Binds the inflated activity_pull_stream_v2 layout to typed fields for its game frame, input
 * panel and InfiniteViewPager, and keeps a single dirty bit. The constructor resolves the three id
 * views plus the root into an array, hands them to the superclass, clears the root tag and
 * requests the first rebind. That rebind only resets the bit, because the binding takes no
 * variables and watches no observable fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Binding for activity_pull_stream_v2: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class ActivityPullStreamV2BindingImpl extends ActivityPullStreamV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot after the root at 0: fl_game 1, input_panel 2, pull_stream 3. The
        // superclass constructor receives the slots in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_game, 1);
        sViewsWithIds.put(R.id.input_panel, 2);
        sViewsWithIds.put(R.id.pull_stream, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPullStreamV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 is one root slot plus the three ids in sViewsWithIds. A new id needs both a
        // new slot here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPullStreamV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel) bindings[2]
            , (com.ixlevex.base.core.view_pager.InfiniteViewPager) bindings[3]
        );
        // Slot 0 is always the root, which this class keeps for itself instead of passing it up.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the all-ones initial value with the single bit that this class uses.
            mDirtyFlags = 0x1L;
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
        // The earlier true is replaced, so every variable id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because no observable field is registered; the count passed to super
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
