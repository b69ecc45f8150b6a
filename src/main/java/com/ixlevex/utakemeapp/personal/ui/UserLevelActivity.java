/*
 * Level screen that fills its views from request 151: level text, experience as "exp/exp_up", a
 * percentage progress bar, ten milestone labels taken from tag_cfg, and the level view's level and
 * tag. The avatar comes from UserDataCenter and loads immediately without waiting for the request.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.databinding.ActivityUserLevelBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.UserLevelResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

public class UserLevelActivity extends BaseActivity<ActivityUserLevelBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserLevelActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_level;
    }

    @Override
    protected void setupView() {
        super.setupView();
        TakeMeHttp.request(151, new AppHttpCallBack<UserLevelResp>() {
            @Override
            public void onSuccess(UserLevelResp userLevelResp) {
                mContentBinding.tvUserLevel.setText("Lv." + userLevelResp.level);
                mContentBinding.tvUserExp.setText(userLevelResp.exp + "/" + userLevelResp.exp_up);
                // With no next-level threshold the bar is shown full
                float progress = 100;
                if (userLevelResp.exp_up != 0) {
                    // Multiplying by 1.0f makes the division floating point, so exp 30 and exp_up
                    // 120 give 0.25, which becomes 25 below.
                    progress = (1.0f * userLevelResp.exp / userLevelResp.exp_up);
                    progress *= 100;
                }
                mContentBinding.sbLevel.updateTextView(progress);
                // tag_cfg must hold at least ten entries, with indices 0 to 9 filling labels 1 to
                // 10 in order.
                mContentBinding.tvLevel1.setText("Lv." + userLevelResp.tag_cfg.get(0));
                mContentBinding.tvLevel2.setText("Lv." + userLevelResp.tag_cfg.get(1));
                mContentBinding.tvLevel3.setText("Lv." + userLevelResp.tag_cfg.get(2));
                mContentBinding.tvLevel4.setText("Lv." + userLevelResp.tag_cfg.get(3));
                mContentBinding.tvLevel5.setText("Lv." + userLevelResp.tag_cfg.get(4));
                mContentBinding.tvLevel6.setText("Lv." + userLevelResp.tag_cfg.get(5));
                mContentBinding.tvLevel7.setText("Lv." + userLevelResp.tag_cfg.get(6));
                mContentBinding.tvLevel8.setText("Lv." + userLevelResp.tag_cfg.get(7));
                mContentBinding.tvLevel9.setText("Lv." + userLevelResp.tag_cfg.get(8));
                mContentBinding.tvLevel10.setText("Lv." + userLevelResp.tag_cfg.get(9));
                mContentBinding.ulv.setUserLevel(userLevelResp.level, userLevelResp.tag);
            }
        });

        // Uses the locally cached logo URL, so the avatar appears even if request 151 never
        // answers.
        ImageUtils.loadImage(this, UserDataCenter.getInstance().getUserLogo(), mContentBinding.ivUserLogo);
    }
}
