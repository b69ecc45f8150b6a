/*
 * Shows four ranking pages in a ViewPager under a horizontal RecyclerView of labels, and keeps the
 * two in step. A swipe fires onPageSelected, and a label tap calls changeStatus and then moves the
 * pager, so both routes end in changeStatus. changeStatus marks the one selected label and scrolls
 * the label strip. The fragments list and the labels list are matched by index, so their orders
 * must stay the same.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.FragmentRankBinding;
import com.ixlevex.utakemeapp.net.message.http.HomeDataResp;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.RankIndicatorAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RankFragment extends BaseFragment<FragmentRankBinding> {

    private final List<Fragment> fragments = new ArrayList<>();
    private final RankIndicatorAdapter indicatorAdapter = new RankIndicatorAdapter();
    private final List<HomeDataResp.Label> labels = new ArrayList<>();
    /**
     * Index of the label currently marked selected; it starts at 0 to agree with label 0 being
     * preset as selected in setupView.
     */
    private int lastPosition;

    public static RankFragment createInstance() {
        return new RankFragment();
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding .llContainer.setVisibility(View.VISIBLE);
        mContentBinding .rvNav.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mContentBinding .rvNav.setAdapter(indicatorAdapter);

        mContentBinding.fragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        fragments.add(RankItemFragment.getInstance(1));   //主播排行
        fragments.add(RankItemFragment.getInstance(2));   //富豪排行
        fragments.add(RankGameFragment.getInstance());      //游戏排行
        fragments.add(LevelRankFragment.getInstance());  //等级排行
        mContentBinding.fragmentContainer.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        // A limit equal to the page count keeps all four pages alive instead of recreating them on
        // each swipe.
        mContentBinding.fragmentContainer.setOffscreenPageLimit(fragments.size());

        labels.add(new HomeDataResp.Label(getString(R.string.text_rank_anchor)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_rank_rich)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_game)));
        labels.add(new HomeDataResp.Label(getString(R.string.text_level)));
        // The first label is preselected by hand because changeStatus ignores a position equal to
        // lastPosition, which starts at 0.
        labels.get(0).isSelect = true;
        indicatorAdapter.setNewData(labels);
        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // changeStatus runs first, so when setCurrentItem then fires onPageSelected, the same
            // position is already in lastPosition and the second call returns at once.
            changeStatus(position);
            mContentBinding.fragmentContainer.setCurrentItem(position);
        });
    }

    private void changeStatus(int selectPosition) {
        if(selectPosition == lastPosition)
            return;
        int allSize = indicatorAdapter.getData().size();
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            indicatorAdapter.getData().get(i).isSelect = i == selectPosition;
        }
        indicatorAdapter.notifyDataSetChanged();

        // Scrolls up to two labels past the selection in the direction of travel so the next ones
        // come into view, falling back to one and then to the selection itself near the ends. With
        // 4 labels, moving from 0 to 1 gives 3; moving from 1 to 3 tries 5, then 4, then settles
        // on 3; moving from 2 back to 1 tries -1 and settles on 0.
        int scrollPosition;
        if(selectPosition > lastPosition){
            scrollPosition = selectPosition + 2;
            if(scrollPosition > allSize - 1) {
                scrollPosition = selectPosition + 1;
                if(scrollPosition > allSize -1){
                    scrollPosition = selectPosition;
                }
            }
        }else{
            scrollPosition = selectPosition - 2;
            if(scrollPosition < 0) {
                scrollPosition = selectPosition - 1;
                if(scrollPosition < 0){
                    scrollPosition = selectPosition;
                }
            }
        }
        lastPosition = selectPosition;
        mContentBinding.rvNav.smoothScrollToPosition(scrollPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }
}
