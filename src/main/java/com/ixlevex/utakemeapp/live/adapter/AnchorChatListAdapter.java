package com.ixlevex.utakemeapp.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.ConversationBean;
import com.ixlevex.utakemeapp.data.bean.MessageExtraBean;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarSmall;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

/**
 * Conversation list rows with avatar, last message, time, unread badge and an optional selection
 * checkbox.
 */
public class AnchorChatListAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> {
	/**
	 * 12 h in ms: 12 * 60 * 60 * 1000 = 43,200,000.
	 */
	private final static long HALF_DAY = 12 * 60 * 60 * 1000;
	private boolean showCheck = false;

	public AnchorChatListAdapter() {
		super(R.layout.item_anchor_chat_list);
	}

	@Override
	protected void convert(BaseViewHolder helper, ConversationBean item) {
		UserInfo mUserInfo = RongUserInfoManager.getInstance().getUserInfo(item.getUid());
		VipAvatarSmall ivUserLogo = helper.getView(R.id.iv_user_logo);
		if (mUserInfo != null) {
			MessageExtraBean extraBean = PersonHelper.getExtraBean(mUserInfo.getExtra());
			// Cached user info older than half a day triggers a refresh. In that case this bind
			// does not set the name or avatar.
			if (System.currentTimeMillis() - extraBean.update_time > HALF_DAY) {
				//获取更新过一次
				RongManager.instance.getUserInfo(item.getUid());
			} else {
				item.setUserInfo(mUserInfo);
				helper.setText(R.id.name, mUserInfo.getName());
				ivUserLogo.setUrlAndVip(mUserInfo.getPortraitUri().toString(), extraBean.user_vip, extraBean.user_type == 8, extraBean.vip_box_switch == 0);
			}
		} else {
			RongManager.instance.getUserInfo(item.getUid());
		}

		// Stores the row position on the bean for later lookup.
		item.position = helper.getLayoutPosition();
		helper.setText(R.id.last_message, item.getLastMessage());
		helper.setText(R.id.time, item.getTime());
		setUnReadNumber(helper, item);
		CheckBox checkBox = helper.getView(R.id.checkbox);
		// The checkbox is set from the model first. The click listener then keeps the model in
		// step.
		checkBox.setChecked(item.getSelect());
		if (showCheck) {
			checkBox.setVisibility(View.VISIBLE);
		} else {
			checkBox.setVisibility(View.GONE);
		}
		checkBox.setOnClickListener(v -> item.setSelect(!item.getSelect()));
		// In selection mode this one conversation hides its checkbox but keeps its space
		// (INVISIBLE).
		if (TextUtils.equals(item.getUid(), "939360820")) {
			if (showCheck)
				checkBox.setVisibility(View.INVISIBLE);
		}
	}

	private void setUnReadNumber(BaseViewHolder holder, ConversationBean conversationBean) {
		if (conversationBean.getUnReadNumber() > 0) {
			holder.setGone(R.id.unread_number, true);
			// Counts over 99 are capped, e.g. 120 shows "99+".
			holder.setText(R.id.unread_number, conversationBean.getUnReadNumber() > 99 ? "99+" : String.valueOf(conversationBean.getUnReadNumber()));
		} else {
			holder.setGone(R.id.unread_number, false);
		}
	}

	public void setShowCheck(boolean showCheck) {
		this.showCheck = showCheck;
		// A full refresh is needed so every bound row picks up the new checkbox visibility.
		notifyDataSetChanged();
	}

	/**
	 * Returns the first conversation whose uid matches, or null when none does.
	 */
	public ConversationBean getConversationBeanByTargetId(String targetId) {
		for (ConversationBean conversationBean : getData()) {
			if (conversationBean.getUid().equals(targetId)) {
				return conversationBean;
			}
		}
		return null;
	}
}
