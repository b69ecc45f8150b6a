/*
 * Connects an inflated profile-page layout to typed view references and does nothing else, because
 * the layout has no variables or expressions. The public constructor has the library's mapBindings
 * walk the view tree into a 38-slot array, using the static id table to place each view. The
 * private constructor then casts each slot into the argument the parent constructor expects. The
 * dirty-flag word is the only state: invalidateAll sets it and executeBindings clears it, and no
 * views are touched in between.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class FragmentPersonNewBindingImpl extends FragmentPersonNewBinding  {

    /**
     * With no included layouts, mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; ids fill slots 1 to 37 and slot 0
        // holds the root. A slot number here must match the index cast in the private constructor;
        // for example, cip_ai_voice goes to slot 23, and bindings[23] is the first item-view
        // argument passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 1);
        sViewsWithIds.put(R.id.cl_info, 2);
        sViewsWithIds.put(R.id.rl_avatar, 3);
        sViewsWithIds.put(R.id.vp_av, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_sex_age, 7);
        sViewsWithIds.put(R.id.tv_user_id, 8);
        sViewsWithIds.put(R.id.ll_concern, 9);
        sViewsWithIds.put(R.id.tv_my_concern, 10);
        sViewsWithIds.put(R.id.ll_fans, 11);
        sViewsWithIds.put(R.id.tv_my_fans, 12);
        sViewsWithIds.put(R.id.ll_level, 13);
        sViewsWithIds.put(R.id.tv_level, 14);
        sViewsWithIds.put(R.id.iv_edit_person, 15);
        sViewsWithIds.put(R.id.iv_scan, 16);
        sViewsWithIds.put(R.id.rl_my_coin, 17);
        sViewsWithIds.put(R.id.tv_my_coin, 18);
        sViewsWithIds.put(R.id.rl_vip, 19);
        sViewsWithIds.put(R.id.tv_vip, 20);
        sViewsWithIds.put(R.id.cip_vip_previlege, 21);
        sViewsWithIds.put(R.id.cip_auth_anchor, 22);
        sViewsWithIds.put(R.id.cip_ai_voice, 23);
        sViewsWithIds.put(R.id.cip_my_diary, 24);
        sViewsWithIds.put(R.id.cip_my_wallet, 25);
        sViewsWithIds.put(R.id.cip_my_open_fans, 26);
        sViewsWithIds.put(R.id.cip_my_playlet, 27);
        sViewsWithIds.put(R.id.cip_rank, 28);
        sViewsWithIds.put(R.id.cip_level, 29);
        sViewsWithIds.put(R.id.cip_badge, 30);
        sViewsWithIds.put(R.id.cip_black, 31);
        sViewsWithIds.put(R.id.cip_game, 32);
        sViewsWithIds.put(R.id.cip_feed_back, 33);
        sViewsWithIds.put(R.id.cip_setting, 34);
        sViewsWithIds.put(R.id.cip_contact_us, 35);
        sViewsWithIds.put(R.id.person_banner, 36);
        sViewsWithIds.put(R.id.fpn_fl_ad_container, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 38 covers indices 0 to 37, one more than the highest index in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentPersonNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. The casts
        // follow the parent constructor's parameter order, not slot order, so changing either side
        // means changing the other. A slot holding a view of another class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[23]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[22]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[30]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[31]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[35]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[33]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[32]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[29]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[24]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[26]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[27]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[25]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[28]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[34]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.youth.banner.Banner) bindings[36]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.ixlevex.utakemeapp.utils_ui.view.VipAvatar) bindings[4]
            );
        // Slot 0 is the root LinearLayout, kept in a private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has placed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return this
        // instance.
        setRootTag(root);
        // Sets the single flag and schedules a pass, so the binding reports pending work until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the field starts as all ones, so this narrows it to one
                // bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this returns true from construction until the first
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so id 0 and every other id return false and never
        // trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag word under the lock; with no expressions to evaluate, no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
