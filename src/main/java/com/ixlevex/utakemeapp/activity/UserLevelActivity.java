/*
 * Shows the user's level screen. On setup it sends request 151 once. When the reply arrives, it
 * fills the level label, the exp/exp_up text, the progress bar, ten tier labels and the level
 * view, while the user's icon is loaded from User alongside.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.UserLevelResp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityUserLevelBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;

public class UserLevelActivity extends BaseActivity<ActivityUserLevelBinding>{

    public static void start(Context context) {
        Intent intent = new Intent(context, UserLevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupView() {
        super.setupView();
        TakeMeHttp.request(151, new AppHttpCallBack<UserLevelResp>() {
            @Override
            public void onSuccess(UserLevelResp o) {
                mContentBinding.tvUserLevel.setText("Lv."+ o.level);
                mContentBinding.tvUserExp.setText(o.exp +"/"+o.exp_up);
                // Progress is a percentage, and it stays at 100 when exp_up is 0 so it never
                // divides by zero. For example, exp 30 and exp_up 120 give 25.
                float progress = 100f;
                if(o.exp_up != 0){
                    progress = (o.exp * 1.0f / o.exp_up) * 100;
                }
                mContentBinding.sbLevel.updateTextView(progress);
                // Reads tag_cfg entries 0 to 9 by index, so the reply needs at least ten entries.
                mContentBinding.tvLevel1.setText("Lv."+ o.tag_cfg.get(0));
                mContentBinding.tvLevel2.setText("Lv."+ o.tag_cfg.get(1));
                mContentBinding.tvLevel3.setText("Lv."+ o.tag_cfg.get(2));
                mContentBinding.tvLevel4.setText("Lv."+ o.tag_cfg.get(3));
                mContentBinding.tvLevel5.setText("Lv."+ o.tag_cfg.get(4));
                mContentBinding.tvLevel6.setText("Lv."+ o.tag_cfg.get(5));
                mContentBinding.tvLevel7.setText("Lv."+ o.tag_cfg.get(6));
                mContentBinding.tvLevel8.setText("Lv."+ o.tag_cfg.get(7));
                mContentBinding.tvLevel9.setText("Lv."+ o.tag_cfg.get(8));
                mContentBinding.tvLevel10.setText("Lv."+ o.tag_cfg.get(9));
                mContentBinding.ulv.setUserLevel(o.level,o.tag);
            }
        });
        // Runs right after the request is issued, independent of its reply.
        ImageUtils.loadImage(this,User.getIcon(),mContentBinding.ivUserLogo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_level;
    }
}
