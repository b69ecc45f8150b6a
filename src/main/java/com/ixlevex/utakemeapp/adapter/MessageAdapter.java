package com.ixlevex.utakemeapp.adapter;

import android.graphics.Color;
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
import com.ixlevex.utakemeapp.view.VipAvatarCommon;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class MessageAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> {
    /**
     * 12 h in milliseconds: 12 * 60 * 60 * 1000 = 43,200,000.
     */
    private static final long HALF_DAY = 12 * 60 * 60 * 1000;
    private boolean showCheck = false;
    private OnCheckClickListener listener;

    public MessageAdapter() {
        super(R.layout.item_fragment_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationBean item) {
        // Pinned conversations (is_top == 1) get a translucent white background, all others plain
        // white.
        helper.setBackgroundColor(R.id.root_view, item.is_top == 1 ? Color.parseColor("#40ffffff") : Color.parseColor("#ffffff"));
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(item.getUid());
        if (userInfo != null){
            MessageExtraBean bean = PersonHelper.getExtraBean(userInfo.getExtra());
            // Cached info older than half a day triggers a refresh instead of binding. Name and
            // avatar are then left as this row last showed them.
            if ((System.currentTimeMillis() - bean.update_time) > HALF_DAY) {
                RongManager.instance.getRongUserCacheListener().getUserInfo(item.getUid());
            }else {
                item.setUserInfo(userInfo);
                helper.setText(R.id.name, userInfo.getName());
                VipAvatarCommon logo = helper.getView(R.id.iv_user_logo);
                logo.setUrlAndVip(userInfo.getPortraitUri().toString(),
                        bean.user_vip,
                        bean.user_type == 8,
                        bean.vip_box_switch == 0);
            }
        }else{
            RongManager.instance.getUserInfo(item.getUid());
        }

        item.position = helper.getLayoutPosition();
        helper.setText(R.id.last_message, item.getLastMessage());
        helper.setText(R.id.time, item.getTime());
        setUnReadNumber(helper, item);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setChecked(item.getSelect());
        if (showCheck){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.GONE);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the bean's selection first so the listener reads the new state. The
                // listener must be set before check mode is shown.
                item.setSelect(!item.getSelect());
                listener.onCheckClick();
            }
        });

        // The service conversation cannot be selected in check mode. INVISIBLE keeps its space so
        // the rows stay aligned.
        if (TextUtils.equals(item.getUid(), AppData.SERVICE_ID) && showCheck){
            checkBox.setVisibility(View.INVISIBLE);
        }
    }

    private void setUnReadNumber(BaseViewHolder helper, ConversationBean item) {
        if (item.getUnReadNumber() > 0) {
            // In this library, setGone's flag is true for visible.
            helper.setGone(R.id.unread_number, true);
            // Counts above 99 are capped, e.g. 150 shows "99+".
            helper.setText(R.id.unread_number, item.getUnReadNumber() > 99 ? "99+" : String.valueOf(item.getUnReadNumber()));
        } else {
            helper.setGone(R.id.unread_number, false);
        }
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
        notifyDataSetChanged();
    }

    public void setOnCheckClickListener(OnCheckClickListener listener) {
        this.listener = listener;
    }

    public interface OnCheckClickListener{
        void onCheckClick();
    }

    /**
     * Linear scan over the data. Returns null when no conversation has this uid.
     */
    public ConversationBean getConversationBeanByTargetId(String targetId){
        for (ConversationBean item : getData()) {
            if (item.getUid().equals(targetId)){
                return item;
            }
        }
        return null;
    }
}
