/*
 * Shows a vertical, one-item-per-screen list of works that is loaded page by page over HTTP, and
 * plays the video of the page the user settles on. setupView wires the pager, click, scroll and
 * event listeners, then starts the first refresh. refreshData resets to page 1, loadHomeData sends
 * the request, and setData replaces or appends the rows. isRequesting keeps one list request in
 * flight at a time. currentPosition is shared by the pager callbacks, the lifecycle hooks and the
 * view updaters, which find its row with findViewWithTag(position). Pausing, hiding or resuming
 * releases or restarts playback, but not while the comment screen opened from here is on top.
 */
package com.ixlevex.utakemeapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.layout_manager.vp.OnViewPagerListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PersonHomePageActivity;
import com.ixlevex.utakemeapp.activity.WorksCommentActivity;
import com.ixlevex.utakemeapp.adapter.WorksListAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.bean.http.WorksResp;
import com.ixlevex.utakemeapp.bean.http.WorksRqst;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.FragmentWorksItemBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ViewUtils;
import com.ixlevex.utakemeapp.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.view.video.BaseVideo;
import com.ixlevex.utakemeapp.view.video.manager.ViewPagerLayoutManager;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class WorksItemFragment extends BaseFragment<FragmentWorksItemBinding> {

    private static final String TYPE_PARAM = "type";
    private WorksListAdapter worksListAdapter;
    /**
     * One request object is reused for every list load. Its page is 1 after a refresh and is
     * advanced only after a page that is not the last, so the next load-more asks for the
     * following page.
     */
    private final WorksRqst worksRqst = new WorksRqst();
    /**
     * Adapter position of the page on screen. Row views are looked up by this number as a view
     * tag, so it must stay an adapter position.
     */
    private int currentPosition = 0;
    /**
     * Reused for every like request and overwritten on each call. target_id is set only on the
     * like path, so an unlike request keeps whatever value was last written.
     */
    private final WorksOperateRqst worksOperateRqst = new WorksOperateRqst();
    /**
     * Becomes true in setupView once the adapter exists. onResume and onHiddenChanged check it
     * before they touch list rows.
     */
    private boolean isDataInit;
    /**
     * Set just before the comment screen opens, so the onPause it causes keeps the video playing
     * and the next onResume does not restart it. onResume clears it at its end.
     */
    private boolean isToComment;
    /**
     * True from the moment a list request is sent until its onFinish, so refreshes and load-mores
     * made meanwhile are ignored.
     */
    private boolean isRequesting;

    public WorksItemFragment() {
    }

    public static WorksItemFragment getInstance(int type) {
        WorksItemFragment fragment = new WorksItemFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupData(@Nullable Bundle savedInstanceState) {
        int position = savedInstanceState.getInt(TYPE_PARAM);
        // The type stored by getInstance goes into every list request. onResume and onPause also
        // compare it with getCurrentType to tell whether this is the tab being shown.
        worksRqst.page = 1;
        worksRqst.type = position;
    }


    @Override
    protected void setupView() {
        super.setupView();

        isDataInit = true;
        worksListAdapter = new WorksListAdapter();
        // Load-more fires while two rows are still left below the current one, so the next page
        // arrives before the user reaches the end.
        worksListAdapter.setPreLoadNumber(2);

        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(getContext(), RecyclerView.VERTICAL);
        mContentBinding.rvWorks.setLayoutManager(layoutManager);
        mContentBinding.rvWorks.setAdapter(worksListAdapter);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // currentPosition is still 0 here, so playing item 0 matches the page that
                // onPageSelected will later compare against.
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Release only when the page leaving is the one that was playing. A release for
                // any other page would stop the video on screen.
                if (currentPosition == position) {
                    BaseVideo.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Re-selecting the same page must not restart its video. The new page starts
                // playing first, then becomes currentPosition, and its follow icon is refreshed.
                if (currentPosition == position) {
                    return;
                }
                autoPlayVideo(position);
                currentPosition = position;
                updateSubView(position);
            }
        });
        worksListAdapter.setWorksClick(new WorksListAdapter.WorksClick() {
            @Override
            public void clickUserLogo(WorksResp.WorksItem data) {
                PersonHomePageActivity.start(getContext(), data.user_id);
            }

            @Override
            public void clickName(String userId) {
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                PersonHomePageActivity.start(getContext(), userId);
            }

            @Override
            public void like(WorksResp.WorksItem data, int position) {
                likeWorks(data, position);
            }

            @Override
            public void comment(WorksResp.WorksItem data, int position) {
                // The flag must be set before the launch, because this fragment pauses as the
                // comment activity covers it. The edited comment count comes back through
                // onActivityResult.
                isToComment = true;
                WorksCommentActivity.start(WorksItemFragment.this, data, position);
            }
        });
        mContentBinding.rvWorks.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                BaseVideo baseVideo = view.findViewById(R.id.base_video);

                // A row that scrolls off releases the player only if its source holds the URL now
                // playing. Rows that were not playing leave the current video alone.
                if (baseVideo != null && BaseVideo.CURRENT_VD != null &&
                        baseVideo.dataSource != null && baseVideo.dataSource.containsTheUrl(BaseVideo.CURRENT_VD.dataSource.getCurrentUrl())) {
                    BaseVideo.releaseAllVideos();
                }
            }
        });
        mContentBinding.rvWorks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any movement dims the current page to 0.3, and the idle state restores it to 1.
                // Only scrolling toward later rows checks the bottom, and the toast repeats on
                // each scroll event while the list stays at the bottom.
                if (dy == 0) {
                    return;
                }
                updateViewAlpha(0.3f);
                if (dy < 0) {
                    return;
                }
                if (ViewUtils.isSlideToBottom(mContentBinding.rvWorks)) {
                    ToastUtil.show(getString(R.string.text_no_more));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateViewAlpha(1f);
                }
            }
        });
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            // Type 3 carries a UserInfoChange, and the adapter gets its userId with 1 or 0 from
            // result. Type 67 only restarts the current page's video.
            if (event.type == 3) {
                UserInfoChange data = (UserInfoChange) event.data;
                if (data != null) {
                    if (worksListAdapter != null) {
                        worksListAdapter.notifyChange(data.userId, data.result ? 1 : 0);
                    }
                }
            } else if (event.type == 67) {
                autoPlayVideo(currentPosition);
            }
        });
        worksListAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Load-more calls loadHomeData without resetting the page, so it fetches whatever page
        // setData last advanced to.
        worksListAdapter.setOnLoadMoreListener(this::loadHomeData, mContentBinding.rvWorks);
        mContentBinding.splRefresh.setOnRefreshListener(this::refreshData);
        // The first refresh runs last, after every listener is in place to handle its response.
        setRefresh();
    }

    public void setRefresh() {
        // The spinner is started in a posted call, after the layout is ready, while the request
        // goes out at once.
        mContentBinding.splRefresh.post(() -> mContentBinding.splRefresh.setRefreshing(true));
        refreshData();
    }

    public WorksResp.WorksItem getCurrentWorks() {
        return worksListAdapter.getItem(currentPosition);
    }

    private void refreshData() {
        // A refresh made while another request is running is dropped and the page is kept. The
        // spinner is switched off in a posted call, so it runs after the one setRefresh posts.
        if (isRequesting) {
            mContentBinding.splRefresh.post(() -> mContentBinding.splRefresh.setRefreshing(false));
            return;
        }
        //清除播放器
        BaseVideo.releaseAllVideos();
        // The page must be 1 before the request, so setData takes the replace branch instead of
        // appending.
        worksRqst.page = 1;
        loadHomeData();
    }

    private void loadHomeData() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        TakeMeHttp.request(170, worksRqst, new AppHttpCallBack<WorksResp>() {
            // Set per request by onSuccess, so onFinish can tell a failure from a success.
            private boolean succeeded;

            @Override
            public void onSuccess(WorksResp worksResp) {
                succeeded = true;
                // isNull == 1 marks the last page and stops further load-more.
                setData(worksResp.list, worksResp.isNull == 1);
            }

            @Override
            public void onFinish() {
                isRequesting = false;
                // A failed request stops the spinner, and a failed load-more shows its failed row.
                if (!succeeded) {
                    mContentBinding.splRefresh.setRefreshing(false);
                    if (worksListAdapter.isLoading()) worksListAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Example: page 1 with 5 rows and isLoadEnd false replaces the list, scrolls to the top,
     * completes load-more and sets the page to 2. The next load-more then appends page 2. An empty
     * page 1 hides the list and shows the empty layout, and the spinner always stops 600 ms after
     * a page-1 result.
     */
    protected void setData(List<WorksResp.WorksItem> list, boolean isLoadEnd) {
        int size = list == null ? 0 : list.size();
        if (worksRqst.page == 1) {
            mContentBinding.splRefresh.postDelayed(() -> mContentBinding.splRefresh.setRefreshing(false),
                    600);
            if (size > 0) {
                worksListAdapter.setNewData(list);
                mContentBinding.rvWorks.scrollToPosition(0);
                mContentBinding.rvWorks.setVisibility(View.VISIBLE);
                mContentBinding.rlEmpty.setVisibility(View.GONE);
            } else {
                mContentBinding.rvWorks.setVisibility(View.GONE);
                mContentBinding.rlEmpty.setVisibility(View.VISIBLE);
            }
            // Only type 1 sends event 62 on the bus and hides the parent's dots after a page-1
            // load.
            if (worksRqst.type == 1) {
                WorksParentFragment fragment = (WorksParentFragment) getParentFragment();
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(
                        new BaseEvent<>(62, 0)
                );
                if (fragment != null) {
                    fragment.hideDots();
                }
            }
        } else {
            if (size > 0) {
                worksListAdapter.addData(list);
            }
        }
        if (isLoadEnd) {
            worksListAdapter.loadMoreEnd();
        } else {
            worksListAdapter.loadMoreComplete();
            // The page number moves on only when more pages remain, so a finished list never asks
            // past its end.
            worksRqst.page++;
        }
    }

    private void likeWorks(WorksResp.WorksItem item, final int position) {
        // The endpoint follows the current state. Example: an item with is_like 0 sends 171 with
        // the owner as target_id, and on success it becomes is_like 1 with like_num one higher. An
        // item with is_like 1 sends 172.
        int where = 172;
        worksOperateRqst.opus_id = item.opus_id;
        worksOperateRqst.interact_type = 2;
        if (item.is_like != 1) {
            where = 171;
            worksOperateRqst.target_id = item.user_id;
        }
        // Captured when the request is sent, so onSuccess applies the change that was asked for
        // even if the item changed meanwhile.
        final boolean like = where == 171;
        TakeMeHttp.request(where, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Local like state and count follow the request that was sent, after the server
                // succeeds.
                if (like && item.is_like != 1) {
                    item.is_like = 1;
                    item.like_num++;
                } else if (!like && item.is_like == 1) {
                    item.is_like = 0;
                    item.like_num--;
                }
                updateView(item, position);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Maps the parent's filter to a type by adding one, for example filter 0 gives 1. With no
     * parent it returns -1.
     */
    private int getCurrentType() {
        WorksParentFragment fragment = (WorksParentFragment) getParentFragment();
        if (fragment == null) {
            return -1;
        }
        return fragment.getCurrentFilter() + 1;
    }

    /**
     * Only items with opus_type 1 whose row is attached, found by its position tag, are started.
     * Anything else is left silent.
     */
    private void autoPlayVideo(int position) {
        WorksResp.WorksItem worksItem = worksListAdapter.getItem(position);
        //自动播放
        if (worksItem == null || worksItem.opus_type != 1) {
            return;
        }
        if (mContentBinding.rvWorks.findViewWithTag(position) == null) {
            return;
        }
        BaseVideo baseVideo = (BaseVideo) mContentBinding.rvWorks.findViewWithTag(position).findViewById(R.id.base_video);
        if (baseVideo != null) {
            baseVideo.startVideoAfterPreloading();
        }
    }

    /**
     * Dims or restores the cl_alpha view of the page on screen only, and does nothing if that row
     * is not attached.
     */
    private void updateViewAlpha(float alpha) {
        View view = mContentBinding.rvWorks.findViewWithTag(currentPosition);
        if (view == null) {
            return;
        }
        view.findViewById(R.id.cl_alpha).setAlpha(alpha);
    }


    /**
     * Redraws the like count and icon in the attached row without rebinding it. A row that is off
     * screen picks up the changed item the next time it binds.
     */
    private void updateView(WorksResp.WorksItem item, int position) {
        View view = mContentBinding.rvWorks.findViewWithTag(position);
        if (view == null) {
            return;
        }
        TextView likeLabel = view.findViewById(R.id.tv_works_like);
        likeLabel.setText(item.like_num + "");

        PersonHelper.setDrawableTop(item.is_like == 1 ?
                        R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un_big,
                likeLabel);

    }

    private void updateSubView(int position) {
        View view = mContentBinding.rvWorks.findViewWithTag(position);
        if (view == null) {
            return;
        }
        WorksResp.WorksItem item = worksListAdapter.getItem(position);

        ImageView attentionIcon = view.findViewById(R.id.iv_add_concern);

        // The follow icon is hidden for works already followed or owned by the signed-in user.
        // INVISIBLE keeps its space in the layout.
        attentionIcon.setVisibility(item.is_sub == 1 || item.user_id.equals(User.getUser_id()) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only after setup, not on return from the comment screen, and only for
        // the tab whose type matches the parent's filter.
        if (isDataInit && !isToComment && getCurrentType() == worksRqst.type) {
            autoPlayVideo(currentPosition);
        }
        if (isDataInit) {
            updateSubView(currentPosition);
        }
        isToComment = false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: keeps playing while the comment screen is opening, and only the
        // matching tab releases the shared player.
        if (!isToComment && getCurrentType() == worksRqst.type) {
            BaseVideo.releaseAllVideos();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works_item;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding always releases the player. Showing again restarts the current page once setup
        // has run.
        if (hidden) {
            BaseVideo.releaseAllVideos();
        } else {
            if (isDataInit) {
                autoPlayVideo(currentPosition);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The comment screen returns the position and the new count, both defaulting to -1. The
        // row is rebound only when the count differs from the stored one.
        if (resultCode == Activity.RESULT_OK && requestCode == 274) {
            if (data == null) {
                return;
            }
            int position = data.getIntExtra("position", -1);
            int comment_count = data.getIntExtra("comment_count", -1);
            if (position > -1) {
                WorksResp.WorksItem worksItem = worksListAdapter.getItem(position);
                if (worksItem != null && worksItem.comment_num != comment_count) {
                    worksItem.comment_num = comment_count;
                    worksListAdapter.notifyItemChanged(position);
                }
            }
        }
    }
}
