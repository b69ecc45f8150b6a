/*
 * Binds a mixed list of section headers and user rows for picking who to share with. Each entity's
 * getItemType picks the row kind: 0 is a UserEntity row and 1 is a ShareMessageTitle header. User
 * rows get their avatar and name either from the IM kit's user-info cache, looked up by id, or
 * from the entity's own fields, depending on onlyId. Both user paths draw the same send/sent
 * button from isSelected. They also register the avatar and the button as clickable children, so
 * taps reach whichever item-child-click listener the host sets on this adapter.
 */
package com.ixlevex.utakemeapp.home.ui.dialog;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.bean.entity.ShareMessageTitle;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;
import com.ixlevex.util.LogUtil;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 02. 分享消息列表的 Adapter
 */
public class ShareMessageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, ShareMessageAdapter.ViewHolder> {

	public static final String TAG = "ShareMessageAdapter";

	/**
	 * The data list goes to the base adapter. Type 0 inflates the user row layout and type 1
	 * inflates the header layout, and convert switches on these same two values.
	 */
	public ShareMessageAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(0, R.layout.item_share_message);
		addItemType(1, R.layout.item_share_message_title);
	}

	@Override
	protected void convert(ViewHolder helper, MultiItemEntity item) {
		// Logs every bind and builds a new Gson each time to serialize the whole item.
		LogUtil.e("============ convert, id = " + new Gson().toJson(item));
		switch (item.getItemType()){
			case 0:
				// This cast assumes every type-0 entity is a UserEntity; any other class here
				// would throw ClassCastException.
				UserEntity userEntity = (UserEntity) item;
				// When onlyId is true, the entity carries little more than an id, so the display
				// data is fetched by that id. Otherwise the entity's own logo and name are used.
				if (userEntity.onlyId) {
					convertRecentUi(helper, userEntity);
				} else {
					convertFriendsUi(helper, userEntity);
				}
				break;
			case 1:
				convertTitleUi(helper, item);
				break;
			default:
				break;
		}
	}

	private void convertTitleUi(ViewHolder helper, MultiItemEntity item) {
		// Every type-1 entity must be a ShareMessageTitle for this cast to succeed.
		ShareMessageTitle shareMessageTitle = (ShareMessageTitle) item;
		helper.tvTitle.setText(shareMessageTitle.title);
	}

	private void convertRecentUi(ViewHolder helper, UserEntity entity) {
		// Queries the IM kit's user-info manager by the entity's user id.
		UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(entity.getUserId());
		// With no cached info for this id, the row is bound with the default avatar and no name.
		if (null == userInfo) {
			LogUtil.e("============ info is null, id = " + entity.getUserId());
		}
		// Null checks chain through each step: a missing info gives a null URI, which gives a null
		// logo string and a null name. ImageUtils receives the default avatar as both of its
		// drawable arguments.
		Uri portraitUri = null == userInfo ? null : userInfo.getPortraitUri();
		String mUserLogo = null == portraitUri ? null : portraitUri.toString();
		String mUserName = null == userInfo ? null : userInfo.getName();
		ImageUtils.loadImage(mContext, mUserLogo, helper.rivLogo, R.drawable.ic_avatar_default,
				R.drawable.ic_avatar_default);
		helper.tvName.setText(mUserName);
		// The button text and background are set on every bind because row holders are recycled. A
		// previously selected row must not keep the "sent" look.
		if (entity.isSelected) {
			helper.tvClick.setBackgroundColor(Color.parseColor("#D9D9D9"));
			helper.tvClick.setText(mContext.getText(R.string.text_sent));
		} else {
			helper.tvClick.setBackgroundColor(Color.parseColor("#E55AEF"));
			helper.tvClick.setText(mContext.getText(R.string.text_send));
		}
		// Registering these ids only routes taps to the adapter's child-click callback. What a tap
		// does is decided by the code that set that callback.
		helper.addOnClickListener(R.id.ism_civ_logo, R.id.ism_tv_click);
	}

	private void convertFriendsUi(ViewHolder helper, UserEntity item) {
		// Unlike recent rows, friend rows need no lookup; the entity already holds the logo and
		// name.
		String mUserLogo = item.getUserLogo();
		String mUserName = item.getUserName();
		ImageUtils.loadImage(mContext, mUserLogo, helper.rivLogo, R.drawable.ic_avatar_default,
				R.drawable.ic_avatar_default);
		helper.tvName.setText(mUserName);
		if (item.isSelected) {
			helper.tvClick.setBackgroundColor(Color.parseColor("#D9D9D9"));
			helper.tvClick.setText(mContext.getText(R.string.text_sent));
		} else {
			helper.tvClick.setBackgroundColor(Color.parseColor("#E55AEF"));
			helper.tvClick.setText(mContext.getText(R.string.text_send));
		}
		helper.addOnClickListener(R.id.ism_civ_logo, R.id.ism_tv_click);
	}

	/**
	 * Looks up the views of both layouts in every holder. Only the fields that match the inflated
	 * row type are used by convert.
	 */
	public static class ViewHolder extends BaseViewHolder {

		View mRootView;
		CircleImageView rivLogo;
		ScrollForeverTextView tvName;
		TextView tvClick;
		TextView tvTitle;

		public ViewHolder(View itemView) {
			super(itemView);
			this.mRootView = itemView;
			rivLogo = getView(R.id.ism_civ_logo);
			tvName = getView(R.id.ism_sftv_name);
			tvClick = getView(R.id.ism_tv_click);
			tvTitle = getView(R.id.ismt_tv_title);
		}

	}

}
