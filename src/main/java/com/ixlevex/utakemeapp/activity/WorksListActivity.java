/*
 * Shows works as full-screen pages in a vertical list. The works come either from a list passed in
 * the launching Intent or, when none arrives, from one request keyed by a target id and an opus
 * id. The paging layout manager's callbacks keep currentPosition up to date, and autoplay, the
 * title, the operate dialog, deletion and the current-item lookup all read that index. Videos
 * start by finding the page view tagged with its position, and they are released on pause, on
 * release of the current page, or when the playing view detaches. Successful likes, deletions and
 * changed comment counts set isChange, so onDestroy posts an event on the shared bus key.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.layout_manager.vp.OnViewPagerListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.WorksListAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.bean.http.WorksResp;
import com.ixlevex.utakemeapp.bean.http.WorksRqst;
import com.ixlevex.utakemeapp.databinding.ActivityWorksListBinding;
import com.ixlevex.utakemeapp.dialog.WorksOperateDialog;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.view.video.BaseVideo;
import com.ixlevex.utakemeapp.view.video.manager.ViewPagerLayoutManager;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

import java.io.Serializable;
import java.util.List;

/**
 * 作品列表页面
 */
public class WorksListActivity extends BaseActivity<ActivityWorksListBinding> {

    /**
     * Null when the by-id start was used; the loaded data then lives only in the adapter.
     */
    private List<WorksResp.WorksItem> worksItems;
    /**
     * Index of the page on screen: it comes from the Intent extra (0 if absent) and is updated by
     * page selection and by deletion.
     */
    private int currentPosition;
    private WorksListAdapter worksListAdapter;
    /**
     * Set just before the comment screen opens, so onPause keeps the video and the next onResume
     * skips restarting it; onResume clears it.
     */
    private boolean isToComment;
    /**
     * Read only in onDestroy to decide whether to post the change event.
     */
    private boolean isChange;
    private WorksOperateDialog worksOperateDialog;
    /**
     * A single instance is reused by every like and delete request, and its fields are overwritten
     * per call rather than reset.
     */
    private final WorksOperateRqst worksOperateRqst = new WorksOperateRqst();
    private final WorksRqst worksRqst = new WorksRqst();
    /**
     * Extra keys shared by both start methods and initData.
     */
    private static final String KEY_WORKS_LIST = "work_list";
    private static final String KEY_POSITION = "position";
    private static final String KEY_TARGET_ID = "targetId";
    private static final String KEY_OPUS_ID = "opus_id";
    private String targetId;
    private String opusId;
    /**
     * Y of the last ACTION_DOWN; isUp records whether the latest move went upward, and the touch
     * listener uses both to pick an edge toast.
     */
    private float mStartY;
    private boolean isUp;

    /**
     * By-id start: with no list or position extras, initData leaves worksItems null and
     * currentPosition 0, so setupView loads the work by request.
     */
    public static void start(Context context, String targetId, String opusId) {
        Intent intent = new Intent(context, WorksListActivity.class);
        intent.putExtra(KEY_TARGET_ID, targetId);
        intent.putExtra(KEY_OPUS_ID, opusId);
        context.startActivity(intent);
    }

    /**
     * The cast throws ClassCastException if the passed List implementation is not Serializable.
     */
    public static void start(Context context, int position, List<WorksResp.WorksItem> worksItems, String targetId) {
        Intent intent = new Intent(context, WorksListActivity.class);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_WORKS_LIST, (Serializable) worksItems);
        intent.putExtra(KEY_TARGET_ID, targetId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_list;
    }

    @Override
    protected void initData(Intent intent) {
        currentPosition = intent.getIntExtra(KEY_POSITION, 0);
        // Unchecked cast; the result is null when the by-id start was used.
        worksItems = (List<WorksResp.WorksItem>) intent.getSerializableExtra(KEY_WORKS_LIST);
        targetId = intent.getStringExtra(KEY_TARGET_ID);
        opusId = intent.getStringExtra(KEY_OPUS_ID);
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        mContentBinding.ivLeft.setOnClickListener(v -> onBackPressed());
        mContentBinding.ivRight.setOnClickListener(v -> showOperateDialog());
        // Null or empty input falls back to the request, so the adapter and its listeners are
        // created later, in the response callback.
        if (worksItems == null || worksItems.size() == 0) {
            loadDetailData();
        } else {
            initWorksAdapter(worksItems);
        }
        // The dialog is built on both paths, and showOperateDialog relies on it being non-null.
        initDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips autoplay once on return from the comment screen, because onPause did not release
        // the video on the way out.
        if (!isToComment) {
            autoPlayVideo(currentPosition);
        }
        isToComment = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Counterpart of onResume, so playback is kept while the comment screen is on top.
        if (!isToComment) {
            BaseVideo.releaseAllVideos();
        }
    }

