/*
 * Binds the person-info editing layout's root LinearLayout and 28 id-mapped child views to the
 * typed fields of its base binding. A static table maps each view id to a slot in the array that
 * mapBindings fills from the view tree. The constructor casts those slots to their view types and
 * passes them to the superclass in that constructor's parameter order. No variable setters or
 * observed fields exist, so dirty tracking comes down to one bit: invalidateAll sets it and
 * executeBindings clears it, and a rebind pushes nothing to the views.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class ActivityEditPersonInfoBindingImpl extends ActivityEditPersonInfoBinding {

    /**
     * Null because the layout contains no include entries, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the ids take slots 1 through 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rl_user_logo, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
        sViewsWithIds.put(R.id.tv_reviewing, 5);
        sViewsWithIds.put(R.id.iv_user_logo, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.cip_works, 8);
        sViewsWithIds.put(R.id.cip_open_fans, 9);
        sViewsWithIds.put(R.id.cip_replay, 10);
        sViewsWithIds.put(R.id.cip_user_cover, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.cip_user_id, 13);
        sViewsWithIds.put(R.id.cip_user_nick, 14);
        sViewsWithIds.put(R.id.cip_user_sex, 15);
        sViewsWithIds.put(R.id.cip_user_age, 16);
        sViewsWithIds.put(R.id.cip_user_country, 17);
        sViewsWithIds.put(R.id.aepi_rl_top_up, 18);
        sViewsWithIds.put(R.id.aepi_tv_top_up_title, 19);
        sViewsWithIds.put(R.id.aepi_tv_top_up_content, 20);
        sViewsWithIds.put(R.id.aepi_tv_about_me_title, 21);
        sViewsWithIds.put(R.id.aepi_tv_about_me_content, 22);
        sViewsWithIds.put(R.id.aepi_rl_sign, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.tv_user_sign, 25);
        sViewsWithIds.put(R.id.aepi_cl_lang, 26);
        sViewsWithIds.put(R.id.aepi_tv_lang_title, 27);
        sViewsWithIds.put(R.id.aepi_rv_lang_container, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityEditPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 id slots plus the root slot. If a new slot is added to the table without
        // raising this count, the array is too small to hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEditPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow the base
        // constructor's parameter order, not the slot order: aepi_cl_lang at slot 26 comes first,
        // and title_bar at slot 1 comes near the end.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[9]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[10]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[16]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[17]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[11]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[13]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[14]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[15]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The root comes from slot 0. Clearing its tag removes the marker it carried in the layout
        // once mapping no longer needs it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // Starts dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, and it stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field stores the value, yet the method returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. Its only visible effect is that
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
