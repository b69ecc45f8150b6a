/*
 * Connects the VIP privilege screen's inflated LinearLayout root to the typed view fields of its
 * abstract binding parent. The static table maps eight view ids to slots 1 to 8 of the array that
 * mapBindings fills, with slot 0 holding the root. The private constructor casts each slot to its
 * widget type and passes them to the superclass in parameter order. The binding has no layout
 * variables, so its only state is the dirty-flag word, which invalidateAll raises and
 * executeBindings clears.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityVipPrivilegeBindingImpl extends ActivityVipPrivilegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings[] index cast in the private constructor,
        // and the largest slot must stay below the array size of 9 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.vip_bg, 2);
        sViewsWithIds.put(R.id.vip_view, 3);
        sViewsWithIds.put(R.id.vip_label, 4);
        sViewsWithIds.put(R.id.text_current_vip, 5);
        sViewsWithIds.put(R.id.btn_charge, 6);
        sViewsWithIds.put(R.id.privilege_top, 7);
        sViewsWithIds.put(R.id.privilege_fragment, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipPrivilegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root in slot 0 plus the eight mapped ids; a smaller size would leave
        // the constructor casting indexes past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVipPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has a registered
        // field to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.VipIconView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty makes the first rebind pass run even though no variable has
        // ever been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough, because hasPendingBindings only compares the flags
                // with zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
