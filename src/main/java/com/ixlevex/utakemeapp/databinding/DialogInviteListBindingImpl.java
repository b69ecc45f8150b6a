/*
 * Binds a dialog layout whose only data-driven view is ivBt. A BtModel variable supplies both the
 * image, which btDrawable picks from the current value of the observable btState, and a click
 * listener that forwards to BtModel.onClick. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views they touch. Bit 0x1 means btState changed, 0x2
 * means a new BtModel, and 0x4 means full invalidation, which the constructor sets so the first
 * pass binds everything.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.model.BtModel;

public class DialogInviteListBindingImpl extends DialogInviteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 holds
        // the root frame and slot 1 holds ivBt, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_user, 3);
        sViewsWithIds.put(R.id.tv_lian_mai, 4);
        sViewsWithIds.put(R.id.tv_call, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // listeners
    @Nullable
    private DialogInviteListBindingImpl.OnClickListenerImpl btModelOnClickListener;

    // OnClick listener forwarding to btModel.onClick
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BtModel value;
        /**
         * Returns null for a null model so the view gets no listener at all; otherwise it returns
         * itself, so one instance is reused across rebinds.
         */
        public OnClickListenerImpl setValue(BtModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so a later setValue redirects clicks without replacing
            // the listener on the view.
            this.value.onClick(arg0);
        }
    }

    public DialogInviteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, ivBt and the four id-mapped views at indexes 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInviteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and reserves observable slot 0 for btModel.btState; each
        // cast reads the slot number given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags from ivBt and the root frame once they have been resolved into
        // fields.
        this.ivBt.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests (0x7 and 0x6), so this
                // one bit forces every branch to run.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 2 is the BtModel variable; for any other id the method stores nothing and
        // returns false.
        if (2 == variableId) {
            setBtModel((com.ixlevex.utakemeapp.live.model.BtModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBtModel(@Nullable com.ixlevex.utakemeapp.live.model.BtModel BtModel) {
        this.mBtModel = BtModel;
        synchronized(this) {
            // Bit 0x2 rebinds both the drawable and the listener, because a new model brings a
            // different btState and a different onClick target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the btState observable registered in executeBindings, and it is
                // the only tracked field.
                return onChangeBtModelBtState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtModelBtState(androidx.databinding.ObservableField<java.lang.Integer> BtModelBtState, int fieldId) {
        // fieldId 0 reports a change of the whole field; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while views are
        // being updated sets fresh bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer btModelBtStateGet = null;
        int btModelBtStateGetUnboxed = 0;
        android.graphics.drawable.Drawable btModelBtDrawableBtModelBtStateGetUnboxed = null;
        com.ixlevex.utakemeapp.live.model.BtModel btModel = mBtModel;
        androidx.databinding.ObservableField<java.lang.Integer> btModelBtState = null;
        DialogInviteListBindingImpl.OnClickListenerImpl btModelOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (btModel != null) {
                        // read btModel.btState
                        btModelBtState = btModel.btState;
                    }
                    // Registering slot 0 again on every pass moves the listener to the current
                    // model's btState, and passing null drops the old one, so an old model's
                    // changes stop reaching this binding.
                    updateRegistration(0, btModelBtState);


                    // If btState is null or holds null, safeUnbox turns the value into 0; the
                    // drawable stays null only when btModel itself is null.
                    if (btModelBtState != null) {
                        // read btModel.btState.get()
                        btModelBtStateGet = btModelBtState.get();
                    }


                    // read safeUnbox(btModel.btState.get())
                    btModelBtStateGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(btModelBtStateGet);
                    // read btModel.btDrawable(safeUnbox(btModel.btState.get()))
                    btModelBtDrawableBtModelBtStateGetUnboxed = btModel != null ? btModel.btDrawable(btModelBtStateGetUnboxed) : null;
            // Example: a btState change sets only 0x1, and 0x1 & 0x6 is 0, so the listener is
            // skipped while the drawable is recomputed because 0x1 & 0x7 is nonzero.
            if ((dirtyFlags & 0x6L) != 0) {

                    // Creates the listener lazily, once, and points it at the current model; with
                    // a null model the local stays null, and the view's click listener is removed
                    // below.
                    if (btModel != null) {
                        // read (btModel) == null ? null : (btModel)::onClick
                        btModelOnClickListener = ((this.btModelOnClickListener == null) ? (this.btModelOnClickListener = new DialogInviteListBindingImpl.OnClickListenerImpl()) : this.btModelOnClickListener).setValue(btModel);
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBt.setOnClickListener(btModelOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBt, btModelBtDrawableBtModelBtStateGetUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btModel.btState
        flag 1 (0x2L): btModel
        flag 2 (0x4L): null
    flag mapping end*/
}
