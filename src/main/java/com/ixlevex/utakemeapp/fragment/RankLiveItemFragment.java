/*
 * Shows one ranking for a live room, tied to an anchor id and a live id, with pull-to-refresh and
 * load-more. The first page's leading three entries go to a RankTopView header, and the remaining
 * entries fill the list below it. The field rankRqst.page is shared state: onRefresh resets it to
 * 0, and setData advances it only after a full page. The isRefresh flag stops overlapping
 * refreshes. Tapping a row opens a user info dialog for that row's user.
 */
package com.ixlevex.utakemeapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.RankAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.http.RankResp;
import com.ixlevex.utakemeapp.bean.http.RankRqst;
import com.ixlevex.utakemeapp.databinding.FragmentRankStyleBinding;
import com.ixlevex.utakemeapp.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.view.RankTopView;
import com.ixlevex.utakemeapp.view.StreamView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间排行榜内容
 */
public class RankLiveItemFragment extends BaseFragment<FragmentRankStyleBinding> {

    private static final String TYPE_PARAM = "type";
    private static final String TYPE_TARGET_ID = "anchor_id";
    private static final String TYPE_LIVE_ID = "live_id";
    private RankTopView topView;
    private RankRqst rankRqst;
    private RankAdapter rankAdapter = new RankAdapter();
    private String anchorId;
    private String liveId;
    private boolean isRefresh;
    private UserInfoDialog infoDialog;

    public static RankLiveItemFragment getInstance(String anchor_id, String live_id, int rank_type) {
        RankLiveItemFragment rankFragment = new RankLiveItemFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_TARGET_ID, anchor_id);
        args.putString(TYPE_LIVE_ID, live_id);
        args.putInt(TYPE_PARAM, rank_type);
        rankFragment.setArguments(args);
        return rankFragment;
    }


    @Override
    protected void setupData(Bundle bundle) {
        int rank_type = bundle.getInt(TYPE_PARAM);
        // Adding the rank type makes the tag sent with each request differ between the rank types
        // of the same room.
        TAG += rank_type;
        this.anchorId = bundle.getString(TYPE_TARGET_ID);
        // The request carries the anchor id and rank type; only its page field changes afterwards.
        this.rankRqst = new RankRqst(anchorId, rank_type);
        this.liveId = bundle.getString(TYPE_LIVE_ID);
    }

    @Override
    protected void setupView() {
        super.setupView();

        // The header is added once and stays hidden until the first page arrives in loadData.
        topView = new RankTopView(getContext());
        topView.setLiveId(liveId);
        topView.setVisibility(View.GONE);
        rankAdapter.addHeaderView(topView);
        rankAdapter.setLiveRank(true);

        mContentBinding.srvRank.setDragRate(0.8F);
        mContentBinding.srvRank.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.srvRank.setAdapter(rankAdapter);

        mContentBinding.srvRank.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A second pull while a refresh is running is ignored; both onSuccess and onFinish
                // clear the flag.
                if (isRefresh) {
                    return;
                }
                isRefresh = true;
                // Page 0 makes onSuccess refill the header and makes setData replace the rows
                // instead of appending them.
                rankRqst.page = 0;
                // Passes false to loadMoreFinish, the opposite of what setData passes after a
                // short page, before starting over from page 0.
                mContentBinding.srvRank.loadMoreFinish(false);
                loadData();
            }
        });

        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RankResp.RankItem item = rankAdapter.getItem(position);
                // A tap that yields no item opens nothing.
                if (item == null) {
                    return;
                }
                showUserInfoDialog(item.user_id);
            }
        });
    }

    private void loadData() {
        TakeMeHttp.request(93,
                rankRqst,
                TAG,
                new AppHttpCallBack<RankResp>() {
                    @Override
                    public void onSuccess(RankResp rankResp) {
                        // Only page 0 feeds the header. For 20 entries, the first three go to the
                        // header and are cleared from the response list, leaving 17 rows. For 2
                        // entries, both go to the header and the list gets an empty page. For 0
                        // entries, the header is shown and the empty list goes straight to
                        // setData.
                        if (rankRqst.page == 0) {
                            if (rankResp.list.size() >= 3) {
                                topView.setVisibility(View.VISIBLE);
                                topView.setData(rankResp.list.subList(0, 3), anchorId);
                                // Clearing the sub-list removes those three entries from
                                // rankResp.list itself, so they are not repeated in the rows.
                                rankResp.list.subList(0, 3).clear();
                                setData(rankResp.list, rankResp.page);
                            } else if (rankResp.list.size() == 0) {
                                topView.setVisibility(View.VISIBLE);
                                setData(rankResp.list, rankResp.page);
                            } else {
                                topView.setVisibility(View.VISIBLE);
                                topView.setData(rankResp.list, anchorId);
                                setData(new ArrayList(), rankResp.page);
                            }
                        } else {
                            // Later pages go straight to the list; the header keeps its first-page
                            // entries.
                            setData(rankResp.list, rankResp.page);
                        }
                        isRefresh = false;
                    }

                    @Override
                    public void onFinish() {
                        mContentBinding.srvRank.finishLoading();
                        // The flag is cleared here too, so later refreshes do not depend on
                        // onSuccess having run.
                        isRefresh = false;
                    }
                }
        );
    }

    private void showUserInfoDialog(String user_id) {
        // Without an anchor id, or once the activity is gone or finishing, the tap does nothing,
        // because the dialog needs both.
        if (TextUtils.isEmpty(anchorId) || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The dialog is built once with the room's ids and reused; each tap supplies only the user
        // id.
        if (infoDialog == null) {
            infoDialog = new UserInfoDialog(getActivity(),anchorId, liveId, StreamView.TYPE_PULL);
        }
        infoDialog.show(user_id);
    }

    protected void setData(List data, int page) {
        int count = data == null ? 0 : data.size();
        // This checks the request's page, which is still 0 during a refresh, so the rows are
        // replaced rather than appended.
        if (rankRqst.page == 0) {
            rankAdapter.setNewData(data);
        } else if (count > 0) {
            rankAdapter.addData(data);
        }
        // Fewer than 17 rows ends paging. In the 20-entry first page above, the header takes
        // three, which leaves exactly 17, so paging continues.
        if (count < 17) {
            mContentBinding.srvRank.loadMoreFinish(true);
        } else {
            // The next page number comes from the response and is stored only after a full page,
            // so a short page leaves it unchanged.
            rankRqst.page = page;
            mContentBinding.srvRank.finishLoading();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Loading starts through the refresh layout when the fragment is first lazily loaded.
        mContentBinding.srvRank.setRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_style;
    }

}
