/*
 * Binds an inflated dialog tree with seven views that have ids: mapBindings fills an eight-slot
 * array, the private constructor casts slots 1 to 7 in order into the superclass fields and keeps
 * slot 0 as the root, and invalidateAll requests the first rebind. setVariable accepts no id and
 * executeBindings only clears the dirty flag, so the binding never writes to the views itself.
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
 * Binding for dialog_share_playlet: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class DialogSharePlayletBindingImpl extends DialogSharePlayletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dsp_civ_logo, 1);
        sViewsWithIds.put(R.id.dsp_iv_close, 2);
        sViewsWithIds.put(R.id.dsp_rl_send_view, 3);
        sViewsWithIds.put(R.id.dsp_rv_friends, 4);
        sViewsWithIds.put(R.id.dsp_tv_send, 5);
        sViewsWithIds.put(R.id.dsp_tv_send_hint, 6);
        // Slots here follow the constructor's parameter order from 1 to 7, so each cast below uses
        // the matching index.
        sViewsWithIds.put(R.id.dsp_tv_share, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSharePlayletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogSharePlayletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // CircleImageView comes from the app's live.rong.ui.panel package, and a view of another
        // type at slot 1 throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero flag keeps hasPendingBindings true until executeBindings runs.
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
        variableSet = false;
        // Returns false for every id, which reports that the layout has no such variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else is bound, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
