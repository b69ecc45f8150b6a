/*
 * Shows a two-column grid of recommended home cells for one type, fetched page by page with
 * request 2005 into a HomeItemAdapter kept as the base class's parentAdapter. refreshData sets
 * parentPage back to 1 and loads. setData replaces the content on page 1, appends on later pages,
 * and advances parentPage unless the response marks the last page. Clicking a cell opens a user's
 * profile or, for live cells, a live view built from the live entries in the grid. The lifecycle
 * overrides only log before calling up.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.home.adapter.HomeItemAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseListFragment;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.List;

public class SearchRecommendFragment extends BaseListFragment {

    private static final String TYPE_PARAM = "type";
    private int type;
    private NewIndexRqst dataRqst1;
    /**
     * This is the next page to ask for, copied into dataRqst1.page just before each request. After
     * a page that is not the last, it is one ahead of the request's page.
     */
    int parentPage=1;

    public static SearchRecommendFragment getInstance(int type) {
        SearchRecommendFragment fragment = new SearchRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PARAM, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupData(Bundle arguments) {
        type = arguments.getInt(TYPE_PARAM);
        TAG = TAG + type;
    }

    @Override
    protected void setupView() {
        super.setupView();

        // The same 3dp Rect is returned for every position, so each item gets 3dp offsets on all
        // four sides. The colour returned is 0.
        Rect rect = new Rect(DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3));
        // Two columns, with horizontal scrolling turned off in the layout manager.
        mContentBinding.superRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mContentBinding.superRecyclerView.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int pos) {
                return rect;
            }

            @Override
            public int getColor(int pos, int forPurposeExtra) {
                return 0;
            }
        }));
        mContentBinding.superRecyclerView.loadMoreEnable(false);
        HomeItemAdapter adapter = new HomeItemAdapter(type);
        parentAdapter = adapter;
        adapter.setOnItemClickListener((adapter1, view, position) -> {//item点击，跳转页面
                    MultiItemEntity entity = adapter1.getItem(position);
                    // Entries that are not IndexCell do nothing on click.
                    if (!(entity instanceof IndexCell)) {
                        return;
                    }

                    IndexCell cell = (IndexCell) entity;
                    // Cell types other than 1, 2 and 6 do nothing on click.
                    switch (cell.cell_type) {
                        case 1:
                            PersonHomePageActivity.start(getContext(), cell.call.user.base.user_id, 7);
                            break;
                        case 2:
                            List datas = adapter.getData();
                            List datas2 = PersonHelper.filterData(datas);
                            // The index is taken in the list that filterData returns, not from the
                            // adapter position.
                            int index = datas2.indexOf(cell);
                            List liveList = PersonHelper.getLiveList(datas2);
                            // dataRqst1.page holds the page last requested, not parentPage, which
                            // may already point to the next one.
                            HomeUtil.checkStateThenOpenPull(getContext(), index, liveList, dataRqst1.page, dataRqst1.label_id);
                            break;
                        case 6:
                            PersonHomePageActivity.start(getContext(), cell.follow.user
                                    .base.user_id, 7);
                            break;
                    }
                }
        );
        // Built before initRefresh. loadHomeData writes its page, and the click handler reads its
        // page and label_id.
        dataRqst1 = new NewIndexRqst(type);
        initRefresh();
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        parentPage = 1;
        loadHomeData();
    }

    /**向服务器获取主页数据*/
    private void loadHomeData() {
        dataRqst1.page= parentPage;
        TakeMeHttp.request(2005, dataRqst1, TAG, new AppHttpCallBack<NewIndexResp>() {
            @Override
            public void onSuccess(NewIndexResp dataResp) {
                SearchRecommendFragment.this.setData(dataResp);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                SearchRecommendFragment.this.finishLoading();
            }
        });
    }

    /**更新前端页面*/
    protected void setData(NewIndexResp dataResp) {
        List<IndexCell> indexList = dataResp.list;
        // A null list counts as empty.
        int size = indexList == null ? 0 : indexList.size();
        if (parentPage == 1) {
            if (size == 0) {
                //显示空页面
                parentAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            // On page 1 the adapter's setData is called with the banner list whatever the size.
            parentAdapter.setData(dataResp.list,dataResp.banner_list);
        } else {//添加更多数据
            // An empty later page adds nothing, but the last-page check below still runs.
            if (size > 0) {
                parentAdapter.addData(dataResp.list,dataResp.banner_list);
            }
        }
        // On the last page parentPage is not advanced. Example: page 3 with isNull on leaves
        // parentPage at 3; otherwise it becomes 4.
        if (TranslateUtil.isSwitchOn(dataResp.isNull)) {//没有下一页
            mContentBinding.superRecyclerView.loadMoreFinish(true);
        } else {
            parentPage++;
            finishLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override logs this instance, then defers to the base class.
        LogUtil.e(TAG,"============ onCreate at "+this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        LogUtil.e(TAG,"============ onAttach at "+this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        LogUtil.e(TAG,"============ onResume at "+this);
        super.onResume();
    }

    @Override
    public void onDetach() {
        LogUtil.e(TAG,"============ onDetach at "+this);
        super.onDetach();
    }

    @Override
    public void onPause() {
        LogUtil.e(TAG,"============ onPause at "+this);
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtil.e(TAG,"============ onStop at "+this);
        super.onStop();
    }
}
