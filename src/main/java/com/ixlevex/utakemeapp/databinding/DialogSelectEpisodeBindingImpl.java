/*
 * Holds the eleven id'd views of dialog_select_episode and binds no data to them. mapBindings
 * fills a twelve-slot array through sViewsWithIds; the private constructor casts slots 1 to 11 to
 * the view types the superclass expects, including two RecyclerViews, a CardView, a
 * ConstraintLayout and a ReadMoreTextView, and keeps slot 0 as the root LinearLayout.
 * invalidateAll and executeBindings only set and clear the pending-rebind flag.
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
 * Binding for dialog_select_episode: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class DialogSelectEpisodeBindingImpl extends DialogSelectEpisodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow these puts, 1 through 11, and the casts in the private constructor use the
        // same numbers, so adding an id means adding a slot and raising the count of 12.
        sViewsWithIds.put(R.id.dse_iv_expand, 1);
        sViewsWithIds.put(R.id.dse_rv_episode_container, 2);
        sViewsWithIds.put(R.id.fsed_cl_root, 3);
        sViewsWithIds.put(R.id.fsed_cv_cover, 4);
        sViewsWithIds.put(R.id.fsed_iv_close, 5);
        sViewsWithIds.put(R.id.fsed_iv_cover, 6);
        sViewsWithIds.put(R.id.fsed_rv_tags, 7);
        sViewsWithIds.put(R.id.fsed_tv_state, 8);
        sViewsWithIds.put(R.id.fsed_tv_title, 9);
        sViewsWithIds.put(R.id.psed_rmtv_content, 10);
        sViewsWithIds.put(R.id.psed_rmtv_content_expend_button, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is eleven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogSelectEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 must hold a ReadMoreTextView, since psed_rmtv_content maps to 10; any other view
        // type there fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set and requests a rebind, so hasPendingBindings is true until that rebind
        // runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
