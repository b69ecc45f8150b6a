/*
 * Shows works (OpusEntity items) in a vertically paged RecyclerView, starting either from a list
 * and position passed in by the caller or from a single work fetched by target and opus id.
 * initData reads the launch extras, and setupView wires the toolbar and refresh, then either
 * builds the adapter at once or calls loadDetailData, which builds it when the answer is
 * non-empty. The ViewPagerLayoutManager callbacks keep currentPosition on the visible page, start
 * its video and show its create time. Later pages come from loadData and setData, which share the
 * paging state in worksRqst.page. Like, delete and comment-count changes edit adapter items in
 * place and set isChange, which onDestroy turns into a TYPE_WORKS_REFRESH event.
 */
package com.ixlevex.utakemeapp.works.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.base.core.layout_manager.vp.OnViewPagerListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.databinding.ActivityWorksListBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.personal.ui.ReportActivity;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils.ViewUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.video.BaseVideo;
import com.ixlevex.utakemeapp.utils_ui.view.video.manager.ViewPagerLayoutManager;
import com.ixlevex.utakemeapp.works.adapter.WorksListAdapter;
import com.ixlevex.utakemeapp.works.dialog.WorksOperateDialog;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

import java.io.Serializable;
import java.util.List;

/**
 * 已废弃
 */
@Deprecated
public class WorksListActivity extends BaseActivity<ActivityWorksListBinding> {
    /**
     * Intent extra keys; KEY_POSITION is also read back from the comment screen's result in
     * onActivityResult.
     */
    private static final String KEY_POSITION = "position";
    private static final String KEY_WORKS_LIST = "work_list";
    private static final String KEY_PAGE = "page";
    private static final String KEY_PROC_ID = "proc_id";

    private static final String KEY_TARGET_ID = "targetId";
    private static final String KEY_OPUS_ID = "opus_id";

    private WorksListAdapter worksListAdapter;
    /**
     * Index of the page on screen; playback, the title, dialog actions (through getCurrentItem)
     * and deletion all work from it.
     */
    private int currentPosition;
    /**
     * Set when a like, delete or comment count changes locally; onDestroy only broadcasts a
     * refresh event when it is true.
     */
    private boolean isChange;

    private String targetId;

    /**
     * Request code used by loadData for paging; when it is 0 (the default if the extra is
     * missing), pull-to-refresh and load-more are switched off.
     */
    private int proc_id;

    private String opusId;

    /**
     * Initial items from the intent; null when the activity was started with the targetId/opusId
     * overload.
     */
    private List<OpusEntity> worksItems;

