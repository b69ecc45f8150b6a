/*
 * Shows an about screen with three agreement rows, each of which opens WebActivity with a link and
 * a title. setupView registers the rows with onClick. onClick maps the clicked view id to a Url
 * constant and a string resource and passes both to intentToWeb.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.databinding.ActivityAboutBinding;
import com.ixlevex.util.ResourceUtil;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.userAgreement.setOnClickListener(this);
        mContentBinding.vjAgreement.setOnClickListener(this);
        mContentBinding.userVjPolicy.setOnClickListener(this);
    }

    /**
     * Passes the URL under the extra key "link" and the title under "title". Whatever reads these
     * extras in WebActivity has to use the same two keys.
     */
    private void intentToWeb(String url, String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // An id with no case here, such as any view not registered in setupView, falls through and
        // opens nothing.
        switch (v.getId()) {
            case R.id.user_agreement:
                intentToWeb(Url.userAgreement, ResourceUtil.getStringFromRes(R.string.text_user_agreement));
                break;
            case R.id.vj_agreement:
                intentToWeb(Url.vjAgreement, ResourceUtil.getStringFromRes(R.string.text_vj_agreement));
                break;
            case R.id.user_vj_policy:
                intentToWeb(Url.userVjPolicy, ResourceUtil.getStringFromRes(R.string.text_user_vj_policy));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
