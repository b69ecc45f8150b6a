/*
 * Shows a two-column grid of home-style items for one type, loaded through the paging of
 * BaseListFragment: refreshData calls loadHomeData, which sends the base page and hands results
 * back through setData and finishLoading. Load-more is off on the recycler view. A tap routes by
 * cell type. Type 2 opens the live player with a list built by PersonHelper.filterData. Types 6
 * and 1 open the profile of the follow or call user. Each response also updates the user's VIP
 * info.
 */
package com.ixlevex.utakemeapp.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.utakemeapp.activity.PersonHomePageActivity;
import com.ixlevex.utakemeapp.activity.PullStreamV2Activity;
import com.ixlevex.utakemeapp.adapter.HomeItemAdapter;
import com.ixlevex.utakemeapp.base.BaseListFragment;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataRqst;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.List;

public class SearchRecommendFragment extends BaseListFragment {

    private static final String TYPE_PARAM = "type";
    private HomeDataRqst dataRqst;
    private int type;

    public static SearchRecommendFragment getInstance(int type) {
        SearchRecommendFragment fragment = new SearchRecommendFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void setupData(Bundle bundle) {
        this.type = bundle.getInt(TYPE_PARAM);
        this.TAG += type;
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Every item gets 3dp on each side; the color callback returns transparent, so the spacing
        // is plain gaps.
        final Rect rect = new Rect(DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3));
        // The grid is limited to vertical scrolling.
        mContentBinding.superRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        mContentBinding.superRecyclerView.addItemDecoration(
                new DividerItemDecoration(new ColorRectListener() {
                    @Override
                    public Rect getOffsetInfo(int position) {
                        return rect;
                    }

                    @Override
                    public int getColor(int position, int colorType) {
                        return Color.TRANSPARENT;
                    }
                })
        );

        mContentBinding.superRecyclerView.loadMoreEnable(false);
        HomeItemAdapter adapter = new HomeItemAdapter(type);
        // Handing the adapter to the base class lets its paging logic fill this grid.
        parentAdapter = adapter;
        parentAdapter.setOnItemClickListener((itemAdapter, view, position) -> {
            HomeDataResp.HomeData data = (HomeDataResp.HomeData) itemAdapter.getItem(position);
            if (data == null) return;
            switch (data.cell_type) {
                case 2:
                    // The player's start index is the tapped item's position in the filtered list,
                    // and the live list comes from that same filtered list.
                    List<HomeDataResp.HomeData> list = PersonHelper.filterData(adapter.getData());
                    try {
                        PullStreamV2Activity.start(getContext(), list.indexOf(data),
                                PersonHelper.getLiveList(list),
                                dataRqst.page,
                                dataRqst.label_id
                        );
                    } catch (Exception e) {
                        // If the detailed start throws, the same live list opens at index 0,
                        // without page or label.
                        PullStreamV2Activity.start(getContext(), 0, PersonHelper.getLiveList(list));
                    }
                    break;
                case 6:
                    PersonHomePageActivity.start(getContext(), data.follow.user_id);
                    break;
                case 1:
                    PersonHomePageActivity.start(getContext(), data.call.user_id);
                    break;
            }
        });
        // The request is created before initRefresh, so it exists before the first load and before
        // any tap reads its page or label.
        dataRqst = new HomeDataRqst(type);

        initRefresh();
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        loadHomeData();
    }

    private void loadHomeData() {
        // The page always comes from the base class's parentPage, so the request page follows its
        // paging.
        dataRqst.page = parentPage;
        TakeMeHttp.request(165,
                dataRqst,
                TAG,
                new AppHttpCallBack<HomeDataResp>() {
                    @Override
                    public void onSuccess(HomeDataResp dataResp) {
                        setData(dataResp.list, dataResp.page);
                        // VIP info is refreshed from every successful page, not only the first.
                        User.setVipInfo(dataResp.user_vip_info);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after the parent callback so the base class ends its refresh or
                        // load state whatever the outcome.
                        finishLoading();
                    }
                });
    }
}
