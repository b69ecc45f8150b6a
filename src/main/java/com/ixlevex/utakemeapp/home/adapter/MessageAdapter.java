/*
 * Binds the conversation list: each row gets a pinned or normal background, the partner's name and
 * avatar from the Rong user-info cache, last message, time, unread badge and an optional selection
 * checkbox. Missing or stale cached user info triggers a fetch through RongManager. Selection
 * state lives on each ConversationBean; setShowCheck turns the checkbox column on or off for all
 * rows, and the check listener is told after each toggle so the host can read getSelectedCount.
 */
package com.ixlevex.utakemeapp.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.ConversationBean;
import com.ixlevex.utakemeapp.data.bean.MessageExtraBean;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarCommon;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class MessageAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> {
    /**
     * When true, every row shows its selection checkbox; changed only through setShowCheck.
     */
    private boolean showCheck = false;
    private OnCheckClickListener listener;
    //超过半天，重置userinfo
    private static final long HALF_DAY = 12 * 60 * 60 * 1000L;

    public MessageAdapter() {
        super(R.layout.item_fragment_message);
    }

    /**
     * Pinned conversations get the top background color. User info older than HALF_DAY is bound
     * and refetched; missing user info is fetched instead of being bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ConversationBean item) {
        int bgColorNormal = Color.parseColor("#ffffff");
        int bgColorTop = Color.parseColor("#f2faff");
        boolean inTop = CacheHelper.isInTopBean(item.getUid());
        int bgColor = inTop ? bgColorTop : bgColorNormal;
        helper.setBackgroundColor(R.id.root_view, bgColor);

        final UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(item.getUid());
        if (userInfo != null){
            MessageExtraBean extraBean = PersonHelper.getExtraBean(userInfo.getExtra());
            // update_time is in milliseconds. An entry older than 12 * 60 * 60 * 1000 = 43200000
            // ms is refreshed; the cached name and avatar are set until the refreshed ones arrive.
            if (System.currentTimeMillis() - extraBean.update_time > HALF_DAY) {
                //超过12小时，重置userinfo
                RongManager.instance.getUserInfo(item.getUid());
            }
            item.setUserInfo(userInfo);
            helper.setText(R.id.name, userInfo.getName());
            VipAvatarCommon tvLogo = helper.getView(R.id.iv_user_logo);
            tvLogo.setUrlAndVip(userInfo.getPortraitUri().toString(), extraBean.user_vip, extraBean.user_type == 8, extraBean.vip_box_switch == 0);
            // chatEntity may be absent from the extra data; the free marker is then hidden rather
            // than left over from a recycled row.
            if (extraBean.chatEntity != null) {
                tvLogo.setFreeVisibility(1 == extraBean.chatEntity.in_your_chat_free_list);
            }else{
                tvLogo.setFreeVisibility(false);
            }
        }else{
            // With no cached info, the name and avatar are not set on this bind.
            RongManager.instance.getUserInfo(item.getUid());
        }

        // Saved on the bean so its row index is known later; it is only as current as the last
        // bind.
        item.position = helper.getLayoutPosition();
        helper.setText(R.id.last_message, item.getLastMessage());
        helper.setText(R.id.time, item.getTime());
        setUnReadNumber(helper, item);

        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setChecked(item.getSelect());
        if (showCheck) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // A new listener is set on every bind because rows are recycled; it toggles the bean's own
        // flag and then needs a non-null listener from setOnCheckClickListener.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(!item.getSelect());
                listener.onCheckClick();
            }
        });
        //该会话不能被选中
        if (TextUtils.equals(item.getUid(), "939360820") && showCheck) {
            checkBox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Counts above 99 are capped, e.g. 120 shows "99+"; zero or negative hides the badge.
     */
    private void setUnReadNumber(BaseViewHolder helper, ConversationBean item) {
        if (item.getUnReadNumber() > 0) {
            helper.setGone(R.id.unread_number, true);
            helper.setText(R.id.unread_number, item.getUnReadNumber() > 99 ? "99+" : String.valueOf(item.getUnReadNumber()));
        } else {
            helper.setGone(R.id.unread_number, false);
        }
    }

    /**
     * Rebinds every row so each checkbox picks up the new visibility.
     */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
        notifyDataSetChanged();
    }

    public void setOnCheckClickListener(OnCheckClickListener listener) {
        this.listener = listener;
    }

    public interface OnCheckClickListener {
        void onCheckClick();
    }

    /**
     * Linear scan by uid; returns the first match, or null when no bean has that id.
     */
    public ConversationBean getConversationBeanByTargetId(String targetId) {
        for (ConversationBean bean : getData()) {
            if (bean.getUid().equals(targetId)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Counts beans whose select flag is set across the whole data list, not just the visible rows.
     */
    public int getSelectedCount(){
        int count = 0;
        for (ConversationBean bean : getData()) {
            if (bean.getSelect()) {
                count++;
            }
        }
        return count;
    }
}
