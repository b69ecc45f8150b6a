/*
 * Concrete binding for layout_face_dialog: it finds the layout's views once, hands them to the
 * parent's final fields and then only tracks whether a binding pass is pending. The static table
 * maps each view id to a slot of the array that mapBindings fills from the root, and the
 * constructor reads those slots in the order the parent constructor expects. The layout has no
 * variables or observed fields, so executeBindings only clears the dirty flags that invalidateAll
 * sets.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class LayoutFaceDialogBindingImpl extends LayoutFaceDialogBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so the table
     * starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.beauty_filter_seek_bar, 1);
        sViewsWithIds.put(R.id.beauty_item_seek_bar, 2);
        sViewsWithIds.put(R.id.lfd_switch_beauty, 3);
        sViewsWithIds.put(R.id.lfd_ll_reset, 4);
        sViewsWithIds.put(R.id.iv_compare, 5);
        sViewsWithIds.put(R.id.fu_beauty_control, 6);
        sViewsWithIds.put(R.id.lfd_ll_content, 7);
        sViewsWithIds.put(R.id.ll_filter, 8);
        sViewsWithIds.put(R.id.iv_filter, 9);
        sViewsWithIds.put(R.id.tv_filter, 10);
        sViewsWithIds.put(R.id.ll_beauty, 11);
        sViewsWithIds.put(R.id.iv_beauty, 12);
        sViewsWithIds.put(R.id.tv_beauty, 13);
        sViewsWithIds.put(R.id.ll_face, 14);
        sViewsWithIds.put(R.id.iv_face, 15);
        sViewsWithIds.put(R.id.tv_face, 16);
        sViewsWithIds.put(R.id.ll_effect, 17);
        sViewsWithIds.put(R.id.iv_effect, 18);
        sViewsWithIds.put(R.id.tv_effect, 19);
        sViewsWithIds.put(R.id.rv_beauty_base, 20);
        sViewsWithIds.put(R.id.lfd_v_cover, 21);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutFaceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 22 slots, the root plus one per table entry; for
        // example the view with id iv_compare lands in bindings[5] and becomes ivCompare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutFaceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in the layout is observed; bindings[0] is the
        // root FrameLayout, exposed as faceFrameView.
        super(bindingComponent, root, 0
            , (com.ixlevex.utakemeapp.utils_ui.view.IndicatorSeekBar) bindings[1]
            , (com.ixlevex.utakemeapp.utils_ui.view.IndicatorSeekBar) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.ixlevex.zego.view.BeautyControlView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag the root kept from inflation; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.faceFrameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        // Any id and value are accepted and nothing is stored, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
