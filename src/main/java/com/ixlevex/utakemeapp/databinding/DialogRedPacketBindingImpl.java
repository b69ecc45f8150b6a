/*
 * Finishes the red-packet binding: it finds the 19 identified child views and the root in one pass
 * over the view tree and hands them to DialogRedPacketBinding's constructor. A static table maps
 * each view id to a slot in the array that mapBindings fills, and the private constructor casts
 * each slot to the declared field type, then tags the root and requests a first rebind. The
 * dirty-flag methods follow ViewDataBinding's invalidateAll, requestRebind and executeBindings
 * cycle, but executeBindings sets no view values and only clears the flag.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogRedPacketBindingImpl extends DialogRedPacketBinding {

    /**
     * Null, so mapBindings treats no child view as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; index 0 is reserved for
        // the root, so the entries run from 1 to 19 and the size 20 passed to mapBindings is one
        // more than the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_packet, 1);
        sViewsWithIds.put(R.id.iv_user_avatar, 2);
        sViewsWithIds.put(R.id.iv_add_concern, 3);
        sViewsWithIds.put(R.id.iv_user_name, 4);
        sViewsWithIds.put(R.id.rd_count, 5);
        sViewsWithIds.put(R.id.rl_red_money, 6);
        sViewsWithIds.put(R.id.tv_coupon, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.ll_time_out, 9);
        sViewsWithIds.put(R.id.cl_packet_open, 10);
        sViewsWithIds.put(R.id.iv_user_avatar_open, 11);
        sViewsWithIds.put(R.id.iv_add_concern_open, 12);
        sViewsWithIds.put(R.id.iv_user_name_open, 13);
        sViewsWithIds.put(R.id.tv_reward_amount, 14);
        sViewsWithIds.put(R.id.ll_not_get, 15);
        sViewsWithIds.put(R.id.tv_check_luck, 16);
        sViewsWithIds.put(R.id.cl_reward_record, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.rv_reward_record, 19);
    }

    public DialogRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array from sViewsWithIds; a listed id that is absent from
        // the layout leaves its slot null, and that null then reaches the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number comes from the table above, for example clPacketOpen is bindings[10]
        // because R.id.cl_packet_open was put at 10; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[2]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixlevex.utakemeapp.live.view.RedPacketTimerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Clears whatever tag the root carried from the layout; setRootTag then stores this
        // binding on the root so that later lookups on that view return this object.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; hasPendingBindings treats any non-zero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the field starts at all ones and invalidateAll sets it
            // to 1, until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing and touches no view, yet reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field, so no rebind is started from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll and hasPendingBindings use;
            // there are no expressions to evaluate after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
