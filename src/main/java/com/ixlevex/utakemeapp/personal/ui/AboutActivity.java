/*
 * Shows an about screen with three agreement entries, each of which opens a web page. setupView
 * makes the activity the click listener for the three views. onClick maps the clicked view id to a
 * Url field and a localized title, and intentToWeb packs both into an Intent for WebActivity.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.databinding.ActivityAboutBinding;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.userAgreement.setOnClickListener(this);
        mContentBinding.vjAgreement.setOnClickListener(this);
        mContentBinding.userVjPolicy.setOnClickListener(this);
    }

    /**
     * WebActivity gets the address under the extra key "link" and the heading under "title", so
     * these keys must match the ones that screen reads.
     */
    private void intentToWeb(String url, String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_agreement:
                intentToWeb(Url.userAgreement, ResourceUtil.getStringFromRes(R.string.text_user_agreement));
                break;
            case R.id.vj_agreement:
                intentToWeb(Url.vjAgreement, ResourceUtil.getStringFromRes(R.string.text_vj_agreement));
                break;
            case R.id.user_vj_policy:
                intentToWeb(Url.userVjPolicy, ResourceUtil.getStringFromRes(R.string.text_user_vj_policy));
                break;
            // Any other view id is ignored; setupView registers only the three agreement views
            // with this listener.
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
