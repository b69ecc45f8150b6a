/*
 * Connects the views of the dialog_lock_stream_times tree to DialogLockStreamTimesBinding. The
 * public constructor calls mapBindings with 19 slots, which holds slot 0 for the root FrameLayout
 * and slots 1 to 18 for the ids in sViewsWithIds. The private constructor casts each slot to its
 * view type, passes 18 of them to the superclass, and keeps the root as mboundView0. A dirty flag
 * coordinates rebinding: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings resets it, with no view updates in between.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ItemPasswordLayout;

import me.relex.circleindicator.CircleIndicator;

public class DialogLockStreamTimesBindingImpl extends DialogLockStreamTimesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings has no included layouts to expand.
        sIncludes = null;
        // Each id maps to a slot whose index the private constructor casts; for example, ipl_pwd
        // maps to 3, and bindings[3] is cast to ItemPasswordLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ipl_pwd, 3);
        sViewsWithIds.put(R.id.tv_select_gift, 4);
        sViewsWithIds.put(R.id.ll_gift, 5);
        sViewsWithIds.put(R.id.tv_lock_title, 6);
        sViewsWithIds.put(R.id.iv_gift_icon, 7);
        sViewsWithIds.put(R.id.et_gift_amount, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_reward, 10);
        sViewsWithIds.put(R.id.gift_title, 11);
        sViewsWithIds.put(R.id.gift_viewpager, 12);
        sViewsWithIds.put(R.id.gift_indicator, 13);
        sViewsWithIds.put(R.id.ll_button, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
        sViewsWithIds.put(R.id.dlst_ll_tips, 17);
        sViewsWithIds.put(R.id.dlst_tv_tips, 18);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogLockStreamTimesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = 1 root slot + 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogLockStreamTimesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // dlst_ll_tips from slot 17 comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (EditText) bindings[8]
            , (CircleIndicator) bindings[13]
            , (RecyclerView) bindings[11]
            , (ViewPager) bindings[12]
            , (ItemPasswordLayout) bindings[3]
            , (ImageView) bindings[7]
            , (View) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the plain tag mapBindings used to recognise the root before setRootTag attaches
        // this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 is the only bit used.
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
        // Every variable id is answered with true, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the flag consistent across
            // threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
