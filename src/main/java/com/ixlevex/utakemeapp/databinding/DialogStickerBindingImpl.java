/*
 * Binds an inflated dialog tree with nine views that have ids, including two ViewPagers and two
 * RecyclerViews: mapBindings fills a ten-slot array, the private constructor casts slots 1 to 9 in
 * order into the superclass fields, and invalidateAll requests the first rebind. Since setVariable
 * accepts no id and onFieldChange never reports a change, a rebind only clears the dirty flag held
 * under the object's lock.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Binding for dialog_sticker: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class DialogStickerBindingImpl extends DialogStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids are in alphabetical order, and the slot numbers follow that order from 1 to 9.
        sViewsWithIds.put(R.id.ds_ci_indicator, 1);
        sViewsWithIds.put(R.id.ds_riv_indicator, 2);
        sViewsWithIds.put(R.id.ds_ry_title, 3);
        sViewsWithIds.put(R.id.ds_tv_description, 4);
        sViewsWithIds.put(R.id.ds_vp_sticker_container, 5);
        sViewsWithIds.put(R.id.ds_vp_viewpager, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.page_indicator, 8);
        sViewsWithIds.put(R.id.rv_sticker, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator casts target types from me.relex.circleindicator, com.shizhefei and the
        // app's utils_ui.view package, and a view of another type at that id throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[1]
            , (com.shizhefei.view.indicator.RecyclerIndicatorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ixlevex.utakemeapp.utils_ui.view.PageIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the all-ones starting value to one set bit, and hasPendingBindings only
            // checks for non-zero.
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Runs when the scheduled rebind fires, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
