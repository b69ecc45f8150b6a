/*
 * Shows a small round avatar with an optional frame image in a layout inflated into this
 * RelativeLayout. setUrlAndVip loads the avatar and then picks between showBox and hideBox. Both
 * replace the avatar's layout params, so the chosen state fully controls its size. With the frame
 * shown, the avatar shrinks to a centred 27 dp square. With it hidden, the avatar fills the view.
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

//小头像专用
public class VipAvatarSmall extends RelativeLayout {
    private ImageView iv_member_vip;
    private CircleImageView iv_member_avatar;


    /**
     * This is the only constructor, so the view must be built with an AttributeSet, as XML
     * inflation does; the child lookups need the inflate call above them.
     */
    public VipAvatarSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_vip_avatar_small,this, true);
        iv_member_vip = findViewById(R.id.iv_member_vip);
        iv_member_avatar = findViewById(R.id.iv_member_avatar);
    }

    public void loadImage(String url){
        ImageUtils.loadImage(getContext(), url, iv_member_avatar, R.drawable.ic_default_avatar);
    }

    /**
     * force hides the frame whatever the other arguments are. Otherwise the frame shows for
     * managers or vip above 2: vip 3 shows it, while vip 2 with isManager false hides it.
     */
    public void setUrlAndVip(String headUrl, int vip, boolean isManager, boolean force){
        ImageUtils.loadImage(getContext(), headUrl, iv_member_avatar, R.drawable.ic_default_avatar);

        if(force){
            hideBox();
        }else if(isManager || vip > 2){
            showBox(isManager, vip);
        }else{
            hideBox();
        }
    }



    private void showBox(boolean isAdmin, int vipLevel){
        iv_member_vip.setVisibility(VISIBLE);
        PersonHelper.setVipBox(getContext(), iv_member_vip, isAdmin, vipLevel);

        // The size comes from DensityUtil.dip2px(27), so the frame image stays visible around the
        // shrunken avatar.
        LayoutParams layoutParams = new LayoutParams(DensityUtil.dip2px(27), DensityUtil.dip2px(27));
        layoutParams.addRule(CENTER_IN_PARENT);
        iv_member_avatar.setLayoutParams(layoutParams);
    }

    private void hideBox(){
        // INVISIBLE keeps the frame's space in the layout, unlike GONE.
        iv_member_vip.setVisibility(INVISIBLE);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        iv_member_avatar.setLayoutParams(layoutParams);
    }


    /**
     * Only the image changes; the frame and the avatar's size stay as the last setUrlAndVip call
     * left them.
     */
    public void setDefaultLogo(){
        iv_member_avatar.setImageResource(R.drawable.ic_default_avatar);
    }

}
