/*
 * Plays a vertical, one-work-per-screen feed, loading request 2301 page by page with the argument
 * type, and starts the video of the selected page. Pull-to-refresh and load-more both go through
 * loadHomeData, which runs one request at a time using isRequesting. currentPosition ties the
 * pager callbacks, playback, the follow icon and the alpha fade to one page. Likes send request
 * 171 or 172, and a comment screen opened with request code 274 reports the new comment count back
 * through onActivityResult. The lifecycle callbacks release or restart playback depending on
 * isToComment and on whether the parent's current filter matches this feed's type.
 */
package com.ixlevex.utakemeapp.works.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.layout_manager.vp.OnViewPagerListener;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.databinding.FragmentWorksItemBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.ViewUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.video.BaseVideo;
import com.ixlevex.utakemeapp.utils_ui.view.video.manager.ViewPagerLayoutManager;
import com.ixlevex.utakemeapp.works.activity.WorksCommentActivity;
import com.ixlevex.utakemeapp.works.adapter.WorksListAdapter;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

@Deprecated
public class WorksItemFragment extends BaseFragment<FragmentWorksItemBinding> {

    private static final String TYPE_PARAM = "type";

    private WorksListAdapter worksListAdapter;

    private final WorksRqst worksRqst = new WorksRqst();
    /**
     * A single guard for both refresh and load-more: it is set before a request and cleared in
     * that request's onFinish.
     */
    private boolean isRequesting;
    /**
     * Adapter index of the page now on screen. Because it starts at 0, the pager's first selection
     * of page 0 is ignored, and the first video is started by onInitComplete instead.
     */
    private int currentPosition = 0;
    /**
     * Set once setupView has built the adapter, so the lifecycle callbacks do not touch views that
     * do not exist yet.
     */
    private boolean isDataInit;
    /**
     * Set while the comment screen is open, so that onPause keeps the video and onResume does not
     * restart it; onResume clears it again.
     */
    private boolean isToComment;

    public static WorksItemFragment getInstance(int type) {
        WorksItemFragment fragment = new WorksItemFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        int type = bundle.getInt(TYPE_PARAM);
        // The feed type is sent with every request, and getCurrentType compares it with the
        // parent's filter.
        worksRqst.page = 1;
        worksRqst.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works_item;
    }

    @Override
    protected void setupView() {
        super.setupView();
        isDataInit = true;
        worksListAdapter = new WorksListAdapter();
        worksListAdapter.setPreLoadNumber(2);
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        mContentBinding.rvWorks.setLayoutManager(viewPagerLayoutManager);
        mContentBinding.rvWorks.setAdapter(worksListAdapter);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // Plays page 0, which onPageSelected would skip because currentPosition already
                // equals 0.
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Videos are released only when the page leaving the screen is the current one.
                if (currentPosition == position) {
                    BaseVideo.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the same page does nothing. Otherwise playback starts before
                // currentPosition moves, and the follow icon is then refreshed for the new page.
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
            public void clickUserLogo(OpusEntity data) {
                PersonHomePageActivity.start(getContext(), data.user.getUserId(), 2);
            }

            @Override
            public void clickName(String userId) {
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                PersonHomePageActivity.start(getContext(), userId, 2);
            }

            @Override
            public void like(OpusEntity data, int position) {
                likeWorks(data, position);
            }

            @Override
            public void comment(OpusEntity data, int position) {
                // The flag is raised before the comment screen starts, so the onPause that follows
                // keeps the video running.
                isToComment = true;
                WorksCommentActivity.start(WorksItemFragment.this, data, position);
            }
        });

