/*
 * At setup, adds one tappable TextView row per document to the content root. Each row launches
 * WebActivity with its address and its title.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.databinding.ActivitySecretBinding;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.DensityUtil;

/**
 * 隐私: one row per privacy document (the user agreement and the user and VJ privacy policy),
 * each opening in WebActivity.
 */
public class SecretActivity extends BaseActivity<ActivitySecretBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SecretActivity.class));
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The order of the addRow calls is the order of the rows on screen.
        addRow(ResourceUtil.getStringFromRes(R.string.text_user_agreement), Url.userAgreement);
        addRow(ResourceUtil.getStringFromRes(R.string.text_user_vj_policy), Url.userVjPolicy);
    }

    private void addRow(String title, String url) {
        TextView row = new TextView(this);
        // 16 dp of padding on every side; the size in sp follows the user's font scale.
        int padding = DensityUtil.dip2px(16);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setText(title);
        row.setOnClickListener(v -> {
            // WebActivity reads the address under "link" and the title under "title".
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("link", url);
            // The page title is the same localized string shown in the row.
            intent.putExtra("title", title);
            startActivity(intent);
        });
        ((ViewGroup) mContentBinding.getRoot()).addView(row,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secret;
    }
}
