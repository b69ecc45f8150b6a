/*
 * Keeps the age notice in step with a StartViewModel, whose isShowAgeTips, mTitle and mContent
 * fields drive the root's visibility and the two texts. Replacing the model or a change in one of
 * those fields sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the object's lock, reapplies only the parts they mark, and moves the
 * listeners onto the field objects the current model holds.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlevex.base.BR;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.land.viewmodel.StartViewModel;

/**
 * Dirty bits: 0x1 isShowAgeTips, 0x2 mTitle, 0x4 mContent, 0x8 startViewModelChild replaced, 0x10
 * invalidate all. The notice shows only while isShowAgeTips is true.
 */
public class LayoutAgeRestrictedBindingImpl extends LayoutAgeRestrictedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only tv_exit and tv_agree are found by id, at slots 3 and 4; the title and content land
        // in slots 1 and 2 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exit, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAgeRestrictedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutAgeRestrictedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 isShowAgeTips, 1 mTitle, 2 mContent.
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass writes all three parts even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.startViewModelChild == variableId) {
            setStartViewModelChild((StartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStartViewModelChild(@Nullable StartViewModel StartViewModelChild) {
        // The field is written before the 0x8 bit is set, so the pass that bit schedules reads the
        // new model; a null model hides the notice and clears both texts.
        this.mStartViewModelChild = StartViewModelChild;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.startViewModelChild);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // The local id is the bit index: a change to mTitle, slot 1, sets 1L << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartViewModel startViewModelChild = mStartViewModelChild;
        ObservableField<Boolean> showAgeTips = null;
        ObservableField<String> title = null;
        ObservableField<String> content = null;
        if (startViewModelChild != null) {
            showAgeTips = startViewModelChild.isShowAgeTips;
            title = startViewModelChild.mTitle;
            content = startViewModelChild.mContent;
        }
        // 0x19 is 0x1 | 0x8 | 0x10; a lone title change, 0x2, skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, showAgeTips);
            // safeUnbox turns a missing model, field or value into false, which leaves the notice
            // GONE.
            boolean show = ViewDataBinding.safeUnbox(showAgeTips != null ? showAgeTips.get() : null);
            this.mboundView0.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, title);
            TextViewBindingAdapter.setText(this.tvTitle, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, content);
            TextViewBindingAdapter.setText(this.tvContent, content != null ? content.get() : null);
        }
    }
}
