/*
 * Wires the views of the stream layout into a binding object that carries no data variables. The
 * public constructor asks the library's mapBindings to walk the inflated tree and fill a 92-slot
 * array: the root goes in slot 0 and each view whose id appears in sViewsWithIds goes in the slot
 * given there. The private constructor casts each slot and hands the views to the superclass. A
 * single mDirtyFlags long, guarded by synchronizing on this, records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class LayoutStreamViewBindingImpl extends LayoutStreamViewBinding {

    /**
     * No included sub-layouts are bound through this object, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; views without an id in this table are
     * not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 91 here because slot 0 is the root, which mapBindings places by its
        // layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the indexes cast in the private constructor; for example,
        // R.id.lsv_rl_container goes to slot 1, which is cast to RelativeLayout there.
        sViewsWithIds.put(R.id.lsv_rl_container, 1);
        sViewsWithIds.put(R.id.iv_marker, 2);
        sViewsWithIds.put(R.id.lsv_fl_water_maker_container, 3);
        sViewsWithIds.put(R.id.lsv_siv_water_maker, 4);
        sViewsWithIds.put(R.id.lsv_cl_replay_progress_container, 5);
        sViewsWithIds.put(R.id.lsv_ll_timer, 6);
        sViewsWithIds.put(R.id.lsv_tv_current_time, 7);
        sViewsWithIds.put(R.id.lsv_tv_total_time, 8);
        sViewsWithIds.put(R.id.lsv_is_progress_bar, 9);
        sViewsWithIds.put(R.id.lsv_iv_loading, 10);
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.lsv_v_like_click, 12);
        sViewsWithIds.put(R.id.iv_close_temp, 13);
        sViewsWithIds.put(R.id.tv_user_id, 14);
        sViewsWithIds.put(R.id.lsv_ll_author_gift, 15);
        sViewsWithIds.put(R.id.ll_m_doll, 16);
        sViewsWithIds.put(R.id.iv_m_doll, 17);
        sViewsWithIds.put(R.id.tv_m_doll, 18);
        sViewsWithIds.put(R.id.ll_duration, 19);
        sViewsWithIds.put(R.id.tv_live_duration, 20);
        sViewsWithIds.put(R.id.lsv_ll_forbidden_chat_level, 21);
        sViewsWithIds.put(R.id.lsv_tv_forbidden_chat_level, 22);
        sViewsWithIds.put(R.id.red_packet_view, 23);
        sViewsWithIds.put(R.id.lsv_cl_hang_message, 24);
        sViewsWithIds.put(R.id.lsv_rl_hang_message, 25);
        sViewsWithIds.put(R.id.lsv_iv_tag_hang, 26);
        sViewsWithIds.put(R.id.lv_chat, 27);
        sViewsWithIds.put(R.id.tv_new_msg, 28);
        sViewsWithIds.put(R.id.coin_view, 29);
        sViewsWithIds.put(R.id.cl_badge, 30);
        sViewsWithIds.put(R.id.iv_logo, 31);
        sViewsWithIds.put(R.id.iv_badge, 32);
        sViewsWithIds.put(R.id.tv_user_name_badge, 33);
        sViewsWithIds.put(R.id.gift_layout, 34);
        sViewsWithIds.put(R.id.ll_lucky, 35);
        sViewsWithIds.put(R.id.lucky_view, 36);
        sViewsWithIds.put(R.id.ic_gift_icon, 37);
        sViewsWithIds.put(R.id.iv_x, 38);
        sViewsWithIds.put(R.id.tv_gift_amount, 39);
        sViewsWithIds.put(R.id.ll_coupon, 40);
        sViewsWithIds.put(R.id.tv_reward_coupon, 41);
        sViewsWithIds.put(R.id.ll_ad_banner, 42);
        sViewsWithIds.put(R.id.stream_banner, 43);
        sViewsWithIds.put(R.id.indicator, 44);
        sViewsWithIds.put(R.id.ll_ad_banner_lucky_gold, 45);
        sViewsWithIds.put(R.id.stream_banner_lucky_gold, 46);
        sViewsWithIds.put(R.id.indicator_lucky_gold, 47);
        sViewsWithIds.put(R.id.d_sys_view, 48);
        sViewsWithIds.put(R.id.d_view, 49);
        sViewsWithIds.put(R.id.hide_view, 50);
        sViewsWithIds.put(R.id.item_like, 51);
        sViewsWithIds.put(R.id.layout_host, 52);
        sViewsWithIds.put(R.id.iv_user_logo, 53);
        sViewsWithIds.put(R.id.ll_user_name, 54);
        sViewsWithIds.put(R.id.tv_user_name, 55);
        sViewsWithIds.put(R.id.tv_people_num, 56);
        sViewsWithIds.put(R.id.padding, 57);
        sViewsWithIds.put(R.id.iv_follow, 58);
        sViewsWithIds.put(R.id.iv_live_locked_sign, 59);
        sViewsWithIds.put(R.id.ll_rank, 60);
        sViewsWithIds.put(R.id.tv_gift_value, 61);
        sViewsWithIds.put(R.id.lsv_ll_coin_gift, 62);
        sViewsWithIds.put(R.id.lsv_tv_coin_gift, 63);
        sViewsWithIds.put(R.id.lsv_ll_game_gift, 64);
        sViewsWithIds.put(R.id.lsv_tv_game_gift, 65);
        sViewsWithIds.put(R.id.iv_number, 66);
        sViewsWithIds.put(R.id.gv_room_member, 67);
        sViewsWithIds.put(R.id.rl_operate, 68);
        sViewsWithIds.put(R.id.iv_message, 69);
        sViewsWithIds.put(R.id.rl_anchor_msg, 70);
        sViewsWithIds.put(R.id.v_message_tips, 71);
        sViewsWithIds.put(R.id.iv_effect, 72);
        sViewsWithIds.put(R.id.ll_operate_end, 73);
        sViewsWithIds.put(R.id.lsv_piv_ad, 74);
        sViewsWithIds.put(R.id.iv_bt, 75);
        sViewsWithIds.put(R.id.iv_call, 76);
        sViewsWithIds.put(R.id.iv_call_cover, 77);
        sViewsWithIds.put(R.id.rl_game, 78);
        sViewsWithIds.put(R.id.iv_game, 79);
        sViewsWithIds.put(R.id.v_game_tips, 80);
        sViewsWithIds.put(R.id.iv_first_recharge, 81);
        sViewsWithIds.put(R.id.rl_svg_gift, 82);
        sViewsWithIds.put(R.id.iv_gift, 83);
        sViewsWithIds.put(R.id.v_gift_tips, 84);
        sViewsWithIds.put(R.id.iv_menu, 85);
        sViewsWithIds.put(R.id.lsv_v_replay_replace, 86);
        sViewsWithIds.put(R.id.tv_user_id_slide, 87);
        sViewsWithIds.put(R.id.tv_stream_time, 88);
        sViewsWithIds.put(R.id.lsv_siv_lottery, 89);
        sViewsWithIds.put(R.id.lsv_tv_water_mark, 90);
        // Slot 91 is the highest, so the array passed to mapBindings needs 91 + 1 = 92 entries,
        // which is the count given in the public constructor.
        sViewsWithIds.put(R.id.iv_close, 91);
    }

    /**
     * Builds the bindings array first and then delegates, because Java needs the array ready
     * before the superclass constructor runs.
     */
    public LayoutStreamViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must fit the real view classes in the layout, or construction fails with a
     * ClassCastException. For example, slot 30 holds the view with id cl_badge and is cast to
     * ConstraintLayout as the first view argument, while slot 0 is the root cast to
     * RelativeRootView.
     */
    private LayoutStreamViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ixlevex.utakemeapp.utils_ui.view.lucky.CoinView) bindings[29]
            , (com.ixlevex.util.dan.DanMuView) bindings[48]
            , (com.ixlevex.util.dan.DanMuView) bindings[49]
            , (com.ixlevex.utakemeapp.utils_ui.view.gift.GiftLayout) bindings[34]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.MoveRecycler) bindings[67]
            , (com.ixlevex.utakemeapp.utils_ui.view.AutoHideView) bindings[50]
            , (android.widget.ImageView) bindings[37]
            , (com.youth.banner.indicator.CircleIndicator) bindings[44]
            , (com.youth.banner.indicator.CircleIndicator) bindings[47]
            , (com.ixlevex.utakemeapp.utils_ui.view.like.KsgLikeView) bindings[51]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[58]
            , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[79]
            , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[83]
            , (android.widget.ImageView) bindings[59]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[66]
            , (com.ixlevex.utakemeapp.utils_ui.view.VipAvatarSmall) bindings[53]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixlevex.base.core.widget.progressimageview.ProgressImageView) bindings[74]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[89]
            , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[4]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[90]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[86]
            , (com.ixlevex.utakemeapp.utils_ui.view.LuckyGiftView) bindings[36]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.ChatListView) bindings[27]
            , (android.widget.ImageView) bindings[57]
            , (com.ixlevex.utakemeapp.live.view.RedPacketSmallVIew) bindings[23]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[68]
            , (com.ixlevex.util.scroll.view.RelativeRootView) bindings[0]
            , (android.widget.RelativeLayout) bindings[82]
            , (com.youth.banner.Banner) bindings[43]
            , (com.youth.banner.Banner) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[41]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[87]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[71]
            );
        // The root carries the binding's layout tag after inflation; it is cleared here so the
        // view tag is free before setRootTag stores this binding on the root.
        this.rlRoot.setTag(null);
        // Storing the binding on the root lets the library's bind and getBinding find this object
        // again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; executeBindings later clears the
        // flag.
        invalidateAll();
    }

    /**
     * Setting the flag to 1 replaces the all-ones start value. Either value is nonzero, so
     * hasPendingBindings reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps the flag write consistent with reads in hasPendingBindings and the clear
        // in executeBindings, which may run on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as its writers, so a clear done by executeBindings is
     * seen at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no observed field ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to views, so a pass only resets the dirty flag to 0; after that,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
