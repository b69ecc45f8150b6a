/*
 * Concrete binding for activity_start that wires an included layout_age_restricted binding into
 * its own rebind cycle. mapBindings fills six slots: the root RelativeLayout at 0, the included
 * binding at 1 and the four views with ids at 2 to 5. The nested binding is registered as observed
 * field 0, and its invalidation, pending state and lifecycle owner follow this binding's.
 * executeBindings pushes the StartViewModel into it when the model changed or a full invalidate is
 * pending, then runs the child's own bindings.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots. Slot 0, the root, includes layout_age_restricted, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_age_restricted"},
            new int[] {1},
            new int[] {R.layout.layout_age_restricted});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_img, 2);
        sViewsWithIds.put(R.id.pic_banner, 3);
        sViewsWithIds.put(R.id.cp_count, 4);
        sViewsWithIds.put(R.id.ss_iv_loading, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixlevex.utakemeapp.utils_ui.view.CircleTimerView) bindings[4]
            , (com.ixlevex.utakemeapp.databinding.LayoutAgeRestrictedBinding) bindings[1]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers llAge as local field 0, so a change in it reaches onFieldChange with
        // localFieldId 0 and its rebinds run under this binding.
        setContainedBinding(this.llAge);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means a full refresh also redoes every binding inside the
        // included layout.
        llAge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts as pending here.
        if (llAge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "startViewModel"
        if (28 == variableId) {
            setStartViewModel((com.ixlevex.utakemeapp.land.viewmodel.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStartViewModel(@Nullable com.ixlevex.utakemeapp.land.viewmodel.StartViewModel StartViewModel) {
        this.mStartViewModel = StartViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed so the next executeBindings forwards it. 28 is
            // the same id that setVariable matches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llAge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlAge((com.ixlevex.utakemeapp.databinding.LayoutAgeRestrictedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAge(com.ixlevex.utakemeapp.databinding.LayoutAgeRestrictedBinding LlAge, int fieldId) {
        // 0 is the id for "all properties"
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while bindings run land
            // in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.utakemeapp.land.viewmodel.StartViewModel startViewModel = mStartViewModel;
        // 0x6 covers the model bit and the full-invalidate bit. After setStartViewModel alone the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the model is pushed. After a child change alone,
        // 0x1 & 0x6 = 0 and the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.llAge.setStartViewModelChild(startViewModel);
        }
        // Runs regardless of flags, so the child applies its own pending bindings in this same
        // pass.
        executeBindingsOn(llAge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAge
        flag 1 (0x2L): startViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
