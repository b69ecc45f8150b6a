/*
 * Concrete binding for activity_user_level that finds the layout's views and passes them to the
 * abstract parent's fields. The public constructor walks the view tree once with mapBindings,
 * using the id-to-slot table from the static block, and the private constructor casts each slot to
 * its view type. Because the layout binds no expressions, the dirty flag only records whether a
 * rebind was requested: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityUserLevelBindingImpl extends ActivityUserLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.cl_user_info, 2);
        sViewsWithIds.put(R.id.sb_level, 3);
        sViewsWithIds.put(R.id.tv_user_level, 4);
        sViewsWithIds.put(R.id.tv_user_exp, 5);
        sViewsWithIds.put(R.id.tv_level_1, 6);
        sViewsWithIds.put(R.id.tv_level_2, 7);
        sViewsWithIds.put(R.id.tv_level_3, 8);
        sViewsWithIds.put(R.id.tv_level_4, 9);
        sViewsWithIds.put(R.id.tv_level_5, 10);
        sViewsWithIds.put(R.id.tv_level_6, 11);
        sViewsWithIds.put(R.id.tv_level_7, 12);
        sViewsWithIds.put(R.id.tv_level_8, 13);
        sViewsWithIds.put(R.id.tv_level_9, 14);
        sViewsWithIds.put(R.id.tv_level_10, 15);
        sViewsWithIds.put(R.id.ll_level_info_1, 16);
        sViewsWithIds.put(R.id.ll_level_info_2, 17);
        sViewsWithIds.put(R.id.iv_user_Logo, 18);
        sViewsWithIds.put(R.id.ulv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the root in slot 0 plus the 19 mapped views; sIncludes is null
        // because no included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameter list; for example
        // bindings[15] holds tv_level_10 and is passed as tvLevel10 right after bindings[6] for
        // tvLevel1. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.ixlevex.utakemeapp.utils_ui.view.UseLevelSeekBar) bindings[3]
            , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.UserLevelView) bindings[19]
            );
        // Slot 0 is the root LinearLayout; mapping has already read its tag, so the tag is cleared
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it, then
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    /**
     * With no observable fields registered, no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so a pass only clears the flag under the same lock
        // invalidateAll uses, which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
