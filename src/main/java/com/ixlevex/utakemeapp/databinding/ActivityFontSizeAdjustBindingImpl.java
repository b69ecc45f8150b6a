/*
 * Concrete binding for the font size layout. The constructor maps the inflated tree into an array
 * by view id and hands the typed views to the parent. It then marks everything dirty and asks for
 * a rebind. The dirty flag, guarded by synchronizing on this, is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share. A non-zero flag means work is
 * pending, and executeBindings clears it without touching any view.
 */
package com.ixlevex.utakemeapp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityFontSizeAdjustBindingImpl extends ActivityFontSizeAdjustBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the table starts at 1 and the array size passed below is 9: the root plus eight
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.afsa_tv_hint, 2);
        sViewsWithIds.put(R.id.afsa_ll_demo_container, 3);
        sViewsWithIds.put(R.id.afsa_cl_modify_container, 4);
        sViewsWithIds.put(R.id.afsa_iv_size_decrease, 5);
        sViewsWithIds.put(R.id.afsa_rl_control, 6);
        sViewsWithIds.put(R.id.afsa_iv_baseline, 7);
        sViewsWithIds.put(R.id.afsa_iv_font_point, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFontSizeAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns the views indexed by the table above; for
        // example, the view with id afsa_iv_font_point lands at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private ActivityFontSizeAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false. The casts pick views by slot index, so the id table and these indices
        // must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared, then setRootTag stores this
        // binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers this whole layout, so assigning 1 is enough; requestRebind
                // then schedules executeBindings.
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
            // Stores nothing and reports true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
