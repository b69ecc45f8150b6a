/*
 * Shows the ranking tabs, a horizontal label strip above a ViewPager of ranking pages, built once
 * on first resume. getData adds pages and labels in the same order under the same isInCheck check,
 * so each label index matches its page index. Swiping and tapping a label both go through
 * changeStatus. It marks the selected label, and lastPosition lets repeat calls exit early.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.FragmentRankNewBinding;
import com.ixlevex.utakemeapp.home.fragment.LevelRankFragment;
import com.ixlevex.utakemeapp.home.fragment.RankGameFragment;
import com.ixlevex.utakemeapp.home.fragment.RankItemFragment;
import com.ixlevex.utakemeapp.net.message.http.HomeDataResp;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.RankIndicatorAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.works.fragment.WorksLikeRankFragment;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.statusbar.Eyes;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<FragmentRankNewBinding> implements Refreshable {

    public final static String TAG = "RankFragment";

    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Adapter for the label strip, shown above the pages.
     */
    private final RankIndicatorAdapter indicatorAdapter = new RankIndicatorAdapter();

    private final List<HomeDataResp.Label> labels = new ArrayList<>();

    /**
     * Index of the selected tab; it starts at 0 to match the first label, which getData marks
     * selected.
     */
    private int lastPosition;

    public static final String PARAM_IS_FROM_HOME = "param_is_from_home";

    /**
     * Stops getData from adding a second set of pages and labels on later resumes.
     */
    boolean isFirstLoad = true;

    /**
     * Opens the activity version of this screen, not this fragment.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RankActivity.class));
    }

    public static Fragment getInstance() {
        return getInstance(false);
    }

    public static Fragment getInstance(boolean isFromHome) {
        RankFragment rankFragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_IS_FROM_HOME, isFromHome);
        rankFragment.setArguments(bundle);
        return rankFragment;
    }

    @Override
    protected void setupView()
    {
        super.setupView();
        Eyes.translucentStatusBar(getActivity(), true);
        // Arguments exist only when the fragment is made through getInstance; embedded from home,
        // the back arrow is hidden.
        boolean isFromHome = getArguments().getBoolean(PARAM_IS_FROM_HOME);
        mContentBinding.ivLeft.setVisibility(isFromHome ? View.GONE : View.VISIBLE);
        mContentBinding.llContainer.setVisibility(View.VISIBLE);
        mContentBinding.rvNav.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvNav.setAdapter(indicatorAdapter);
        mContentBinding.fragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                changeStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        // changeStatus runs before setCurrentItem, so the onPageSelected that follows finds
        // lastPosition already equal and returns early.
        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeStatus(position);
            mContentBinding.fragmentContainer.setCurrentItem(position);
        });
        mContentBinding.ivLeft.setOnClickListener(view -> getActivity().onBackPressed());
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_rank_new;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (isFirstLoad)
        {
            isFirstLoad = false;
            getData();
        }
    }

    private void getData()
    {
        fragments.add(RankItemFragment.getInstance(1));
        fragments.add(RankItemFragment.getInstance(2));
        if (!NewAppConfig.getInstance().isInCheck()) {
            fragments.add(RankGameFragment.getInstance());
        }
        fragments.add(WorksLikeRankFragment.getInstance());
        fragments.add(LevelRankFragment.getInstance());
        mContentBinding.fragmentContainer.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        // The limit equals the page count, so every ranking page stays alive after its first load.
        mContentBinding.fragmentContainer.setOffscreenPageLimit(fragments.size());

        // Labels must stay in the same order and under the same conditions as the fragments above
        // so that indices line up.
        labels.add(new HomeDataResp.Label(getString(R.string.text_rank_anchor)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_rank_rich)));
        if (!NewAppConfig.getInstance().isInCheck()) {
            labels.add(new HomeDataResp.Label(getString(R.string.text_game)));
        }
        labels.add(new HomeDataResp.Label(getString(R.string.text_like_rank)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_level)));

        labels.get(0).isSelect = true;
        indicatorAdapter.setNewData(labels);
    }

    private void changeStatus(int selectPosition)
    {
        // Without this check, selecting the current tab would rebuild the strip and scroll it
        // again.
        if (selectPosition == lastPosition)
        {
            return;
        }
        int length = indicatorAdapter.getData().size();
        int position = 0;
        for (int i = 0; i < indicatorAdapter.getData().size(); i++)
        {
            HomeDataResp.Label label = indicatorAdapter.getData().get(i);
            label.isSelect = (i == selectPosition);
        }
        indicatorAdapter.notifyDataSetChanged();
        // Scroll the indicator so up to two neighbours of the selected tab stay visible
        if (selectPosition > lastPosition)
        {
            position = selectPosition + 2;
            if (position <= length - 1)
            {

            } else
            {
                position = selectPosition + 1;
                if (position <= length - 1)
                {

                } else
                {
                    position = selectPosition;
                }
            }
        } else
        {
            position = selectPosition - 2;
            if (position >= 0)
            {

            } else
            {
                position = selectPosition - 1;
                if (position < 0)
                {
                    position = selectPosition;
                }
            }
        }
        lastPosition = selectPosition;
        mContentBinding.rvNav.smoothScrollToPosition(position);
    }

    @Override
    public void clickRefresh()
    {
        // Manual refresh only shows a toast; it does not reload the pages.
        ToastUtil.show("refresh");
    }
}
