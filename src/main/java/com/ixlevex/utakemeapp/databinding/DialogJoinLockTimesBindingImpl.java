/*
 * Fills the fields of DialogJoinLockTimesBinding from the views of the dialog_join_lock_times
 * layout and carries no data expressions. The public constructor has mapBindings collect the root
 * frame into slot 0 and the 19 id-mapped views into slots 1 to 19. The private constructor then
 * passes them to the superclass in its parameter order. Since nothing is bound, the only state is
 * one dirty bit: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class DialogJoinLockTimesBindingImpl extends DialogJoinLockTimesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its index in the bindings array. The superclass call below reads
        // clConfirm from 16, clGroupGift from 7 and so on, so an index changed here must also
        // change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_pwd_title, 3);
        sViewsWithIds.put(R.id.ipl_pwd, 4);
        sViewsWithIds.put(R.id.cl_group_pwd, 5);
        sViewsWithIds.put(R.id.cl_group_line, 6);
        sViewsWithIds.put(R.id.cl_group_gift, 7);
        sViewsWithIds.put(R.id.tv_or, 8);
        sViewsWithIds.put(R.id.v_left, 9);
        sViewsWithIds.put(R.id.v_right, 10);
        sViewsWithIds.put(R.id.tv_pay_gift_title, 11);
        sViewsWithIds.put(R.id.tv_locked_time, 12);
        sViewsWithIds.put(R.id.ll_gift, 13);
        sViewsWithIds.put(R.id.iv_gift_icon, 14);
        sViewsWithIds.put(R.id.tv_gift_amount, 15);
        sViewsWithIds.put(R.id.cl_confirm, 16);
        sViewsWithIds.put(R.id.tv_gift_value, 17);
        sViewsWithIds.put(R.id.djlt_tv_btn_unlock, 18);
        sViewsWithIds.put(R.id.tv_lock_info, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogJoinLockTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus indexes up to 19, the highest one in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogJoinLockTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (com.ixlevex.utakemeapp.utils_ui.view.ItemPasswordLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Removes the binding tag from the root frame once it has been resolved.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
