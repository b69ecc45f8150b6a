/*
 * Builds the concrete binding for the person home page layout. A static table gives each of 79
 * view ids a slot from 1 to 79. The public constructor has ViewDataBinding.mapBindings walk the
 * root view into an 80-entry array, with the root at slot 0. The private constructor then casts
 * each slot to its declared type and hands the views to the superclass in its parameter order. The
 * layout declares no variables or observable fields, so a single dirty flag guarded by this
 * object's monitor is the only state, and executeBindings just clears it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

/**
 * Variables and expressions are absent, so this class stores no data beyond the views and the
 * dirty flag.
 */
public class ActivityPersonHomePageBindingImpl extends ActivityPersonHomePageBinding  {

    /**
     * Null means mapBindings has no included sub-layouts to bind as nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id (key) to its slot index in the Object[] that mapBindings fills (value). Slot
     * 0 is not listed because it is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indices the private constructor reads. For example,
        // R.id.srl_refresh maps to 1, and the constructor casts bindings[1] to
        // AnimateShortRefreshView.
        sViewsWithIds.put(R.id.srl_refresh, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.iv_lock_live, 6);
        sViewsWithIds.put(R.id.iv_live, 7);
        sViewsWithIds.put(R.id.iv_country_flag, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_sex_age, 10);
        sViewsWithIds.put(R.id.ll_concern, 11);
        sViewsWithIds.put(R.id.iv_add_concern, 12);
        sViewsWithIds.put(R.id.tv_concern, 13);
        sViewsWithIds.put(R.id.ll_user_id, 14);
        sViewsWithIds.put(R.id.tv_user_id, 15);
        sViewsWithIds.put(R.id.iv_copy, 16);
        sViewsWithIds.put(R.id.aphp_ll_price_container, 17);
        sViewsWithIds.put(R.id.aphp_ll_voice_price, 18);
        sViewsWithIds.put(R.id.iv_voice_call_type_sign, 19);
        sViewsWithIds.put(R.id.tv_voice_price_prefix, 20);
        sViewsWithIds.put(R.id.iv_voice_price_sign, 21);
        sViewsWithIds.put(R.id.tv_voice_price, 22);
        sViewsWithIds.put(R.id.aphp_ll_price, 23);
        sViewsWithIds.put(R.id.iv_call_type_sign, 24);
        sViewsWithIds.put(R.id.tv_price_prefix, 25);
        sViewsWithIds.put(R.id.iv_price_sign, 26);
        sViewsWithIds.put(R.id.tv_price, 27);
        sViewsWithIds.put(R.id.ll_fans, 28);
        sViewsWithIds.put(R.id.tv_follow, 29);
        sViewsWithIds.put(R.id.tv_fans, 30);
        sViewsWithIds.put(R.id.aphp_ll_sign_and_time, 31);
        sViewsWithIds.put(R.id.tv_user_sign, 32);
        sViewsWithIds.put(R.id.aphp_cl_time_and_location, 33);
        sViewsWithIds.put(R.id.tv_last_login_time, 34);
        sViewsWithIds.put(R.id.ll_location, 35);
        sViewsWithIds.put(R.id.tv_location, 36);
        sViewsWithIds.put(R.id.aphp_tv_language_sign, 37);
        sViewsWithIds.put(R.id.ll_user_badge, 38);
        sViewsWithIds.put(R.id.tv_status, 39);
        sViewsWithIds.put(R.id.iv_badge_logo, 40);
        sViewsWithIds.put(R.id.ulv, 41);
        sViewsWithIds.put(R.id.iv_vip, 42);
        sViewsWithIds.put(R.id.iv_live_star, 43);
        sViewsWithIds.put(R.id.ll_star, 44);
        sViewsWithIds.put(R.id.tv_star, 45);
        sViewsWithIds.put(R.id.aphp_iv_tag_eng, 46);
        sViewsWithIds.put(R.id.ll_intro_voice, 47);
        sViewsWithIds.put(R.id.aphp_cl_identify_voice_control, 48);
        sViewsWithIds.put(R.id.aphp_iv_identify_voice_play, 49);
        sViewsWithIds.put(R.id.aphp_iv_identify_voice_wave, 50);
        // Slot 51 is the one cast to TextView in the constructor, even though its neighbours 49
        // and 50 are cast to ImageView.
        sViewsWithIds.put(R.id.aphp_iv_identify_voice_time, 51);
        sViewsWithIds.put(R.id.rl_type, 52);
        sViewsWithIds.put(R.id.tv_user_tag, 53);
        sViewsWithIds.put(R.id.rl_tag, 54);
        sViewsWithIds.put(R.id.tag_group, 55);
        sViewsWithIds.put(R.id.aphp_cl_about_me, 56);
        sViewsWithIds.put(R.id.aphp_tv_about_me_topup, 57);
        sViewsWithIds.put(R.id.aphp_tv_about_me_title, 58);
        sViewsWithIds.put(R.id.aphp_tv_about_me_content, 59);
        sViewsWithIds.put(R.id.aphp_ll_about_me_more, 60);
        sViewsWithIds.put(R.id.aphp_tv_about_me_more, 61);
        sViewsWithIds.put(R.id.aphp_iv_about_me_more, 62);
        sViewsWithIds.put(R.id.toolbar, 63);
        sViewsWithIds.put(R.id.person_top, 64);
        sViewsWithIds.put(R.id.iv_left, 65);
        sViewsWithIds.put(R.id.tv_title, 66);
        sViewsWithIds.put(R.id.iv_right, 67);
        sViewsWithIds.put(R.id.aphp_iv_share, 68);
        sViewsWithIds.put(R.id.iv_finish_info, 69);
        sViewsWithIds.put(R.id.aphp_rv_author_tab, 70);
        sViewsWithIds.put(R.id.person_pager, 71);
        sViewsWithIds.put(R.id.cl_bottom, 72);
        sViewsWithIds.put(R.id.aphp_ll_message, 73);
        sViewsWithIds.put(R.id.aphp_tv_message_icon, 74);
        sViewsWithIds.put(R.id.aphp_tv_message_text, 75);
        sViewsWithIds.put(R.id.aphp_ll_call, 76);
        sViewsWithIds.put(R.id.aphp_tv_call_icon, 77);
        sViewsWithIds.put(R.id.aphp_tv_call_text, 78);
        // The highest slot is 79. Together with the root at slot 0, that gives the array size of
        // 80 passed to mapBindings.
        sViewsWithIds.put(R.id.v_guide, 79);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPersonHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 80 must exceed every slot value in sViewsWithIds. Adding a view means
        // adding a table entry, raising this count, and adding the matching cast in the superclass
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private ActivityPersonHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The casts follow
        // the superclass parameter order, not slot order, which is why the indices jump, for
        // example 56, 48, 33.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[71]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.ixlevex.utakemeapp.utils_ui.view.AnimateShortRefreshView) bindings[1]
            , (com.ixlevex.utakemeapp.utils_ui.view.TagGroup) bindings[55]
            , (androidx.appcompat.widget.Toolbar) bindings[63]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[15]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.ixlevex.utakemeapp.utils_ui.view.UserLevelView) bindings[41]
            , (android.view.View) bindings[79]
            );
        // The root view was mapped into slot 0, so the layout's top element must be a
        // RelativeLayout or this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on the
        // root under the data binding tag id, so later bind or getBinding calls on that view find
        // this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized blocks on this. Those are here,
        // in hasPendingBindings and in executeBindings, so a rebind on another thread sees a
        // consistent value.
        synchronized(this) {
                // One bit is enough because there are no variables whose changes need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings, instead of running the bindings on
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones and the constructor sets them to 1. Either way this
            // returns true from construction until executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so any variableId returns true without storing
            // anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind. This matches the field
        // count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the dirty flags. After it,
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
