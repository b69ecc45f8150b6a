/*
 * Shows one user's works as a three-column grid, loaded page by page, with a lock view that can
 * replace the grid. The factory packs type, target id and lock into arguments, and setupData reads
 * them back before setupView runs. setupView chooses request 2301 for TYPE_WORKS and 2302 for
 * every other type, then loads page 1 unless locked. refresh(boolean) and the refresh event start
 * page 1, the adapter's load-more calls loadData for later pages, and setData advances
 * worksRqst.page after each page that is not the last.
 */
package com.ixlevex.utakemeapp.works.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.databinding.FragmentWorksBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.works.adapter.PersonWorksAdapter;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

/**
 * 个人主页作品列表
 */
public class WorksFragment extends BaseFragment<FragmentWorksBinding> {

    public static final int TYPE_OPEN_FANS = 0;
    public static final int TYPE_WORKS = 1;
    public static final int TYPE_WORKS_LIKE = 2;
    public static final int TYPE_REPLAY = 3;
    /**
     * Bundle keys shared by getInstance, which writes them, and setupData, which reads them.
     */
    private static final String TYPE_PARAM = "type";
    private static final String TYPE_ID = "id";
    private static final String TYPE_LOCK = "lock";

    private final PersonWorksAdapter itemAdapter = new PersonWorksAdapter();

    private final WorksRqst worksRqst = new WorksRqst();
    /**
     * proc_id stays 0 until setupView picks 2301 or 2302; loadData skips the request while it is
     * 0.
     */
    private String targetId;
    private int proc_id;
    private int type;
    /**
     * isRefresh is true from the start of a page-1 reload until its request finishes, so a second
     * refresh in that time is dropped.
     */
    private boolean isRefresh;
    private boolean isLock;

    public static WorksFragment getInstance(int type, String targetId, boolean isLock) {
        WorksFragment fragment = new WorksFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, type);
        args.putString(TYPE_ID, targetId);
        args.putBoolean(TYPE_LOCK, isLock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupData(Bundle bundle) {
        isLock = bundle.getBoolean(TYPE_LOCK);
        type = bundle.getInt(TYPE_PARAM);
        targetId = bundle.getString(TYPE_ID);
        // Folds the type into TAG, so fragments built for different tabs do not share one TAG
        // value.
        TAG += type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Every cell gets 3dp on each side, so two neighbouring cells end up 6dp apart, and the
        // divider colour is transparent, so only the spacing shows.
        Rect rect = new Rect(DensityUtil.dip2px(3f), DensityUtil.dip2px(3f),
                DensityUtil.dip2px(3f), DensityUtil.dip2px(3f));
        mContentBinding.rvWorks.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {//滑动改为false即不可滑动
                return false;
            }
        });
        mContentBinding.rvWorks.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int pos) {
                return rect;
            }

            @Override
            public @ColorInt
            int getColor(int pos, int dividerIndex) {
                return Color.TRANSPARENT;
            }
        }));
        mContentBinding.rvWorks.setAdapter(itemAdapter);
        itemAdapter.setLoadMoreView(new DefaultLoadMoreView());
        itemAdapter.setOnItemClickListener((adapter, view, position) ->
                NewWorksListActivity.start(getContext(),
                        itemAdapter.getData(), 1, position));
        // Load-more calls loadData with whatever page setData last advanced to.
        itemAdapter.setOnLoadMoreListener(this::loadData, mContentBinding.rvWorks);
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                // TYPE_WORKS_REFRESH reloads the list from page 1.
                if (baseEvent.type == BaseEvent.TYPE_WORKS_REFRESH) {
                    refresh();
                }
            }
        });
        // A locked fragment shows svLikeLock instead of the grid and makes no request.
        mContentBinding.rvWorks.setVisibility(isLock ? View.GONE : View.VISIBLE);
        mContentBinding.svLikeLock.setVisibility(isLock ? View.VISIBLE : View.GONE);
        worksRqst.target_id = targetId;
        if (type == TYPE_WORKS) {
            // Every type other than TYPE_WORKS, including the fans, liked and replay types, uses
            // 2302.
            proc_id = 2301;
        } else {
            proc_id = 2302;
        }
        if (!isLock) {
            refresh();
        }
    }

    private void refresh() {
        refresh(isLock);
    }

    /**
     * Public entry for toggling the lock. The liked-works tab keeps the given lock in the isLock
     * field and swaps the grid and the lock view, and any unlocked call reloads from page 1.
     */
    public void refresh(boolean isLock) {
        // Only the liked-works tab stores the new lock and swaps the views; other tabs keep their
        // current lock state and views.
        if (type == TYPE_WORKS_LIKE) {
            this.isLock = isLock;
            mContentBinding.rvWorks.setVisibility(isLock ? View.GONE : View.VISIBLE);
            mContentBinding.svLikeLock.setVisibility(isLock ? View.VISIBLE : View.GONE);
        }
        if (!isLock) {
            if (isRefresh) {
                return;
            }
            isRefresh = true;
            // The page is reset only here; the load-more path keeps the advanced page number.
            worksRqst.page = 1;
            loadData();
        }
    }

    private void loadData() {
        // Covers a refresh(boolean) call made before setupView has chosen a request id.
        if (proc_id == 0) {
            isRefresh = false;
            return;
        }
        TakeMeHttp.request(proc_id, worksRqst, new AppHttpCallBack<OpusGetListResp>() {
            @Override
            public void onSuccess(OpusGetListResp worksResp) {
                setData(worksResp);
            }

            @Override
            public void onFinish() {
                isRefresh = false;
                // Still loading only when the asked page failed; a success has answered it.
                if (itemAdapter.isLoading()) {
                    itemAdapter.loadMoreFail();
                }
            }
        });
    }

    protected void setData(OpusGetListResp data) {
        List<OpusEntity> list = data.list;
        int count = list == null ? 0 : list.size();
        // Page 1 replaces the list and shows the empty view when nothing came back; later pages
        // are appended only when they hold items.
        if (worksRqst.page == 1) {
            if (count == 0) {
                itemAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            itemAdapter.setNewData(list);
        } else {
            if (count > 0) {
                itemAdapter.addData(list);
            }
        }
        // When isNull is switched on, load-more ends. Otherwise the page goes up, e.g. a
        // successful page 1 leaves page at 2, and the next load-more asks for page 2.
        if (TranslateUtil.isSwitchOn(data.isNull)) {
            itemAdapter.loadMoreEnd();
        } else {
            itemAdapter.loadMoreComplete();
            worksRqst.page++;
        }
    }

}
