/*
 * Shows a round avatar with a frame image on top, inflated from a layout into this RelativeLayout.
 * Every constructor runs initView, which loads the current user's logo straight away. setVip looks
 * up the frame for a level in NewAppConfig and shows it or hides it. setVipIconVisibility sets the
 * frame's visibility directly, and a later setVip call can undo that.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class VipIconView extends RelativeLayout {

    private String TAG = getClass().getSimpleName();
    private ImageView vip_icon;
    private CircleImageView icon;

    public VipIconView(Context context) {
        super(context);
        initView(context);

    }

    public VipIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public VipIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip, this, true);
        // icon must be found before the logo load below, because that load draws into it.
        icon = view.findViewById(R.id.iv_member_avatar);

        // Any exception from the user lookup or the image load is swallowed, so the view still
        // builds and vip_icon still gets assigned.
        try {
            ImageUtils.loadImage(getContext(), UserDataCenter.getInstance().getUserLogo(), icon);
        }catch (Exception e){

        }
        vip_icon = view.findViewById(R.id.iv_member_vip);
    }


    public void setVip(int vip) {

        // A null config for this level hides the frame. The non-null branch shows the frame again
        // and loads the image, so a frame hidden by an earlier call is restored.
        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(vip);
        if (vipConfigItem == null) {
            vip_icon.setVisibility(View.INVISIBLE);
        } else {
            vip_icon.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(vipConfigItem.vip_box_url).into(vip_icon);
        }
    }

    /**
     * This bypasses the config lookup; the next setVip call sets the frame's visibility again.
     */
    public void setVipIconVisibility(int visibility){
        vip_icon.setVisibility(visibility);
    }

}
