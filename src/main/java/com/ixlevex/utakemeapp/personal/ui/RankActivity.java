/*
 * Hosts RankFragment as the screen's only content, in the default mode with the back arrow shown.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityRankBinding;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

public class RankActivity extends BaseActivity<ActivityRankBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RankActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // replace keeps only this fragment in the container even if setupView runs again.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,RankFragment.getInstance()).commit();
    }
}