    /**
     * 初始化作品列表
     *
     * @param worksItems 作品列表
     */
    private void initWorksAdapter(List<WorksResp.WorksItem> worksItems) {
        // Each call attaches a fresh set of listeners and a new bus observer to the RecyclerView.
        worksListAdapter = new WorksListAdapter(worksItems);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        mContentBinding.rvWorks.setLayoutManager(layoutManager);
        mContentBinding.rvWorks.setAdapter(worksListAdapter);
        // Jumps to the page the caller chose; onInitComplete then plays it and shows its creation
        // time as the title.
        mContentBinding.rvWorks.scrollToPosition(currentPosition);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                LogUtil.e("layoutManager onInitComplete =" + TimeUtils.formatTime(worksListAdapter.getItem(currentPosition).create_time));
                autoPlayVideo(currentPosition);
                mContentBinding.tvWorksTitle.setText(TimeUtils.formatTime(worksListAdapter.getItem(currentPosition).create_time));
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases only when the page leaving is the current one, e.g. page 3 leaving
                // while currentPosition is 3.
                if (currentPosition == position) {
                    BaseVideo.releaseAllVideos();
                }
                LogUtil.e("layoutManager onPageRelease position=" + position);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the same page returns early, so playback is not restarted.
                if (currentPosition == position) {
                    return;
                }
                LogUtil.e("layoutManager onPageSelected position=" + position + " time==" + TimeUtils.formatTime(worksListAdapter.getItem(position).create_time));
                currentPosition = position;
                autoPlayVideo(position);
                mContentBinding.tvWorksTitle.setText(TimeUtils.formatTime(worksListAdapter.getItem(position).create_time));
            }
        });
        mContentBinding.rvWorks.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                LogUtil.e("layoutManager onChildViewAttachedToWindow");
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                LogUtil.e("layoutManager onChildViewDetachedFromWindow");
                // Compares the detached page's player with the globally current one: playback
                // stops only if the detached player holds the playing URL, so detaching a
                // neighbouring page leaves the current video alone.
                BaseVideo baseVideo = view.findViewById(R.id.base_video);
                // 移除的视图是播放器，并且其地址包含当前播放的地址则停止播放
                if (baseVideo != null
                        && BaseVideo.CURRENT_VD != null
                        && baseVideo.dataSource != null
                        && baseVideo.dataSource.containsTheUrl(BaseVideo.CURRENT_VD.dataSource.getCurrentUrl())
                ) {
                    BaseVideo.releaseAllVideos();
                }
            }
        });

        worksListAdapter.setWorksClick(new WorksListAdapter.WorksClick() {
            @Override
            public void clickUserLogo(WorksResp.WorksItem worksItem) {
                PersonHomePageActivity.start(mBaseActivity, worksItem.user_id);
            }

            @Override
            public void clickName(String userId) {
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                // Tapping the name of this list's target user finishes the screen instead of
                // starting PersonHomePageActivity.
                if (userId.equals(targetId)) {
                    mBaseActivity.finish();
                } else {
                    PersonHomePageActivity.start(mBaseActivity, userId);
                }
            }

            @Override
            public void like(WorksResp.WorksItem worksItem, int position) {
                // Likes and comments go through only for items with state 1; any other state shows
                // a toast instead.
                if (worksItem.state == 1) {
                    likeWorks(worksItem, position);
                } else {
                    ToastUtil.show(getString(R.string.text_works_checking));
                }
            }

            @Override
            public void comment(WorksResp.WorksItem worksItem, int position) {
                if (worksItem.state == 1) {
                    // Set before starting the comment screen so the pause that follows does not
                    // release the video.
                    isToComment = true;
                    WorksCommentActivity.start(mBaseActivity, worksItem, position);
                } else {
                    ToastUtil.show(getString(R.string.text_works_checking));
                }
            }
        });

        // 处理顶部和底部边界提示
        mContentBinding.rvWorks.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mStartY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (isUp) {
                        if (!mContentBinding.rvWorks.canScrollVertically(1)
                                && currentPosition == worksListAdapter.getData().size() - 1) {
                            ToastUtil.show(getString(R.string.text_no_more));
                        }
                    } else {
                        if (!mContentBinding.rvWorks.canScrollVertically(-1)
                                && currentPosition == 0
                        ) {
                            ToastUtil.show(getString(R.string.text_first_pull));
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    isUp = event.getY() - mStartY < 0;
                    break;
            }
            return false;
        });

        // The observer is bound to this activity's lifecycle; only events of type 67 restart
        // playback of the current page.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .observe(this, new Observer<BaseEvent>() {
                    @Override
                    public void onChanged(BaseEvent baseEvent) {
                        if (baseEvent == null) {
                            return;
                        }
                        if (baseEvent.type == 67) {
                            autoPlayVideo(currentPosition);
                        }
                    }
                });
    }

    /**
     * Same steps as the listener's selection callback but without the same-position check, so
     * deleteWorks can refresh the page that now sits at the index.
     */
    private void onPageSelected(int position) {
        currentPosition = position;
        autoPlayVideo(position);
        mContentBinding.tvWorksTitle.setText(TimeUtils.formatTime(worksListAdapter.getItem(position).create_time));
    }

    /**
     * 自动播放
     *
     * @param position 位置
     */
    private void autoPlayVideo(int position) {
        // Returns without playing when the adapter doesn't exist yet, the data is empty, the
        // item's opus_type isn't 1, or the page view isn't found.
        if (worksListAdapter == null || worksListAdapter.getData().size() == 0) {
            return;
        }
        WorksResp.WorksItem item = worksListAdapter.getItem(position);
        if (item == null || item.opus_type != 1) {
            return;
        }
        // Page views are looked up by a tag equal to their adapter position, so autoplay needs the
        // adapter to set that tag.
        if (mContentBinding.rvWorks.findViewWithTag(position) == null) {
            LogUtil.e("layoutManager autoPlayVideo null");
            return;
        }
        BaseVideo baseVideo = mContentBinding.rvWorks.findViewWithTag(position)
                .findViewById(R.id.base_video);
        if (baseVideo != null) {
            LogUtil.e("layoutManager autoPlayVideo");
            baseVideo.startVideoAfterPreloading();
        }
    }

    /**
     * 加载详情数据
     */
    private void loadDetailData() {
        worksRqst.target_id = targetId;
        worksRqst.opus_id = opusId;
        // Request 170 carries the target and opus ids; an empty list only shows a toast, and the
        // screen stays without an adapter.
        TakeMeHttp.request(170, worksRqst, new AppHttpCallBack<WorksResp>() {
            @Override
            public void onSuccess(WorksResp worksResp) {
                if (worksResp.list.size() > 0) {
                    initWorksAdapter(worksResp.list);
                } else {
                    ToastUtil.show(getString(R.string.text_works_delete));
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 点赞或取消点赞
     *
     * @param worksItem 作品信息
     * @param position  位置
     */
    private void likeWorks(WorksResp.WorksItem worksItem, int position) {
        worksOperateRqst.opus_id = worksItem.opus_id;
        worksOperateRqst.interact_type = 2;
        // 171 is sent when the item isn't liked and 172 when it is; target_id is assigned only on
        // the 171 path.
        int type = 171;
        if (worksItem.is_like != 1) {
            worksOperateRqst.target_id = worksItem.user_id;
        } else {
            type = 172;
        }
        // Captured before the request so onSuccess applies the change that matches what was sent.
        final boolean like = type == 171;
        TakeMeHttp.request(type, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void unused) {
                isChange = true;
                // The branch follows the request that was sent. Local state changes only after the
                // server succeeds.
                if (like && worksItem.is_like != 1) {
                    // The count changes only when is_like actually flips, e.g. 5 becomes 6 once
                    // even if two like responses arrive.
                    worksItem.is_like = 1;
                    worksItem.like_num++;
                } else if (!like && worksItem.is_like == 1) {
                    worksItem.is_like = 0;
                    worksItem.like_num -= 1;
                }
                updateView(worksItem, position);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 更新View
     *
     * @param worksItem 作品信息
     * @param position  位置
     */
    private void updateView(WorksResp.WorksItem worksItem, int position) {
        // Only a page view currently found by its tag is updated; the item object already holds
        // the new values either way.
        View view = mContentBinding.rvWorks.findViewWithTag(position);
        if (view == null) {
            return;
        }
        // The like icon is chosen from is_like: 1 uses the liked drawable, any other value the
        // unliked one.
        TextView likeView = view.findViewById(R.id.tv_works_like);
        likeView.setText("" + worksItem.like_num);
        PersonHelper.setDrawableTop(worksItem.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un_big, likeView);
    }

    /**
     * 删除作品
     */
    private void deleteWorks() {
        // The item object is captured now and removed by identity, while the notify call and the
        // follow-up use currentPosition as it stands when the response arrives.
        WorksResp.WorksItem worksItem = getCurrentItem();
        worksOperateRqst.opus_id = worksItem.opus_id;
        TakeMeHttp.request(169, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // Playback is released first because the removed page may hold the playing video.
                BaseVideo.releaseAllVideos();
                isChange = true;
                worksListAdapter.getData().remove(worksItem);
                worksListAdapter.notifyItemRemoved(currentPosition);
                if (worksListAdapter.getData().size() == 0) {
                    finish();
                }
                // Removing the last page steps back one, e.g. with 4 items and position 3 removed,
                // the size becomes 3 and the position becomes 2. If the list empties, the position
                // becomes -1 and the selection step is skipped.
                if (currentPosition == worksListAdapter.getData().size()) {
                    currentPosition--;
                }
                if (currentPosition >= 0) {
                    onPageSelected(currentPosition);
                }
            }
        });
    }

    /**
     * 展示操作弹窗
     */
    private void showOperateDialog() {
        // The adapter is null while a by-id load is pending or came back empty, so the dialog
        // cannot open then; it is also not shown twice.
        if (worksListAdapter != null && !worksOperateDialog.isShowing()) {
            worksOperateDialog.show(getCurrentItem().user_id);
        }
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        // Callbacks one to four match the texts set below (save, delete, report, block), and each
        // acts on the item at currentPosition.
        worksOperateDialog = new WorksOperateDialog(this, new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {
                FileUtil.saveWorks(getCurrentItem());
            }

            @Override
            public void two() {
                deleteWorks();
            }

            @Override
            public void three() {
                ReportActivity.start(mBaseActivity, getCurrentItem().user_id);
            }

            @Override
            public void four() {
                // Sends request 27 with the current item's user id; only a successful response
                // shows the confirmation toast.
                TakeMeHttp.request(27, new TargetUserIdRqst(getCurrentItem().user_id),
                        new AppHttpCallBack<Void>() {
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

    /**
     * 通过position获取当前作品信息
     */
    private WorksResp.WorksItem getCurrentItem() {
        // Assumes currentPosition lies within the adapter's data.
        return worksListAdapter.getItem(currentPosition);
    }

    @Override
    protected void onDestroy() {
        // Event 51 is posted before super.onDestroy and only if a like, delete or comment-count
        // change happened here.
        if (isChange) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .setValue(new BaseEvent<>(51));
        }
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result for request code 273; both extras default to -1, and the index check
        // skips a result without a position.
        if (resultCode == RESULT_OK && requestCode == 273 && data != null) {
            int index = data.getIntExtra("position", -1);
            int commentNum = data.getIntExtra("comment_count", -1);
            if (index > -1) {
                WorksResp.WorksItem worksItem = worksListAdapter.getItem(index);
                // Only a differing count marks the change and rebinds that single page.
                if (worksItem != null && worksItem.comment_num != commentNum) {
                    isChange = true;
                    worksItem.comment_num = commentNum;
                    worksListAdapter.notifyItemChanged(index);
                }
            }
        }
    }
}
