/*
 * Lists a user's works or liked works in a three-column grid, loading pages through TakeMeHttp
 * with proc id 170 for works and 174 for likes. worksRqst carries the target id and the current
 * page. refresh resets the page to 1, and the adapter's load-more callback calls loadData with the
 * current page. setData then replaces or appends the results and advances the page only when a
 * full page came back. isRefresh blocks a second refresh until the running request finishes, a
 * locked like list hides the grid behind the lock view and loads nothing, and a bus event of type
 * 51 refreshes the page.
 */
package com.ixlevex.utakemeapp.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.WorksListActivity;
import com.ixlevex.utakemeapp.adapter.PersonWorksAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.WorksResp;
import com.ixlevex.utakemeapp.bean.http.WorksRqst;
import com.ixlevex.utakemeapp.databinding.FragmentWorksBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.view.DefaultLoadMoreView;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

/**
 * 作品、喜欢列表页面
 */
public class WorksFragment extends BaseFragment<FragmentWorksBinding> {


    private static final String TYPE_PARAM = "type";
    private static final String TYPE_ID = "id";
    private static final String TYPE_LOCK = "lock";

    /**
     * Values of the type argument; any value other than TYPE_WORKS is treated as the like list.
     */
    public static final int TYPE_WORKS = 0;
    public static final int TYPE_WORKS_LIKE = 1;

    private int type;

    private String targetId;

    private boolean isLock;

    /**
     * Both are created once and reused across refreshes and page loads, so the page number
     * persists in worksRqst between calls.
     */
    private final PersonWorksAdapter itemAdapter = new PersonWorksAdapter();

    private final WorksRqst worksRqst = new WorksRqst();

    private int proc_id;


    public static WorksFragment getInstance(int type, String targetId, boolean isLock) {
        WorksFragment fragment = new WorksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PARAM, type);
        bundle.putString(TYPE_ID, targetId);
        bundle.putBoolean(TYPE_LOCK, isLock);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        isLock = bundle.getBoolean(TYPE_LOCK);
        this.type = bundle.getInt(TYPE_PARAM);
        this.targetId = bundle.getString(TYPE_ID);
        TAG = TAG + this.type;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // One 3dp offset shared by every cell and drawn transparent below, so items are spaced
        // without a visible line.
        final Rect rect = new Rect(DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3));
        mContentBinding.rvWorks.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        mContentBinding.rvWorks.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int i) {
                return Color.TRANSPARENT;
            }
        }));
        mContentBinding.rvWorks.setAdapter(itemAdapter);
        itemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Opens the list activity at the tapped position with the whole loaded list and the target
        // id.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> WorksListActivity.start(getContext(), position, itemAdapter.getData(), targetId));
        // Reaching the end of the grid calls loadData with the page that setData last advanced to.
        itemAdapter.setOnLoadMoreListener(this::loadData, mContentBinding.rvWorks);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                if (baseEvent.type == 51) {
                    refresh();
                }
            }
        });
        // When locked, svLikeLock is shown instead of the grid, and the initial load below is
        // skipped until refresh(false).
        mContentBinding.rvWorks.setVisibility(isLock ? View.GONE : View.VISIBLE);
        mContentBinding.svLikeLock.setVisibility(isLock ? View.VISIBLE : View.GONE);
        // The request fields must be set here, before the first refresh sends them.
        worksRqst.target_id = targetId;
        if (this.type == TYPE_WORKS) {
            proc_id = 170;
        } else {
            proc_id = 174;
        }
        if (!isLock) {
            refresh();
        }
    }

    /**
     * 刷新当前 fragment
     */
    private void refresh() {
        refresh(isLock);
    }

    /**
     * Only the like list takes the new lock state and swaps the views; for works the argument just
     * decides whether to load. refresh(false) on a locked like list unlocks it and loads page 1.
     */
    public void refresh(boolean isLock) {
        if (type == TYPE_WORKS_LIKE) {
            this.isLock = isLock;
            mContentBinding.rvWorks.setVisibility(isLock ? View.GONE : View.VISIBLE);
            mContentBinding.svLikeLock.setVisibility(isLock ? View.VISIBLE : View.GONE);
        }
        if (!isLock) {
            // A refresh already in flight wins, and this call is dropped rather than queued.
            if (isRefresh) {
                return;
            }
            isRefresh = true;
            worksRqst.page = 1;
            loadData();
        }
    }

    private boolean isRefresh;

    private void loadData() {
        TakeMeHttp.request(proc_id, worksRqst, new AppHttpCallBack<WorksResp>() {
            @Override
            public void onSuccess(WorksResp worksResp) {
                setData(worksResp.list);
            }

            @Override
            public void onFinish() {
                // Reset here rather than in onSuccess, so a failed request does not leave refresh
                // blocked.
                isRefresh = false;
                // Still loading only when the asked page failed; a success has answered it.
                if (itemAdapter.isLoading()) {
                    itemAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 加载视频数据
     */
    protected void setData(List<WorksResp.WorksItem> data) {
        // A null list counts as empty.
        int size = data == null ? 0 : data.size();
        if (worksRqst.page == 1) {
            if (size == 0) {
                // An empty first page shows the empty view instead of a blank grid.
                itemAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            itemAdapter.setNewData(data);
        } else {
            if (size > 0) {
                itemAdapter.addData(data);
            }
        }
        // Fewer than 6 items marks the last page. For example, page 1 with 6 items completes and
        // moves the page to 2; page 2 with 4 items is appended, loading ends, and the page stays
        // at 2.
        if (size < 6) {
            itemAdapter.loadMoreEnd();
        } else {
            itemAdapter.loadMoreComplete();
            worksRqst.page++;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works;
    }
}
