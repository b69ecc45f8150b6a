/*
 * Shows PersonHelper.sLanguage in a list and reacts to a tap in one of two ways. If the tapped
 * language is the one in use, the screen just closes. Otherwise the chosen locale is stored, its
 * code goes to TakeMeDataManager, and the app restarts from StartActivity in a fresh task. The
 * adapter and the click handler read the same static list, so a tapped position maps straight to
 * its LanguageBean.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.LanguageBean;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.ActivitySetLanguageBinding;
import com.ixlevex.utakemeapp.land.ui.StartActivity;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.personal.adapter.LanguageAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.language.LanguagesManager;

/**
 * 语言设置: lists the app's languages with the current one ticked. Picking another one stores it,
 * tells the server (by its code) and starts the app again from the start screen, so every screen
 * shows the new language.
 */
public class SetLanguageActivity extends BaseActivity<ActivitySetLanguageBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SetLanguageActivity.class));
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.titleBar.setTitle(getString(R.string.text_set_language));
        // The click handler below looks up positions in this same list, so the list must not be
        // reordered or replaced while the screen is open.
        LanguageAdapter adapter = new LanguageAdapter(PersonHelper.sLanguage);
        mContentBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvLanguage.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            LanguageBean bean = PersonHelper.sLanguage.get(position);
            // Tapping the language already in use only closes the screen: nothing is stored,
            // nothing is sent and the app is not restarted.
            if (LanguagesManager.equalsLanguage(LanguagesManager.getAppLanguage(this), bean.locale)) {
                finish();
                return;
            }
            LanguagesManager.setAppLanguage(this, bean.locale);
            TakeMeDataManager.setLanguage(bean.code);
            Intent intent = new Intent(this, StartActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so no
            // screen drawn in the old language stays on the back stack. The finish() after it
            // closes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_language;
    }
}