        mContentBinding.rvWorks.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                BaseVideo baseVideo = view.findViewById(R.id.base_video);
                if (baseVideo == null) {
                    return;
                }
                // Playback is stopped only when the detached row's source contains the URL that is
                // playing now, so scrolling away a row that is not playing leaves the video alone.
                if (BaseVideo.CURRENT_VD == null || baseVideo.dataSource == null) {
                    return;
                }
                if (baseVideo.dataSource.containsTheUrl(BaseVideo.CURRENT_VD.dataSource.getCurrentUrl())) {
                    BaseVideo.releaseAllVideos();
                }
            }
        });

        mContentBinding.rvWorks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The current page's overlay dims to 0.3 while scrolling and returns to full
                    // opacity once scrolling stops.
                    updateViewAlpha(1);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if ((dy == 0)) {
                    return;
                }
                updateViewAlpha(0.3f);
                // Only downward scrolls that reach the bottom show the no-more toast, and it is
                // shown again on each such scroll event.
                if (dy < 0) {
                    return;
                }
                if (ViewUtils.isSlideToBottom(mContentBinding.rvWorks)) {
                    ToastUtil.show(getString(R.string.text_no_more));
                }
            }
        });

        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            // Events without data are skipped before their type is read.
            if (baseEvent == null) {
                return;
            }
            if (baseEvent.type == BaseEvent.TYPE_USER_INFO) {
                UserInfoChange resetUser = (UserInfoChange) baseEvent.data;
                if (resetUser != null) {
                    if (worksListAdapter != null) {
                        // TYPE_USER_INFO updates the follow state for that user, passing 1 when
                        // result is true and 0 otherwise. TYPE_PLAY_ERROR_RESTART restarts the
                        // current page's video.
                        worksListAdapter.notifyChange(resetUser.userId, resetUser.result ? 1 : 0);
                    }
                }
                return;
            }
            if (baseEvent.type == BaseEvent.TYPE_PLAY_ERROR_RESTART) {
                autoPlayVideo(currentPosition);
            }
        });
        worksListAdapter.setLoadMoreView(new DefaultLoadMoreView());
        worksListAdapter.setOnLoadMoreListener(this::loadHomeData, mContentBinding.rvWorks);
        mContentBinding.splRefresh.setOnRefreshListener(this::refreshData);
        // Starts the first load as soon as the view is built.
        setRefresh();
    }

    public void setRefresh() {
        // The spinner is turned on in a posted call, while refreshData runs at once.
        mContentBinding.splRefresh.post(() -> mContentBinding.splRefresh.setRefreshing(true));
        refreshData();
    }

    public OpusEntity getCurrentWorks() {
        return worksListAdapter.getItem(currentPosition);
    }

    private void refreshData() {
        // A refresh made while another request is running is dropped and the page is kept. The
        // spinner is switched off in a posted call, so it runs after the one setRefresh posts.
        if (isRequesting) {
            mContentBinding.splRefresh.post(() -> mContentBinding.splRefresh.setRefreshing(false));
            return;
        }
        // Any playing video is stopped before the list is replaced from page 1.
        BaseVideo.releaseAllVideos();
        worksRqst.page = 1;
        loadHomeData();
    }

    private void loadHomeData() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        TakeMeHttp.request(2301, worksRqst, new AppHttpCallBack<OpusGetListResp>() {
            // Each request gets its own callback, so this flag describes only that request when
            // its onFinish runs.
            private boolean succeeded;

            @Override
            public void onSuccess(OpusGetListResp worksResp) {
                succeeded = true;
                // isNull equal to 1 marks the last page.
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

    protected void setData(List<OpusEntity> data, boolean isLoadEnd) {
        int count = data == null ? 0 : data.size();
        if (worksRqst.page == 1) {
            // On a page-1 success the spinner stops 600 ms later; failures stop it at once in
            // onFinish.
            mContentBinding.splRefresh.postDelayed(() -> mContentBinding.splRefresh.setRefreshing(false), 600);
            if (count > 0) {
                worksListAdapter.setNewData(data);
                // New data puts the pager back at the first work. An empty page 1 hides the list
                // and shows rlEmpty.
                mContentBinding.rvWorks.scrollToPosition(0);
                mContentBinding.rvWorks.setVisibility(View.VISIBLE);
                mContentBinding.rlEmpty.setVisibility(View.GONE);
            } else {
                mContentBinding.rvWorks.setVisibility(View.GONE);
                mContentBinding.rlEmpty.setVisibility(View.VISIBLE);
            }
            // For type 1, every first-page load posts TYPE_FOLLOW_UPDATE and hides the parent's
            // dots.
            if (worksRqst.type == 1) {
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(
                        new BaseEvent<>(BaseEvent.TYPE_FOLLOW_UPDATE, 0));
                Fragment fragment = getParentFragment();
                if (fragment != null && fragment instanceof WorksParentFragment) {
                    ((WorksParentFragment) fragment).hideDots();
                }
            }
        } else {
            if (count > 0) {
                worksListAdapter.addData(data);
            }
        }
        // As with page 1, the page number goes up only while more pages remain, e.g. a page 2
        // reply that is not the last leaves page at 3.
        if (isLoadEnd) {
            worksListAdapter.loadMoreEnd();
        } else {
            worksListAdapter.loadMoreComplete();
            worksRqst.page++;
        }
    }

    private void likeWorks(OpusEntity worksItem, int position) {
        int proc_id;
        // The shared request object is overwritten on each call. Only a like sets target_id.
        worksOperateRqst.opus_id = "" + worksItem.opus.opus_id;
        worksOperateRqst.interact_type = 2;
        if (worksItem.opus.is_like != 1) {
            worksOperateRqst.target_id = worksItem.user.getUserId();
            // A work that is not liked sends 171 to like it, and a liked one sends 172 to unlike
            // it.
            proc_id = 171;
        } else {
            proc_id = 172;
        }
        // The direction is fixed now, so the success handler applies the request that was sent
        // even if is_like has changed in the meantime.
        final boolean like = proc_id == 171;
        TakeMeHttp.request(proc_id, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void object) {
                // Local state follows the request that was sent, after it succeeds, e.g. like_num
                // goes from 5 to 6 on a like and back to 5 on an unlike.
                if (like && worksItem.opus.is_like != 1) {
                    worksItem.opus.is_like = 1;
                    worksItem.opus.like_num++;
                } else if (!like && worksItem.opus.is_like == 1) {
                    worksItem.opus.is_like = 0;
                    worksItem.opus.like_num--;
                }
                // The row is redrawn only if its view is still attached.
                updateView(worksItem, position);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * One request object is reused for every like and unlike.
     */
    private final WorksOperateRqst worksOperateRqst = new WorksOperateRqst();

    private int getCurrentType() {
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof WorksParentFragment) {
            // The parent's filter index is one below the feed type, so filter 0 matches type 1;
            // without a WorksParentFragment parent the result is -1.
            return ((WorksParentFragment) fragment).getCurrentFilter() + 1;
        }
        return -1;
    }

    private void autoPlayVideo(int position) {
        OpusEntity opusItem = worksListAdapter.getItem(position);
        if (opusItem == null) {
            return;
        }
        // Only works whose opus_type is 1 are auto-played.
        if (opusItem.opus.opus_type != 1) {
            return;
        }
        // Rows are found by a view tag equal to their adapter position; a page that is off screen
        // has no such view, and nothing is played.
        if (mContentBinding.rvWorks.findViewWithTag(position) == null) {
            return;
        }
        BaseVideo videoView = mContentBinding.rvWorks.findViewWithTag(position).findViewById(R.id.base_video);
        if (videoView == null) {
            return;
        }
        videoView.startVideoAfterPreloading();
    }

    private void updateViewAlpha(float alpha) {
        View view = mContentBinding.rvWorks.findViewWithTag(currentPosition);
        if (view == null) {
            return;
        }
        View topView = view.findViewById(R.id.cl_alpha);
        // Only the cl_alpha part of the current row fades.
        topView.setAlpha(alpha);
    }

    private void updateView(OpusEntity worksItem, int position) {
        View view = mContentBinding.rvWorks.findViewWithTag(position);
        if (view == null) {
            return;
        }
        TextView tvLike = view.findViewById(R.id.tv_works_like);
        tvLike.setText("" + worksItem.opus.like_num);
        // The count text and the icon both follow the is_like and like_num values already stored
        // on the work.
        PersonHelper.setDrawableTop(worksItem.opus.is_like == 1 ?
                R.drawable.ic_works_like_comment : R.drawable.ic_works_like_comment_un_big, tvLike);
    }

    private void updateSubView(int position) {
        View view = mContentBinding.rvWorks.findViewWithTag(position);
        if (view == null) {
            return;
        }
        OpusEntity worksEntity = worksListAdapter.getItem(position);
        ImageView ivAddConcern = view.findViewById(R.id.iv_add_concern);
        int visibility = View.VISIBLE;
        // The follow icon is hidden when the author is already followed or is the signed-in user.
        // INVISIBLE keeps its space in the layout.
        if (worksEntity.user.relation.is_follow == 1 || StringUtil.isEqual(worksEntity.user.getUserId(), UserDataCenter.getInstance().getUserId())) {
            visibility = View.INVISIBLE;
        }
        ivAddConcern.setVisibility(visibility);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only after init, when not returning from comments, and only in the tab
        // that matches the parent's filter, so a hidden sibling feed stays silent.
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
        // Pausing keeps the video when going to the comment screen, and when this feed is not the
        // parent's current filter.
        if (!isToComment && getCurrentType() == worksRqst.type) {
            BaseVideo.releaseAllVideos();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            BaseVideo.releaseAllVideos();
        } else {
            // Unhiding plays the current page again, but only once the view is built.
            if (isDataInit) {
                autoPlayVideo(currentPosition);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only results for request 274 that carry data are handled.
        if (requestCode != 274) {
            return;
        }
        if (data == null) {
            return;
        }
        int position = data.getIntExtra("position", -1);
        int comment_count = data.getIntExtra("comment_count", -1);
        // A missing position extra gives -1 and is skipped. For example, position 3 with
        // comment_count 8 over a stored 7 stores 8 and rebinds row 3.
        if (position > -1) {
            OpusEntity itemWorks = worksListAdapter.getItem(position);
            if (itemWorks != null && itemWorks.opus.comment_num != comment_count) {
                itemWorks.opus.comment_num = comment_count;
                worksListAdapter.notifyItemChanged(position);
            }
        }
    }

    public void deleteItemWorks(OpusEntity itemWorks) {
        BaseVideo.releaseAllVideos();
        worksListAdapter.getData().remove(itemWorks);
        worksListAdapter.notifyDataSetChanged();
        // When the last work is removed, playback stays stopped and currentPosition is left as it
        // was.
        if (worksListAdapter.getData().size() == 0) {
            return;
        }
        // Deleting the last page moves back one, e.g. size 5 at index 4 becomes size 4, and
        // currentPosition drops to 3.
        if (currentPosition == worksListAdapter.getData().size()) {
            currentPosition--;
        }
        // The private onPageSelected sets the position directly and skips the same-position check,
        // so the work now at this index starts playing.
        if (currentPosition >= 0) onPageSelected(currentPosition);
    }

    private void onPageSelected(int currentPosition) {
        this.currentPosition = currentPosition;
        autoPlayVideo(currentPosition);
    }
}
