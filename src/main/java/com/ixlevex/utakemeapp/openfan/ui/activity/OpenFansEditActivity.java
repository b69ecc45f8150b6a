/*
 * Shows a two-page pager (an OpenFansFragment built with 7, then an OpenFansDraftFragment) under a
 * horizontal strip of title tabs. It keeps the tab highlight, the strip's scroll target and the
 * current page in step. The page lists live in the activity-scoped UiStates and are handed to a
 * FragmentAdapter and a CommonTitleAdapter in getDataBindingConfig, and onInitData then fills them
 * through getData and addFragments. Tab clicks and pager page changes both go through changePage,
 * which uses lastPosition to decide the scroll direction.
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
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansDraftFragment;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

public class OpenFansEditActivity extends BaseMviActivity {

    public static final String TAG = "OpenFansEditActivity";

    private FragmentAdapter mFragmentAdapter;
    private CommonTitleAdapter<CommonTitleBean> mTitleAdapter;
    private ViewPagerChangeProxy mViewPagerChangeProxy;
    private ClickProxy mClickProxy;

    private UiStates mUiState;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OpenFansEditActivity.class));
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
        // Layout variables are bound by numeric id: mUiState under 30 and each helper under the id
        // paired with it. The helpers include a horizontal, non-reversed LinearLayoutManager for
        // the title strip; the proxies created here are what onInput wires up later.
        return new DataBindingConfig(R.layout.activity_open_fans_edit, 30, mUiState)
                .addBindingParam(14, mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mUiState.fragmentList, mUiState.fragmentTitleList))
                .addBindingParam(6, mTitleAdapter)
                .addBindingParam(38, mViewPagerChangeProxy = new ViewPagerChangeProxy())
                .addBindingParam(17, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // Fills the pager and tabs only after getDataBindingConfig has created mFragmentAdapter,
        // which addFragments notifies.
        getData();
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
                    case R.id.aofe_iv_add://添加编辑
                        OpenFansChooseActivity.start(OpenFansEditActivity.this);
                        break;
                    case R.id.aofe_iv_back://返回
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
        // Only a successful result for CHOOSE_REQUEST is handled; only the first selected item is
        // looked at, and it is passed on only when its mime type is a video type.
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

    private void startShelve(LocalMedia firstMedia) {

    }

    /**
     * Index last applied by changePage. Starting at 0 matches the first tab, which getData creates
     * already selected, so a changePage(0) right after setup returns at once.
     */
    int lastPosition = 0;

    /**
     * Re-flags every tab so only selectPosition is selected and refreshes the strip. It picks a
     * scroll target up to two tabs past the selection in the direction of travel, clamped to the
     * strip's ends, then records the position and publishes both values to the bound mUiState.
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
        // Worked example with 2 tabs: moving 0 to 1, both 1+2 and 1+1 exceed last index 1, so
        // scrollTo is 1. Moving 1 to 0, both 0-2 and 0-1 are below 0, so scrollTo is 0. With 5
        // tabs, moving 1 to 2 gives 4.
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
        // Must be stored so the next call's same-page guard and direction test compare against
        // this selection.
        lastPosition = selectPosition;
        mUiState.scrollToPosition.set(scrollTo);
        mUiState.currentPosition.set(lastPosition);
    }

    /**
     * Appends to all three state lists without clearing them, then notifies both adapters. getData
     * passes the three lists aligned index by index: one fragment, one pager title and one tab
     * bean per page.
     */
    public void addFragments(List<Fragment> fragment, List<String> title, List<CommonTitleBean> titles) {
        mUiState.fragmentList.addAll(fragment);
        mUiState.fragmentTitleList.addAll(title);
        mUiState.titleList.addAll(titles);

        mFragmentAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    public class ViewpagerPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Swipes take the same path as tab clicks, so the strip follows the pager.
            changePage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public void getData() {
        // Page order here must match the title order below: index 0 is the OpenFansFragment, index
        // 1 the drafts page.
        List<Fragment> list = new ArrayList<>();
        list.add(OpenFansFragment.getInstance(7));
        list.add(OpenFansDraftFragment.getInstance());

        List<String> titleNames = new ArrayList<>();
        List<CommonTitleBean> titleBeans = new ArrayList<>();
        titleNames.add(getString(R.string.text_open_fans_tag_vod));
        titleBeans.add(new CommonTitleBean(getString(R.string.text_open_fans_tag_vod), true));
        titleNames.add(getString(R.string.text_draft));
        titleBeans.add(new CommonTitleBean(getString(R.string.text_draft)));


        addFragments(list, titleNames, titleBeans);
    }

    /**
     * Layout-bound state. The three lists are the instances passed to the adapters;
     * currentPosition and scrollToPosition start at 0 and are set only by changePage.
     */
    public static class UiStates extends StateHolder {
        public final List<CommonTitleBean> titleList = new ArrayList<>();
        public final List<String> fragmentTitleList = new ArrayList<>();
        public final List<Fragment> fragmentList = new ArrayList<>();
        public final State<Integer> currentPosition = new State<>(0);
        public final State<Integer> scrollToPosition = new State<>(0);
    }
}