    /**
     * @param context
     * @param position     携带列表参数位置
     * @param page         携带列表参数页数
     * @param proc_id      携带列表参数
     * @param worksItems   要取位置item数据
     * @param targetId     目标用户id
     */
    public static void start(Context context, int position, int page, int proc_id, List<OpusEntity> worksItems, String targetId) {
        // The list is cast to Serializable for putExtra, so the List passed in must be a
        // serializable implementation or the cast throws at runtime.
        Intent intent = new Intent(context, WorksListActivity.class);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_PAGE, page);
        intent.putExtra(KEY_PROC_ID, proc_id);
        intent.putExtra(KEY_WORKS_LIST, (Serializable) worksItems);
        intent.putExtra(KEY_TARGET_ID, targetId);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param targetId  目标用户id
     * @param opusId    需要获取的作品id
     */
    public static void start(Context context, String targetId, String opusId) {
        // Carries no position, page or proc_id, so initData falls back to 0 for each: the first
        // item is shown and, with proc_id 0, refresh and load-more are disabled.
        Intent intent = new Intent(context, WorksListActivity.class);
        intent.putExtra(KEY_TARGET_ID, targetId);
        intent.putExtra(KEY_OPUS_ID, opusId);

        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        currentPosition = intent.getIntExtra(KEY_POSITION, 0);
        // Unchecked cast of the serialized list; it is null when the extra is absent, which
        // setupView handles by loading the detail instead.
        worksItems = (List<OpusEntity>) intent.getSerializableExtra(KEY_WORKS_LIST);
        targetId = intent.getStringExtra(KEY_TARGET_ID);

        opusId = intent.getStringExtra(KEY_OPUS_ID);

        // Stores the caller's page plus one, so the first load-more asks for the page after the
        // one the caller already had; for example, page 3 passed in means loadData first requests
        // page 4, and a missing extra gives page 1.
        worksRqst.page = intent.getIntExtra(KEY_PAGE, 0) + 1;
        proc_id = intent.getIntExtra(KEY_PROC_ID, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_list;
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        // worksRqst is created by its field initializer before initData runs, so it can be filled
        // here from the values initData read.
        worksRqst.target_id = targetId;

        mContentBinding.ivLeft.setOnClickListener(v -> onBackPressed());
        mContentBinding.ivRight.setOnClickListener(v -> showOperateDialog());
        mContentBinding.splRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a proc_id there is no list request to repeat, so the spinner is stopped
                // straight away.
                if (proc_id > 0) {
                    refreshData();
                } else {
                    mContentBinding.splRefresh.setRefreshing(false);
                }
            }
        });

        // An empty or missing list means the activity was opened for a single work, which must be
        // fetched before any adapter exists.
        if (worksItems == null || worksItems.size() == 0) {
            loadDetailData();
        } else {
            initWorksAdapter(worksItems);
        }
        // Builds the operations dialog regardless of which branch ran, because showOperateDialog
        // calls isShowing on it without a null check.
        initDialog();
    }

    private void refreshData() {
        // Resetting to page 1 makes setData replace the adapter's data instead of appending to it.
        worksRqst.page = 1;
        loadData();
    }

    /**
     * Set just before opening the comment screen so onPause keeps the video alive and onResume
     * skips one autoplay; onResume clears it again.
     */
    private boolean isToComment;

    @Override
    protected void onResume() {
        super.onResume();
        if (!isToComment) {
            autoPlayVideo(currentPosition);
        }
        isToComment = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isToComment) {
            BaseVideo.releaseAllVideos();
        }
    }

    private void initWorksAdapter(List<OpusEntity> workList) {
        worksListAdapter = new WorksListAdapter(workList);
        worksListAdapter.setPreLoadNumber(2);
        worksListAdapter.setLoadMoreView(new DefaultLoadMoreView());
        worksListAdapter.setOnLoadMoreListener(() -> {
            // With no proc_id there are no further pages, so loading is ended immediately.
            if (proc_id > 0)
                loadData();
            else
                worksListAdapter.loadMoreEnd();
        }, mContentBinding.rvWorks);
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(this, LinearLayoutManager.VERTICAL);
        mContentBinding.rvWorks.setLayoutManager(viewPagerLayoutManager);
        mContentBinding.rvWorks.setAdapter(worksListAdapter);

        // Jumps to the starting page before the pager listener is attached; onInitComplete then
        // plays that page and sets its title.
        mContentBinding.rvWorks.scrollToPosition(currentPosition);
        // 翻页监听
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                autoPlayVideo(currentPosition);
                // create_time is treated as seconds and multiplied by 1000L, which makes the
                // product a long; for example, 1700000000 * 1000 would overflow an int but fits in
                // a long.
                mContentBinding.tvWorksTitle.setText(TimeUtils.formatTime(worksListAdapter.getItem(currentPosition).opus.create_time * 1000L));

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releasing only when the page leaving is the current one avoids stopping a video
                // that another page has already started.
                if (currentPosition == position) {
                    BaseVideo.releaseAllVideos();
                }
                LogUtil.e("layoutManager onPageRelease position=" + position);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Repeated selection of the same page is ignored so its video is not restarted.
                if (currentPosition == position) return;
                LogUtil.e("layoutManager onPageSelected position=" + position + " time==" + TimeUtils.formatTime(worksListAdapter.getItem(position).opus.create_time * 1000L));
                currentPosition = position;

                autoPlayVideo(position);
                LogUtil.e("========== workList createTime = " + TimeUtils.formatTime(worksListAdapter.getItem(position).opus.create_time * 1000L));
                mContentBinding.tvWorksTitle.setText(TimeUtils.formatTime(worksListAdapter.getItem(position).opus.create_time * 1000L));
            }
        });
        mContentBinding.rvWorks.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                LogUtil.e("layoutManager onChildViewAttachedToWindow");

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                LogUtil.e("layoutManager onChildViewDetachedFromWindow");
                // When a page scrolls out of the window, playback is released only if that page's
                // player holds the URL the global current player is using.
                BaseVideo videoPlayer = view.findViewById(R.id.base_video);
                if (videoPlayer != null) {
                    if (BaseVideo.CURRENT_VD != null && videoPlayer.dataSource != null && videoPlayer.dataSource.containsTheUrl(BaseVideo.CURRENT_VD.dataSource.getCurrentUrl())) {
                        BaseVideo.releaseAllVideos();
                    }
                }
            }
        });
        worksListAdapter.setWorksClick(new WorksListAdapter.WorksClick() {
            @Override
            public void clickUserLogo(OpusEntity opusEntity) {
                //进入个人主页
                PersonHomePageActivity.start(mBaseActivity, opusEntity.user.getUserId(), 2);
            }

            @Override
            public void clickName(String userId) {
                if (TextUtils.isEmpty(userId)) return;
                // Tapping the name of the user whose works are listed returns to the previous
                // screen instead of opening the same home page again.
                if (userId.equals(targetId)) {
                    mBaseActivity.finish(); //目标用户即当前用户时直接返回
                } else {
                    PersonHomePageActivity.start(mBaseActivity, userId, 2);
                }
            }

            @Override
            public void like(OpusEntity worksItem, int position) {
                //判断作品是否审核通过
                if (worksItem.opus.state == 1)
                    likeWorks(worksItem, position);
                else ToastUtil.show(getString(R.string.text_works_checking));
            }

            @Override
            public void comment(OpusEntity opusEntity, int position) {
                //判断作品是否审核通过
                if (opusEntity.opus.state == 1) {
                    // Set before starting the comment screen so the following onPause and onResume
                    // leave the current video as it is.
                    isToComment = true;
                    WorksCommentActivity.start(mBaseActivity, opusEntity, position);
                } else ToastUtil.show(getString(R.string.text_works_checking));
            }
        });

        mContentBinding.rvWorks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.d("rvWorks addOnScrollListener=" + dy);
                // No vertical movement means nothing to do; any movement dims the current page,
                // and only downward scrolls check for the end of the list.
                if (dy == 0) return;
                updateViewAlpha(0.3f);
                if (dy < 0) return;
                if (ViewUtils.isSlideToBottom(mContentBinding.rvWorks)) {
                    ToastUtil.show(getString(R.string.text_no_more));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // The current page's overlay returns to full opacity once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateViewAlpha(1.0f);
                }
            }
        });

        //收到事件后重新播放当前视频
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .observe(this, event -> {
                    // LiveData may deliver null, so the event is ignored.
                    if (null == event) {
                        return;
                    }
                    // Only TYPE_PLAY_ERROR_RESTART replays the current video. Other event types on the same
                    // key are ignored.
                    if (event.type == BaseEvent.TYPE_PLAY_ERROR_RESTART) {
                        autoPlayVideo(currentPosition);
                    }
                });
    }

    private void updateViewAlpha(float alpha) {
        // Item views are found by a tag equal to their adapter position; an off-screen or not yet
        // laid out page yields null and nothing changes.
        View viewWithTag = mContentBinding.rvWorks.findViewWithTag(currentPosition);
        if (viewWithTag == null) {
            return;
        }
        viewWithTag.findViewById(R.id.cl_alpha).setAlpha(alpha);
    }

    /**
     * Used after a deletion to move playback and the title to the new current item without waiting
     * for a pager callback.
     */
    private void onPageSelected(int position) {
        currentPosition = position;
        autoPlayVideo(position);

        mContentBinding.tvWorksTitle.setText(TimeUtils.formatTime(worksListAdapter.getItem(position).opus.create_time * 1000L));
    }

    private void autoPlayVideo(int position) {
        // The adapter is null while loadDetailData is still pending or after it returned no items.
        if (worksListAdapter == null || worksListAdapter.getData().size() == 0) return;

        OpusEntity opusItem = worksListAdapter.getItem(position);
        if (opusItem == null) return;
        // Only works with opus_type 1 start a player; other types are left untouched.
        if (opusItem.opus.opus_type != 1) return;
        // If the page view is not attached yet, nothing plays now; onInitComplete and
        // onPageSelected call this again later.
        if (mContentBinding.rvWorks.findViewWithTag(position) == null) {
            LogUtil.e("layoutManager autoPlayVideo null");
            return;
        }
        BaseVideo videoPlayer = mContentBinding.rvWorks.findViewWithTag(position).findViewById(R.id.base_video);
        if (videoPlayer != null) {
            LogUtil.e("layoutManager autoPlayVideo");
            videoPlayer.startVideoAfterPreloading();
        }
    }

    //===========================================================获取listItem =========================================
    private void loadDetailData() {
        // Asks for page 1 filtered by opus_id; the answer is used only to build the adapter, not
        // by setData.
        worksRqst.target_id = targetId;
        worksRqst.opus_id = opusId;
        worksRqst.page = 1;
        TakeMeHttp.request(2301, worksRqst, new AppHttpCallBack<OpusGetListResp>() {
            @Override
            public void onSuccess(OpusGetListResp worksResp) {
                // An empty answer only shows a toast, so the adapter stays null and autoPlayVideo
                // and showOperateDialog do nothing.
                if (worksResp.list.size() > 0)
                    initWorksAdapter(worksResp.list);
                else ToastUtil.show(getString(R.string.text_works_delete));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //=========================================================================点赞 与 删除 作品 =========================================================================

    private void likeWorks(OpusEntity worksItem, int position) {
        // The numeric opus_id is turned into a string by concatenation with an empty string.
        worksOperateRqst.opus_id = worksItem.opus.opus_id + "";
        worksOperateRqst.interact_type = 2;
        int proc_type;
        // Request code 171 is chosen when the item is not liked and 172 when it is; target_id is
        // written only for the 171 request.
        if (worksItem.opus.is_like != 1) { //未点赞
            worksOperateRqst.target_id = worksItem.user.getUserId();
            proc_type = 171;
        } else {
            proc_type = 172;
        }

        // Records which request was sent so the success handler applies the matching change even
        // if is_like moves meanwhile.
        final boolean like = proc_type == 171;
        TakeMeHttp.request(proc_type, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // Local like state follows the request that was sent, changing like_num by
                // exactly one. isChange makes onDestroy broadcast the change.
                isChange = true;
                // Each branch also checks the current state, so a repeated success cannot count
                // twice: like_num 5 with is_like 0 becomes 6 with is_like 1, and a second like
                // success leaves it at 6.
                if (like && worksItem.opus.is_like != 1) {
                    worksItem.opus.is_like = 1;
                    worksItem.opus.like_num++;
                } else if (!like && worksItem.opus.is_like == 1) {
                    worksItem.opus.is_like = 0;
                    worksItem.opus.like_num--;
                }
                updateView(worksItem, position);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void updateView(OpusEntity worksItem, int position) {
        // Only the visible page's like count and icon are redrawn; if its view is not found the
        // item data is still updated.
        View viewWithTag = mContentBinding.rvWorks.findViewWithTag(position);
        if (viewWithTag == null) {
            return;
        }
        TextView tv = viewWithTag.findViewById(R.id.tv_works_like);
        tv.setText("" + worksItem.opus.like_num);
        PersonHelper.setDrawableTop(worksItem.opus.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un_big, tv);
    }

    private WorksOperateDialog worksOperateDialog;

    private void showOperateDialog() {
        // The adapter check keeps getCurrentItem from running before any items exist; the dialog
        // receives the current item's user id.
        if (worksListAdapter != null && !worksOperateDialog.isShowing()) {
            worksOperateDialog.show(getCurrentItem().user.getUserId());
        }
    }

    private void deleteWorks() {
        // The item is captured before the request so the one removed is the one shown when delete
        // was chosen, even if the page changes meanwhile.
        OpusEntity worksItem = getCurrentItem();
        worksOperateRqst.opus_id = worksItem.opus.opus_id + "";
        TakeMeHttp.request(169, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void unused) {
                BaseVideo.releaseAllVideos();
                isChange = true;
                // Works through the removal by index: with 3 items and index 2 deleted, size
                // becomes 2, which equals currentPosition, so it moves to 1; with a single item,
                // size 0 calls finish and currentPosition drops to -1, skipping onPageSelected.
                worksListAdapter.getData().remove(worksItem);
                worksListAdapter.notifyDataSetChanged();
                if (worksListAdapter.getData().size() == 0) {
                    finish();
                }
                if (currentPosition == worksListAdapter.getData().size()) {
                    currentPosition--;
                }
                if (currentPosition >= 0) {
                    onPageSelected(currentPosition);
                }
            }
        });
    }

    private void initDialog() {
        // The four dialog actions are save, delete, report user and add to blacklist, each applied
        // to the item on the current page.
        worksOperateDialog = new WorksOperateDialog(this, new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {  //保存
                FileUtil.saveWorks(getCurrentItem());
            }

            @Override
            public void two() { //删除
                deleteWorks();
            }

            @Override
            public void three() {//举报
                ReportActivity.start(mBaseActivity, getCurrentItem().user.getUserId());
            }

            @Override
            public void four() { //加入黑名单
                // Sends the current item's user id with request code 27; only success shows a
                // toast.
                TakeMeHttp.request(27, new TargetUserIdRqst(getCurrentItem().user.getUserId()), new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(getString(R.string.text_black_success));
                    }
                });
            }
        });

        worksOperateDialog.setOneText(getString(R.string.text_save));
        worksOperateDialog.setTwoText(getString(R.string.text_delete));
        worksOperateDialog.setThreeText(getString(R.string.text_report_user));
        worksOperateDialog.setFourText(getString(R.string.text_add_black));
    }

    private OpusEntity getCurrentItem() {
        // Requires the adapter to exist; every caller reaches it only after initWorksAdapter has
        // run.
        return worksListAdapter.getItem(currentPosition);
    }

    //===========================================获取作品列表=========================================
    private final WorksOperateRqst worksOperateRqst = new WorksOperateRqst();
    /**
     * Shared by loadDetailData and loadData; its page field is the paging cursor that refreshData,
     * setData and initData change.
     */
    private final WorksRqst worksRqst = new WorksRqst();

    /**
     * 按当前页数加载作品列表
     */
    private void loadData() {
        // The list request uses proc_id as its code with whatever page worksRqst currently holds.
        TakeMeHttp.request(proc_id, worksRqst, new AppHttpCallBack<OpusGetListResp>() {
            @Override
            public void onSuccess(OpusGetListResp result) {
                setData(result);
            }

            @Override
            public void onFinish() {
                mContentBinding.splRefresh.setRefreshing(false);
                // Still loading only when the asked page failed; a success has answered it.
                if (worksListAdapter.isLoading()) {
                    worksListAdapter.loadMoreFail();
                }
            }
        });
    }

    protected void setData(OpusGetListResp result) {
        List<OpusEntity> list = result.list;
        // A null list is counted as size 0, so nothing is appended for it.
        int size = list == null ? 0 : list.size();
        // Page 1 replaces the data (first load or refresh); later pages append, and an empty later
        // page appends nothing.
        if (worksRqst.page == 1) {
            worksListAdapter.setNewData(list);
            mContentBinding.splRefresh.setRefreshing(false);
        } else {
            if (size > 0) {
                worksListAdapter.addData(list);
            }
        }

        // When the server's isNull switch is on there are no more pages; otherwise the cursor
        // advances, so after page 4 is answered the next load asks for page 5.
        if (TranslateUtil.isSwitchOn(result.isNull)) {
            worksListAdapter.loadMoreEnd();
        } else {
            worksListAdapter.loadMoreComplete();
            worksRqst.page++;
        }
    }

    @Override
    protected void onDestroy() {
        // Posts on the same key observed in setupView, but that observer only reacts to
        // TYPE_PLAY_ERROR_RESTART, so this activity does not replay for its own refresh event.
        if (isChange)
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_WORKS_REFRESH));
        super.onDestroy();
    }

    //评论页回传评论数后更新显示
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 273 and data is handled; position defaults to -1
        // when the extra is missing, which skips the update.
        if (resultCode == Activity.RESULT_OK && requestCode == 273 && data != null) {
            int position = data.getIntExtra(KEY_POSITION, -1);
            int commentCount = data.getIntExtra("comment_count", -1);
            if (position > -1) {
                OpusEntity item = worksListAdapter.getItem(position);
                if (item != null) {
                    // The item is redrawn and isChange set only when the returned count differs
                    // from the stored one.
                    if (item.opus.comment_num != commentCount) {
                        isChange = true;
                        item.opus.comment_num = commentCount;
                        worksListAdapter.notifyItemChanged(position);
                    }
                }

            }
        }
    }
}
