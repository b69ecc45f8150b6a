/*
 * Concrete binding for activity_recharge_web that locates its views once and carries no variables.
 * A static table gives each view id a slot number, and mapBindings uses it to fill an array whose
 * slot 0 holds the root LinearLayout. The private constructor casts each slot into the parent's
 * fields. invalidateAll, which the constructor calls last, sets a single dirty bit, and
 * executeBindings clears it. As a result, hasPendingBindings reports true until executeBindings
 * has run.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityRechargeWebBindingImpl extends ActivityRechargeWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_coupon, 2);
        sViewsWithIds.put(R.id.iv_top_up, 3);
        sViewsWithIds.put(R.id.iv_e_pay, 4);
        sViewsWithIds.put(R.id.iv_master_card, 5);
        sViewsWithIds.put(R.id.iv_mark, 6);
        sViewsWithIds.put(R.id.iv_visa, 7);
        sViewsWithIds.put(R.id.iv_thai_qr, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeWebBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one root slot plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the id table. For example, ivEPay, the first parameter,
        // reads bindings[4] because iv_e_pay maps to 4, and tvCoupon, the last parameter, reads
        // bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
