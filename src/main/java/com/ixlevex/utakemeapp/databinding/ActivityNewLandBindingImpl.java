/*
 * Binds the activity_new_land tree to ActivityNewLandBinding and sets the visibility of the four
 * login buttons from a LandViewModel. setVariable routes BR.landViewModel to setLandViewModel,
 * which stores the model, sets dirty bit 0x1 and schedules a pass. executeBindings then reads each
 * isShow* LiveData once and maps it to VISIBLE or GONE. The LiveData values are not observed, so
 * later changes to them show only after the model is set again or invalidateAll runs.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.BR;
import com.ixlevex.utakemeapp.R;

/**
 * Binding for activity_new_land: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced; the login choices' visibility follows the view model's switches.
 */
public class ActivityNewLandBindingImpl extends ActivityNewLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_fb, 1);
        sViewsWithIds.put(R.id.iv_login_google, 2);
        sViewsWithIds.put(R.id.iv_login_m_live, 3);
        sViewsWithIds.put(R.id.iv_login_winner, 4);
        sViewsWithIds.put(R.id.ll_login_type, 5);
        sViewsWithIds.put(R.id.tv_user_agree, 6);
        // Seven ids plus the root give the 8 slots passed to mapBindings. The slot order here is
        // the order of the superclass constructor arguments.
        sViewsWithIds.put(R.id.video_view, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityNewLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomVideoView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.landViewModel is accepted; any other id returns false and leaves the binding
        // untouched. An object of the wrong type for this id throws ClassCastException.
        if (BR.landViewModel == variableId) {
            setLandViewModel((com.ixlevex.utakemeapp.land.viewmodel.LandViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLandViewModel(@Nullable com.ixlevex.utakemeapp.land.viewmodel.LandViewModel LandViewModel) {
        this.mLandViewModel = LandViewModel;
        synchronized (this) {
            // The OR keeps any bit already pending. 0x1 is the only bit here, and invalidateAll
            // uses it too.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.landViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A set made during the pass sets the bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every check below uses the same model. With a
        // null model the buttons keep whatever visibility they already had.
        com.ixlevex.utakemeapp.land.viewmodel.LandViewModel landViewModel = mLandViewModel;
        // Each login choice shows only while its provider's switch (LandViewModel.isShow*) is on.
        if ((dirtyFlags & 0x1L) != 0 && landViewModel != null) {
            this.ivLoginFb.setVisibility(visibility(landViewModel.isShowFaceBook));
            this.ivLoginGoogle.setVisibility(visibility(landViewModel.isShowGoogle));
            this.ivLoginMLive.setVisibility(visibility(landViewModel.isShowMLive));
            this.ivLoginWinner.setVisibility(visibility(landViewModel.isShowWinner));
        }
    }

    private static int visibility(androidx.lifecycle.LiveData<Boolean> show) {
        // TRUE.equals treats both a null value and false as GONE. For example, isShowGoogle
        // holding true gives VISIBLE, while an unset value gives GONE.
        return Boolean.TRUE.equals(show.getValue()) ? View.VISIBLE : View.GONE;
    }
}
