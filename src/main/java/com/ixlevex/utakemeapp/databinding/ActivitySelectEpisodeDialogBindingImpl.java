/*
 * Concrete binding for the episode dialog layout. Its constructor maps the root LinearLayout and
 * the fl_container FrameLayout out of the view tree and passes the container up to the parent. The
 * two variables, state and click, can be set directly or by numeric id through setVariable, and
 * both setters only store the reference. executeBindings writes nothing to the views, so a rebind
 * here only clears the dirty flag.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;

public class ActivitySelectEpisodeDialogBindingImpl extends ActivitySelectEpisodeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_container takes slot 1 and the root takes slot 0, which matches the array size of 2
        // given to mapBindings.
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectEpisodeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySelectEpisodeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 so that hasPendingBindings turns true. requestRebind then schedules
                // executeBindings, which sets the flags back to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: click, 30: state
        if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.kunminx.architecture.ui.page.StateHolder) variable);
        }
        else {
            // An unknown id returns false, which tells the caller the variable is not part of this
            // layout. A known id with an object of the wrong type throws ClassCastException at the
            // cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable StateHolder State) {
        // Sets no dirty bit and raises no property change, so a new state does not schedule a
        // rebind.
        this.mState = State;
    }

    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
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
