/*
 * Binds the pull-stream layout's views and feeds one stream model into two included child
 * bindings, decoView and endLiveView. The constructor fills a 21-slot array from the inflated
 * tree, stores every view through the superclass constructor, ties both children to this binding,
 * then marks everything pending. setStreamModel, invalidateAll and child change callbacks each set
 * bits in mDirtyFlags under a lock. executeBindings takes and clears those bits, hands the model
 * to both children only when the model bit or the full-invalidate bit is set, and then always runs
 * the children's own pending work.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;

public class LayoutPullStreamBindingImpl extends LayoutPullStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: slot 0 is the root, slot 1 the end-live container, slots 2
        // and 3 the includes, and slots 4 to 20 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The deco layout is included directly under the root in slot 0, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_stream_deco_view"},
            new int[] {2},
            new int[] {R.layout.layout_stream_deco_view});
        // The rank layout is included inside the slot 1 container, and its binding lands in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_live_end_rich_rank"},
            new int[] {3},
            new int[] {R.layout.layout_live_end_rich_rank});
        // Each id maps to a slot index in the bindings array, and the casts in the private
        // constructor must read those same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_phone_cover, 4);
        sViewsWithIds.put(R.id.play_view, 5);
        sViewsWithIds.put(R.id.lps_cl_pc_live, 6);
        sViewsWithIds.put(R.id.lps_aciv_pc_live_cover, 7);
        sViewsWithIds.put(R.id.lps_ftv_pc_live, 8);
        sViewsWithIds.put(R.id.lps_cl_replay_live, 9);
        sViewsWithIds.put(R.id.lps_aciv_replay_live_cover, 10);
        sViewsWithIds.put(R.id.lps_pv_player, 11);
        sViewsWithIds.put(R.id.iv_cover, 12);
        sViewsWithIds.put(R.id.stv_live, 13);
        sViewsWithIds.put(R.id.v_lock_bg, 14);
        sViewsWithIds.put(R.id.iv_lock, 15);
        sViewsWithIds.put(R.id.ll_money_not_enough, 16);
        sViewsWithIds.put(R.id.tv_no_coupon_tips, 17);
        sViewsWithIds.put(R.id.iv_end_close, 18);
        sViewsWithIds.put(R.id.tv_end_title, 19);
        sViewsWithIds.put(R.id.tv_quite_live, 20);
    }
    /**
     * The root RelativeLayout from slot 0 is kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutPullStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutPullStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is endLiveView and 1 is decoView,
        // matching onFieldChange. Arguments follow the superclass parameter order, not slot order,
        // so slot 1 appears seventh.
        super(bindingComponent, root, 2
            , (com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBinding) bindings[2]
            , (com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ixlevex.utakemeapp.live.view.FocusTextureView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (com.ixlevex.utakemeapp.live.view.FocusTextureView) bindings[5]
            , (com.ixlevex.utakemeapp.live.view.StreamView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[14]
            );
        // Ties each child to this binding, so the child's rebind is driven by this binding's
        // executeBindings.
        setContainedBinding(this.decoView);
        setContainedBinding(this.endLiveView);
        // Slots 1 and 0 carry binding tags that are only used to locate them during mapping, so
        // both are cleared.
        this.llEndLive.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass that sends the model, still null at this point, to both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because executeBindings tests 0xc,
                // which includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, because executeBindingsOn only does work a child
        // already has pending.
        decoView.invalidateAll();
        endLiveView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; the children are asked afterwards, and pending
            // work in either one also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (decoView.hasPendingBindings()) {
            return true;
        }
        if (endLiveView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setStreamModel passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (31 == variableId) {
            setStreamModel((StreamDecoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStreamModel(@Nullable StreamDecoModel StreamModel) {
        // The field is written before the lock is taken. If the model is set several times before
        // a pass, only the last value is bound.
        this.mStreamModel = StreamModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that both children observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        decoView.setLifecycleOwner(lifecycleOwner);
        endLiveView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 follow the order of the observed fields; any other id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEndLiveView((com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBinding) object, fieldId);
            case 1 :
                return onChangeDecoView((com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEndLiveView(com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBinding EndLiveView, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is not part of 0xc, so a pass with flags 0x1 skips
        // setModel and only runs the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDecoView(com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBinding DecoView, int fieldId) {
        // Same rule as onChangeEndLiveView, but for decoView and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a set made during this pass
            // marks bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StreamDecoModel streamModel = mStreamModel;
        // 0xc is 0x4 (model) or 0x8 (invalidate). After setStreamModel the flags are 0x4, so the
        // test passes. After a decoView change alone they are 0x2, so it fails.
        if ((dirtyFlags & 0xcL) != 0) {
            this.decoView.setModel(streamModel);
            this.endLiveView.setModel(streamModel);
        }
        // Runs unconditionally; a child with no pending bits does nothing.
        executeBindingsOn(decoView);
        executeBindingsOn(endLiveView);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endLiveView
        flag 1 (0x2L): decoView
        flag 2 (0x4L): streamModel
        flag 3 (0x8L): null
    flag mapping end*/
}
