/*
 * Screen shown with the activity_daily_work layout through BaseActivity's data binding. Its
 * initData and setupView only defer to the base class.
 */
package com.ixlevex.utakemeapp.daily_work;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.databinding.ActivityDailyWorkBinding;

public class DailyWorkActivity extends BaseActivity<ActivityDailyWorkBinding> implements View.OnClickListener {

    /**
     * Launches this screen from any Context with a plain explicit Intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DailyWorkActivity.class));
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
    }

    @Override
    protected void setupView() {
        super.setupView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_work;
    }
}
