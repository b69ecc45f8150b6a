package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.ConversationBean;
import com.ixlevex.utakemeapp.bean.MessageExtraBean;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.manager.RongManager;
import com.ixlevex.utakemeapp.view.VipAvatarSmall;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class AnchorChatListAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> {
    private boolean showCheck = false;
    /**
     * 12 hours in milliseconds: 12 * 60 * 60 * 1000 = 43,200,000.
     */
    private static final long HALF_DAY = 12 * 60 * 60 * 1000L;

    public AnchorChatListAdapter() {
        super(R.layout.item_anchor_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConversationBean item) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(item.getUid());
        VipAvatarSmall avatar = helper.getView(R.id.iv_user_logo);
        if (userInfo != null) {
            MessageExtraBean extraBean = PersonHelper.getExtraBean(userInfo.getExtra());
            //是否超过被动更新头像昵称时间
            if (System.currentTimeMillis() - extraBean.update_time > HALF_DAY) {
                RongManager.instance.getRongUserCacheListener().getUserInfo(item.getUid());
            } else {
                item.setUserInfo(userInfo);
                helper.setText(R.id.name, userInfo.getName());
                avatar.setUrlAndVip(userInfo.getPortraitUri().toString(), extraBean.user_vip, extraBean.user_type == 8, extraBean.vip_box_switch == 0);
            }
        } else {
            // With nothing cached, a fetch is started. The row gets its name and avatar on a later
            // bind.
            RongManager.instance.getUserInfo(item.getUid());
        }
        // Stores the current row index in the bean for later lookups.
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
        checkBox.setOnClickListener(v1 -> item.setSelect(!item.getSelect()));
        // The service conversation's box is INVISIBLE rather than GONE, so it keeps its space but
        // cannot be ticked.
        if (TextUtils.equals(item.getUid(), AppData.SERVICE_ID) && showCheck) {
            checkBox.setVisibility(View.INVISIBLE);
        }

    }

    private void setUnReadNumber(BaseViewHolder helper, ConversationBean item) {
        if (item.getUnReadNumber() > 0) {
            helper.setGone(R.id.unread_number, true);
            // Counts are capped for display: 99 shows "99", and 100 or more shows "99+".
            helper.setText(R.id.unread_number, item.getUnReadNumber() > 99 ? "99+" :
                    String.valueOf(item.getUnReadNumber()));
        } else {
            helper.setGone(R.id.unread_number, false);
        }
    }

    /**
     * Rebinds every row because each checkbox's visibility depends on this flag.
     */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
        notifyDataSetChanged();
    }

    /**
     * Returns the first bean with a matching uid, or null when none matches.
     */
    public ConversationBean getConversationBeanByTargetId(String targetId) {
        for (ConversationBean bean : getData()) {
            if (bean.getUid().equals(targetId)) {
                return bean;
            }
        }
        return null;
    }
}
