/*
 * Sets up the binding for the video comment screen. A single mapBindings pass collects the root
 * and twenty id-bearing views into an array. The private constructor passes them, cast to their
 * expected types, to the base class. The dirty flag is then set and a rebind is requested. Because
 * executeBindings only resets the flag, the views keep whatever the layout and the calling code
 * give them.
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
 * Binding for activity_video_comment: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class ActivityVideoCommentBindingImpl extends ActivityVideoCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this put order: avc_cl_comment takes slot 1 and tv_title slot 20, while
        // slot 0 stays for the root.
        sViewsWithIds.put(R.id.avc_cl_comment, 1);
        sViewsWithIds.put(R.id.avc_et_comment, 2);
        sViewsWithIds.put(R.id.avc_ll_trans_time, 3);
        sViewsWithIds.put(R.id.avc_rev_recommend, 4);
        sViewsWithIds.put(R.id.avc_split_recommend, 5);
        sViewsWithIds.put(R.id.avc_split_tags, 6);
        sViewsWithIds.put(R.id.avc_tv_comment_limit, 7);
        sViewsWithIds.put(R.id.avc_tv_recommend_title, 8);
        sViewsWithIds.put(R.id.avc_tv_trans_coupon, 9);
        sViewsWithIds.put(R.id.avc_tv_trans_time, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.iv_logo, 14);
        sViewsWithIds.put(R.id.start_bar, 15);
        sViewsWithIds.put(R.id.tag_group, 16);
        sViewsWithIds.put(R.id.tv_coupon, 17);
        sViewsWithIds.put(R.id.tv_tags_title, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty id slots plus one for the root. An id in the layout with no entry here
        // gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityVideoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts happen by slot. For example, slot 14, the view with id iv_logo, must be a
        // CircleImageView and slot 15 a StarBarView, otherwise construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixlevex.utakemeapp.live.view.RecommendView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[14]
            , (com.ixlevex.utakemeapp.utils_ui.view.StarBarView) bindings[15]
            , (com.ixlevex.utakemeapp.utils_ui.view.TagGroup) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag. setRootTag then links this binding to the root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces the all-ones start value. hasPendingBindings treats any nonzero value
            // as pending work.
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
        // The result is false for every id, so a caller setting any variable is told this layout
        // does not take it.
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
            // Resetting the flag under the lock is the entire pass: no view is updated, and
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
