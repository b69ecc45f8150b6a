/*
 * Shows a pager of two or three OpenFansFragment pages under a horizontal tab strip, with back,
 * search and add buttons. getData builds the pages and drops the third page and its tab when the
 * config switch is on. It clears the activity-scoped lists, refills them through addFragments and
 * selects page 0 through changePage. Tab clicks and pager swipes share changePage, which tracks
 * lastPosition to choose a scroll direction, and the add button, shown only for anchor users,
 * opens a video picker whose CHOOSE_REQUEST result returns to onActivityResult.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

public class OpenFansHomeActivity extends BaseMviActivity {

    public static final String TAG = "OpenFansHomeActivity";
    /**
     * Page that getData selects after each rebuild.
     */
    public static final int DEFAULT_PAGE = 0;

    private FragmentAdapter mFragmentAdapter;
    private CommonTitleAdapter<CommonTitleBean> mTitleAdapter;
    private ViewPagerChangeProxy mViewPagerChangeProxy;
    private ClickProxy mClickProxy;

    private UiStates mUiState;

    /**
     * Starts at -1 so no real page equals it: the first changePage(0) passes the same-page guard
     * and takes the forward branch.
     */
    int lastPosition = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OpenFansHomeActivity.class));
    }

    @Override
    protected void initViewModel() {
        // Must run before getDataBindingConfig, which reads mUiState's lists and binds mUiState
        // itself.
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mTitleAdapter = new CommonTitleAdapter<>();
        mTitleAdapter.setNewData(mUiState.titleList);
        // mUiState is bound under id 30 and each helper under the id paired with it. The proxies
        // and adapters created here are used later by onInput and addFragments, so this must run
        // first.
        return new DataBindingConfig(R.layout.activity_open_fans_home, 30, mUiState)
                .addBindingParam(14, mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mUiState.fragmentList, mUiState.fragmentTitleList))
                .addBindingParam(6, mTitleAdapter)
                .addBindingParam(38, mViewPagerChangeProxy = new ViewPagerChangeProxy())
                .addBindingParam(17, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // getData runs first; then the add button is shown for anchor users and hidden otherwise,
        // overriding the GONE default.
        getData();

        if (UserDataCenter.getInstance().isUserAnchor()) {
            mUiState.addButtonVisibility.set(View.VISIBLE);
        } else {
            mUiState.addButtonVisibility.set(View.GONE);
        }
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();

        mViewPagerChangeProxy.setViewPagerChangeProxy(new ViewpagerPageChangeListener());

        mClickProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.aofh_iv_add://添加编辑
                        // Requests CHOOSE_REQUEST, so the picked video is delivered to
                        // onActivityResult below.
                        PicSelectTool.selectAllVideo(OpenFansHomeActivity.this, PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.aofh_iv_search://搜索按钮
                        OpenFansSearchActivity.start(OpenFansHomeActivity.this);
                        break;
                    case R.id.aofh_iv_back://返回
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });

        mTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                changePage(position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled; only the first selected item is
        // checked, and it is passed on only when its mime type is a video type.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    LocalMedia firstMedia = selectList.get(0);
                    if (PictureMimeType.isHasVideo(firstMedia.getMimeType())) {
                        startShelve(firstMedia);
                    }
                    break;
            }
        }
    }

    @Deprecated
    private void startShelve(LocalMedia firstMedia) {
    }

    public class ViewpagerPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab strip and state in step when the pager is swiped.
            changePage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Re-flags every tab so only selectPosition is selected and refreshes the strip. It picks a
     * scroll target up to two tabs past the selection in the direction of travel, clamped to the
     * strip's ends, then records the position and publishes both values to mUiState.
     */
    private void changePage(int selectPosition) {
        //不刷新相同页面
        if (selectPosition == lastPosition) {
            return;
        }

        int size = mTitleAdapter.getData().size();
        for (int i = 0; i < mTitleAdapter.getData().size(); i++) {
            mTitleAdapter.getData().get(i).isSelected = selectPosition == i;
        }

        mTitleAdapter.notifyDataSetChanged();

        int scrollTo;
        // Worked example at startup with 3 tabs: lastPosition is -1, so moving to 0 goes forward
        // and 0+2 equals last index 2, giving scrollTo 2. With 2 tabs (switch on), 0+2 exceeds 1
        // but 0+1 does not, giving 1.
        if (selectPosition > lastPosition) {
            if (selectPosition + 2 > size - 1) {
                if (selectPosition + 1 > size - 1) {
                    scrollTo = selectPosition;
                } else {
                    scrollTo = selectPosition + 1;
                }
            } else {
                scrollTo = selectPosition + 2;
            }
        } else {
            if (selectPosition - 2 < 0) {
                if (selectPosition - 1 < 0) {
                    scrollTo = selectPosition;
                } else {
                    scrollTo = selectPosition - 1;
                }
            } else {
                scrollTo = selectPosition - 2;
            }
        }
        // Must be stored so the next call's guard and direction test compare against this
        // selection.
        lastPosition = selectPosition;
        mUiState.scrollToPosition.set(scrollTo);
        mUiState.currentPosition.set(lastPosition);
    }

    /**
     * Appends the three aligned lists (one fragment, one pager title and one tab bean per page) to
     * the state, then notifies both adapters built over those lists.
     */
    public void addFragments(List<Fragment> fragment, List<String> title, List<CommonTitleBean> titles) {
        mUiState.fragmentList.addAll(fragment);
        mUiState.fragmentTitleList.addAll(title);
        mUiState.titleList.addAll(titles);

        mFragmentAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }


    public void getData() {
        // switchOn sets the page count. When it is true, the third page (built with 3) and its
        // follow tab are both left out, so the fragment, title and bean lists stay the same
        // length.
        boolean switchOn = TranslateUtil.isSwitchOn(NewAppConfig.getInstance().appConfig.openfans.can_use_openfans_rate);
        List<Fragment> list = new ArrayList<>();
        list.add(OpenFansFragment.getInstance(2));
        list.add(OpenFansFragment.getInstance(1));
        if (!switchOn) {
            list.add(OpenFansFragment.getInstance(3));
        }

        List<String> titleNames = new ArrayList<>();
        List<CommonTitleBean> titleBeans = new ArrayList<>();
        titleNames.add(getString(R.string.text_open_fans_tag_hot));
        titleBeans.add(new CommonTitleBean(getString(R.string.text_open_fans_tag_hot)));
        titleNames.add(getString(R.string.text_open_fans_tag_new));
        // This bean is created selected, but the changePage(DEFAULT_PAGE) call at the end re-flags
        // every tab and leaves only index 0 selected.
        titleBeans.add(new CommonTitleBean(getString(R.string.text_open_fans_tag_new), true));
        if (!switchOn) {
            titleNames.add(getString(R.string.text_open_fans_tag_follow));
            titleBeans.add(new CommonTitleBean(getString(R.string.text_open_fans_tag_follow)));
        }


        // Clearing first makes a repeat call of getData replace the pages rather than append to
        // them.
        mUiState.fragmentList.clear();
        mUiState.fragmentTitleList.clear();
        mUiState.titleList.clear();
        addFragments(list, titleNames, titleBeans);

        // Runs after the adapters are notified so the flags land on the new beans; on the first
        // run lastPosition is -1, so this call is not skipped.
        OpenFansHomeActivity.this.changePage(DEFAULT_PAGE);
    }

    /**
     * Layout-bound state shared with the adapters. addButtonVisibility starts GONE until
     * onInitData checks the user, and the two position fields are set only by changePage.
     */
    public static class UiStates extends StateHolder {
        public final List<CommonTitleBean> titleList = new ArrayList<>();
        public final List<String> fragmentTitleList = new ArrayList<>();
        public final List<Fragment> fragmentList = new ArrayList<>();
        public final State<Integer> currentPosition = new State<>(0);
        public final State<Integer> scrollToPosition = new State<>(0);
        public final State<Integer> addButtonVisibility = new State<>(View.GONE);
    }
}
