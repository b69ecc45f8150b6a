/*
 * A round avatar with an optional VIP frame and a "free" status label. setUrlAndVip loads the
 * image and hands over to setVip, which callers can also use alone to change the frame without
 * reloading the image. showBox and hideBox toggle the frame and resize the avatar, and
 * setFreeVisibility toggles the label on its own.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.DensityUtil;

public class VipAvatarCommon extends RelativeLayout {
    private ImageView iv_member_vip;
    private TextView tv_free_status;
    private CircleImageView iv_member_avatar;

    public VipAvatarCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_vip_avatar_common, this, true);
        iv_member_vip = (ImageView) findViewById(R.id.iv_member_vip);
        tv_free_status = (TextView) findViewById(R.id.tv_free_status);
        iv_member_avatar = (CircleImageView) findViewById(R.id.iv_member_avatar);
    }
    public void setUrlAndVip(String toShowImgUrl, int toShowVipLevel, boolean is_admin,boolean isHide) {
        ImageUtils.loadImage(getContext(), toShowImgUrl, iv_member_avatar, R.drawable.ic_default_avatar);
        setVip(toShowVipLevel, is_admin, isHide);
    }
    /**
     * Only the avatar image is reset; the frame and label keep their current state.
     */
    public void setDefaultLogo(){
        iv_member_avatar.setImageResource(R.drawable.ic_default_avatar);
    }

    /**
     * The frame shows only when isHide is false and the user is an admin or has a VIP level above
     * 2. For example, level 5 shows it, while level 1 shows it only for an admin.
     */
    public void setVip(int toShowVipLevel, boolean is_admin,boolean isHide){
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
        // A fixed, centred 44x44dp avatar leaves room for the frame drawn around it.
        LayoutParams layoutParams = new LayoutParams(DensityUtil.dip2px(44), DensityUtil.dip2px(44));
        layoutParams.addRule(CENTER_IN_PARENT);
        iv_member_avatar.setLayoutParams(layoutParams);
    }

    private void hideBox() {
        iv_member_vip.setVisibility(INVISIBLE);
        // With the frame hidden, the avatar fills the whole view. INVISIBLE keeps the frame's
        // space reserved.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        iv_member_avatar.setLayoutParams(layoutParams);
    }

    public void setFreeVisibility(boolean free){
        // Using INVISIBLE instead of GONE keeps the surrounding layout from shifting when the
        // label toggles.
        tv_free_status.setVisibility(free?VISIBLE:INVISIBLE);
    }
}
