package com.ixlevex.utakemeapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.data.newdata.index.CommonUserListResp;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.databinding.ActivityHomeBinding;
import com.ixlevex.utakemeapp.home.bean.http.DailyPopResp;
import com.ixlevex.utakemeapp.home.dialog.DailyPopDialog;
import com.ixlevex.utakemeapp.home.dialog.PopupRecommendDialog;
import com.ixlevex.utakemeapp.home.fragment.HomeNewFragment;
import com.ixlevex.utakemeapp.home.fragment.PersonFragment;
import com.ixlevex.utakemeapp.home.ui.fragment.HomeSocialFragment;
import com.ixlevex.utakemeapp.personal.ui.RankFragment;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView;
import com.ixlevex.utakemeapp.works.fragment.WorksParentFragment;
import com.ixlevex.util.statusbar.Eyes;

import java.util.Collections;

/**
 * The main screen after login: the home, social, posts, rank and personal pages as bottom tabs.
 * Started plain, with a live room to open (a push), or with the start ad the user tapped.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    private static final String EXTRA_LIVE_DATA = "live_data";
    private static final String EXTRA_AD_TITLE = "ad_title";
    private static final String EXTRA_AD_URL = "ad_url";
    private static final String EXTRA_AD_TYPE = "ad_type";

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    public static void start(Context context, IndexCell.CellTypeCommon liveData) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_LIVE_DATA, liveData);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String adUrl, int directType) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_AD_TITLE, title);
        intent.putExtra(EXTRA_AD_URL, adUrl);
        intent.putExtra(EXTRA_AD_TYPE, directType);
        context.startActivity(intent);
    }

    private HomeTabItemView[] tabs;
    private final Fragment[] pages = new Fragment[5];
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setupView() {
        tabs = new HomeTabItemView[]{mContentBinding.htiHome, mContentBinding.htiSocial,
                mContentBinding.htiWorks, mContentBinding.htiRank, mContentBinding.htiPerson};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
        AppManager.instance.init(this);
        openFromIntent(getIntent());
        showHomePopups();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openFromIntent(intent);
    }

    /**
     * A push opens its live room; a tapped start ad opens its link.
     */
    private void openFromIntent(Intent intent) {
        IndexCell.CellTypeCommon liveData = (IndexCell.CellTypeCommon) intent.getSerializableExtra(EXTRA_LIVE_DATA);
        if (liveData != null) {
            HomeUtil.checkStateThenOpenPull(this, 0, Collections.singletonList(liveData));
        }
        String adUrl = intent.getStringExtra(EXTRA_AD_URL);
        if (!TextUtils.isEmpty(adUrl)) {
            WebActivity.start(this, intent.getStringExtra(EXTRA_AD_TITLE), adUrl, intent.getIntExtra(EXTRA_AD_TYPE, 0));
        }
    }

    /**
     * Shows the tab's page (created on first use); tapping the shown tab again refreshes its page.
     */
    private void selectTab(int index) {
        if (index == current) {
            if (pages[index] instanceof Refreshable) {
                ((Refreshable) pages[index]).clickRefresh();
            }
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
            tabs[current].setSelected(false);
        }
        if (pages[index] == null) {
            pages[index] = createPage(index);
            transaction.add(R.id.fl_home_content, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        transaction.commitNow();
        tabs[index].setSelected(true);
        current = index;
    }

    private Fragment createPage(int index) {
        switch (index) {
            case 0:
                return HomeNewFragment.getInstance();
            case 1:
                return HomeSocialFragment.getInstance();
            case 2:
                return new WorksParentFragment();
            case 3:
                return RankFragment.getInstance(true);
            default:
                return new PersonFragment();
        }
    }

    /**
     * The notices not read yet (3005) and, on a first login, the anchors to follow (2018).
     */
    private void showHomePopups() {
        TakeMeHttp.request(3005, new AppHttpCallBack<DailyPopResp>() {
            @Override
            public void onSuccess(DailyPopResp resp) {
                if (!resp.list.isEmpty()) new DailyPopDialog(HomeActivity.this).show(resp.list, getResources().getDimensionPixelOffset(R.dimen.dimen_325dp));
            }
        });
        TakeMeHttp.request(2018, new AppHttpCallBack<CommonUserListResp>() {
            @Override
            public void onSuccess(CommonUserListResp resp) {
                if (!resp.list.isEmpty()) new PopupRecommendDialog(HomeActivity.this).show(resp);
            }
        });
    }

    /**
     * The home page switches between dark and light tables; the status bar icons follow.
     */
    public void setThemeDark(boolean dark) {
        Eyes.setStatusBarLightMode(this, !dark);
    }
}
