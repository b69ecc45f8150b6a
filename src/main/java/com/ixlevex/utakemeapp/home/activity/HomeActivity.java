package com.ixlevex.utakemeapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.data.newdata.index.CommonUserListResp;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.databinding.ActivityHomeBinding;
import com.ixlevex.utakemeapp.fragment.MessageFragment;
import com.ixlevex.utakemeapp.home.bean.http.DailyPopResp;
import com.ixlevex.utakemeapp.home.dialog.DailyPopDialog;
import com.ixlevex.utakemeapp.home.dialog.PopupRecommendDialog;
import com.ixlevex.utakemeapp.home.fragment.HomeNewFragment;
import com.ixlevex.utakemeapp.home.fragment.PersonFragment;
import com.ixlevex.utakemeapp.home.ui.fragment.HomeSocialFragment;
import com.ixlevex.utakemeapp.live.activity.PushStreamActivity;
import com.ixlevex.utakemeapp.personal.ui.RankFragment;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.PolicyDialog;
import com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView;
import com.ixlevex.utakemeapp.works.fragment.WorksParentFragment;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The main screen after login: the home, social, posts, rank, message and personal pages as bottom tabs.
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
    private final Fragment[] pages = new Fragment[6];
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setupView() {
        tabs = new HomeTabItemView[]{mContentBinding.htiHome, mContentBinding.htiSocial,
                mContentBinding.htiWorks, mContentBinding.htiRank, mContentBinding.htiMessage, mContentBinding.htiPerson};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
        // an anchor goes live: the live policy until it was agreed, then the push preview config
        View goLive = findViewById(R.id.tv_go_live);
        goLive.setOnClickListener(v -> {
            if (AppSp.isPolicyLiveTips()) {
                UserStateManager.getInstance().startPushPrepare();
            } else {
                new PolicyDialog(this, 1).show();
            }
        });
        // Go live follows the user data on every event (the user data's 46 can be merged into a later
        // post), once that data is the logged-in user's: the previous user's stays until 2002 answers
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            UserEntity me = UserDataCenter.getInstance().getUserDataNew();
            goLive.setVisibility(me.isUserAnchor() && TextUtils.equals(me.base.user_id, UserDataCenter.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
            if (event != null && event.type == BaseEvent.TYPE_PUSH_CONFIG_SUCCESS) {
                PushStreamActivity.start(this);
            } else if (event != null && event.type == BaseEvent.TYPE_TO_HOME) {
                selectTab(0);
                ((HomeNewFragment) pages[0]).switchToGameTab();
            }
        });
        UnReadMessageManager.getInstance().addObserver(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE}, unreadObserver);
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
            case 4:
                return MessageFragment.createInstance();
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
                if (!resp.list.isEmpty() && !isFinishing()) new DailyPopDialog(HomeActivity.this).show(resp.list, getResources().getDimensionPixelOffset(R.dimen.dimen_325dp));
            }
        });
        TakeMeHttp.request(2018, new AppHttpCallBack<CommonUserListResp>() {
            @Override
            public void onSuccess(CommonUserListResp resp) {
                if (!resp.list.isEmpty() && !isFinishing()) new PopupRecommendDialog(HomeActivity.this).show(resp);
            }
        });
    }

    /**
     * The home page switches between dark and light tables; the status bar icons follow.
     */
    public void setThemeDark(boolean dark) {
        Eyes.setStatusBarLightMode(this, !dark);
    }

    // ---- the message tab: its unread count, and the touches its row menu opens at

    private final UnReadMessageManager.IUnReadMessageObserver unreadObserver = this::onCountChanged;
    private final List<MyTouchListener> touchListeners = new ArrayList<>();

    public interface MyTouchListener {
        void onTouchEvent(MotionEvent ev);
    }

    public void registerMyTouchListener(MyTouchListener listener) {
        touchListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener listener : touchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The unread private messages, shown on the message tab. */
    public void onCountChanged(int count) {
        setUnreadCount(count);
    }

    public void setUnreadCount(int count) {
        mContentBinding.htiMessage.setNumber(count);
    }

    @Override
    protected void onDestroy() {
        UnReadMessageManager.getInstance().removeObserver(unreadObserver);
        super.onDestroy();
    }
}
