/*
 * A round avatar with an optional VIP frame drawn over it. setUrlAndVip loads the image, then
 * chooses between showBox and hideBox. Those two switch the frame's visibility and resize the
 * avatar so that it either fits inside the frame or fills the whole view.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.DensityUtil;

public class VipAvatar extends RelativeLayout {
    private ImageView iv_member_vip;
    private CircleImageView iv_member_avatar;

    /**
     * This is the only constructor, the two-argument form used by layout inflation.
     */
    public VipAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_vip_avatar, this, true);
        iv_member_vip = (ImageView) findViewById(R.id.iv_member_vip);
        iv_member_avatar = (CircleImageView) findViewById(R.id.iv_member_avatar);
    }
    /**
     * isHide wins over everything else. Otherwise the frame shows for admins or for a VIP level
     * above 2. So level 3 shows it, and level 2 hides it unless is_admin is true.
     */
    public void setUrlAndVip(String toShowImgUrl, int toShowVipLevel, boolean is_admin,boolean isHide) {
        ImageUtils.loadImage(getContext(), toShowImgUrl, iv_member_avatar, R.drawable.ic_default_avatar);
        if (isHide) {
            hideBox();
        }else {
            if (is_admin||toShowVipLevel>2) {
                showBox(is_admin,toShowVipLevel);
            } else {
                hideBox();
            }
        }
    }


    private void showBox(boolean is_admin, int toShowVipLevel) {
        iv_member_vip.setVisibility(VISIBLE);
        PersonHelper.setVipBox(getContext(), iv_member_vip, is_admin, toShowVipLevel);
        // The avatar shrinks to a fixed 64x62dp and is centred, leaving room for the frame image
        // around it.
        LayoutParams layoutParams = new LayoutParams(DensityUtil.dip2px(64), DensityUtil.dip2px(62));
        layoutParams.addRule(CENTER_IN_PARENT);
        iv_member_avatar.setLayoutParams(layoutParams);
    }

    private void hideBox() {
        // INVISIBLE rather than GONE keeps the frame's space in the RelativeLayout.
        iv_member_vip.setVisibility(INVISIBLE);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        iv_member_avatar.setLayoutParams(layoutParams);
    }

    /**
     * A value holder for setUrlAndVip's arguments. With the no-argument constructor, the url is
     * empty and hideBox is true, so the frame stays hidden.
     */
    public static class UrlAndVipParam {
        public String url = "";
        public int vip;
        public boolean isAdmin;
        public boolean hideBox = true;

        public UrlAndVipParam(){}
        public UrlAndVipParam(String url, int vip, boolean isAdmin,boolean hideBox){
            this.url = url;
            this.vip = vip;
            this.isAdmin = isAdmin;
            this.hideBox = hideBox;
        }
    }

}
