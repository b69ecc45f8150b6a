/*
 * Hosts the record history screen in one of two modes. In single mode it puts one
 * ViewRecordDetailFragment in a container. In multi mode it builds a tab bar and a pager with one
 * detail fragment per entry of HISTORY_TYPE_MAP. The static factories choose the mode: the
 * no-argument one gives multi mode, and the typed ones give single mode. onInitUi picks the title,
 * and getLazyData creates the child fragments. Tab clicks and page changes both go through
 * setNavSelection, and its lastPosition makes both listeners ignore a position that is already
 * selected.
 */
package com.ixlevex.utakemeapp.record.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.home.adapter.HomeFragmentAdapter;
import com.ixlevex.utakemeapp.personal.PersonConstant;
import com.ixlevex.utakemeapp.record.adapter.ViewRecordNavAdapter;
import com.ixlevex.utakemeapp.record.bean.entity.ViewRecordNavEntity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViewRecordFragment extends BaseMviFragment {

    public final static String TAG = ViewRecordFragment.class.getSimpleName();

    private UiStates mUiState;
    private ViewRecordNavAdapter mNavAdapter;
    private HomeFragmentAdapter mPagerAdapter;

    private int mHistoryType, mOpusId, mOpenFansVid;
    private boolean mIsMulti;

    private ClickProxy mClickProxy;
    private OnViewPagerPageChangeProxy mPagerChangeProxy;


    /**
     * Multi mode; the type and ids are passed as 0 and go unused.
     */
    public static ViewRecordFragment getInstance() {
        return getInstance(true, 0, 0, 0);
    }

    public static ViewRecordFragment getInstance(int type) {
        return getInstance(false, type, 0, 0);
    }

    public static ViewRecordFragment getInstance(int type, int opusId, int vid) {
        return getInstance(false, type, opusId, vid);
    }

    /**
     * Private, so isMulti is true only through the no-argument factory.
     */
    private static ViewRecordFragment getInstance(boolean isMulti, int type, int opusId, int vid) {
        ViewRecordFragment fragment = new ViewRecordFragment();
        Bundle args = new Bundle();
        args.putBoolean("param_is_multi", isMulti);
        args.putInt("param_history_type", type);
        args.putInt("param_opus_id", opusId);
        args.putInt("param_vid", vid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_view_record, 30, mUiState)
                .addBindingParam(20, mNavAdapter = new ViewRecordNavAdapter(mUiState.navList))
                .addBindingParam(21, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
                .addBindingParam(23, mPagerAdapter = new HomeFragmentAdapter(getChildFragmentManager(), getLifecycle(), mUiState.pagerList))
                .addBindingParam(38, mPagerChangeProxy = new OnViewPagerPageChangeProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }


    @Override
    protected void onInitBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Every factory writes this key, so the true default applies only if the arguments were
        // built elsewhere.
        mIsMulti = bundle.getBoolean("param_is_multi", true);
        mHistoryType = bundle.getInt("param_history_type", 0);
        mOpusId = bundle.getInt("param_opus_id", 0);
        mOpenFansVid = bundle.getInt("param_vid", 0);
    }


    @Override
    protected void onInitUi() {
        // Multi mode always uses the view title. Single mode uses like for type 4, collect for
        // type 5, and the view title otherwise, e.g. type 2.
        mUiState.isMultiHistory.set(mIsMulti);
        if (mIsMulti) {
            mUiState.title.set(getString(R.string.text_record_title_record_view));
        } else {
            String title;
            switch (mHistoryType) {
                case 4:
                    title = getString(R.string.text_record_title_record_like);
                    break;
                case 5:
                    title = getString(R.string.text_record_title_record_collect);
                    break;
                default:
                    title = getString(R.string.text_record_title_record_view);
                    break;
            }
            mUiState.title.set(title);
        }
    }

    @Override
    protected void getLazyData() {
        if (!mIsMulti) {
            // mIsMulti is false here, so the child's adapter flag is false whatever the type.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fvr_fl_single_container,
                            ViewRecordDetailFragment.getInstance(mHistoryType, mOpusId, mOpenFansVid, mIsMulti))
                    .commit();
        } else {
            // One tab per history type; the first tab starts selected
            boolean isFirst = true;
            // Cleared first so that a repeated getLazyData does not duplicate the tabs and pages.
            mUiState.navList.clear();
            mUiState.pagerList.clear();
            // Tab order follows the map's iteration order. The key is the history type, and the
            // value is used as a string resource id for the tab text.
            for (Map.Entry<Integer, Integer> entry : PersonConstant.RecordHistory.HISTORY_TYPE_MAP.entrySet()) {
                ViewRecordNavEntity navEntity = new ViewRecordNavEntity(getString(entry.getValue()), entry.getKey());
                // Tab fragments get only the type; their opus id and vid are 0.
                ViewRecordDetailFragment fragment = ViewRecordDetailFragment.getInstance(entry.getKey(), mIsMulti);
                if (isFirst) {
                    navEntity.isSelected = true;
                    isFirst = false;
                }
                mUiState.navList.add(navEntity);
                mUiState.pagerList.add(fragment);
            }
            mNavAdapter.notifyDataSetChanged();
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }


    /**
     * Starts at 0 to match the first tab, which getLazyData marks selected.
     */
    int lastPosition = 0;

    @Override
    protected void onInput() {
        super.onInput();
        mNavAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.e("============ onItemChildClick = " + position);
                // A tap on the tab already selected does nothing.
                if (lastPosition == position) {
                    LogUtil.e("============ onItemChildClick = return");
                    return;
                }
                setNavSelection(position);
                // A tab click publishes currentPosition, while a page change publishes
                // scrollToPosition.
                mUiState.currentPosition.set(position);
            }
        });

        mPagerChangeProxy.setPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogUtil.e("============ onPageSelected = " + position);
                // If setNavSelection already recorded this position, for example after a tab
                // click, the page change stops here.
                if (lastPosition == position) {
                    LogUtil.e("============ onPageSelected = return");
                    return;
                }
                setNavSelection(position);
                mUiState.scrollToPosition.set(position);
            }
        });

        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                // Only the back icon is handled; it closes the whole activity.
                if (v.getId() == R.id.common_iv_back) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Records the position before anything else, so a later callback for the same index returns
     * early. It leaves exactly one nav entry selected.
     */
    private void setNavSelection(int position) {
        lastPosition = position;
        LogUtil.e("============ setNavSelection = " + position);
        List<ViewRecordNavEntity> entities = mUiState.navList;
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).isSelected = i == position;
        }
        mNavAdapter.notifyDataSetChanged();
    }


    @Override
    protected boolean onBackPressed() {
        LogUtil.e("============ onBackPressed finish = recordFragment");
        getActivity().finish();
        return true;
    }


    /**
     * navList and pagerList are plain lists shared with the nav and pager adapters, so changes to
     * them need a notify call.
     */
    public static class UiStates extends StateHolder {

        public final State<String> title = new State<>("title");
        public final State<Boolean> isMultiHistory = new State<>(false);
        public final List<ViewRecordNavEntity> navList = new ArrayList<>();
        public final List<Fragment> pagerList = new ArrayList<>();
        public final State<Integer> currentPosition = new State<>(0);
        public final State<Integer> scrollToPosition = new State<>(0);
    }

}
