/*
 * Lists the current user's works in a three-column grid with pull-to-refresh and paged loading,
 * and lets the user pick media to publish a new work. Requests go through TakeMeHttp with one
 * shared WorksRqst whose page field is the cursor: refresh resets it to 1, loadData sends it, and
 * setData advances it only after a full page. The isRefresh flag keeps a second refresh from
 * starting while one is in flight, and each callback checks the page it captured so late answers
 * are dropped. The title bar's right button opens an operation dialog that starts the gallery
 * picker, the picked media go to WorksPublishActivity, and a successful publish or bus event 51
 * reloads the list.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.lifecycle.Observer;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.WorksAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.WorksResp;
import com.ixlevex.utakemeapp.bean.http.WorksRqst;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityWorksBinding;
import com.ixlevex.utakemeapp.dialog.WorksOperateDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.GlideEngine;
import com.ixlevex.utakemeapp.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class WorksActivity extends BaseActivity<ActivityWorksBinding> {
    private WorksOperateDialog worksOperateDialog;
    private boolean isRefresh;
    private final WorksAdapter worksAdapter = new WorksAdapter();
    private final WorksRqst worksRqst = new WorksRqst();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WorksActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Gives every cell 3dp on each side, drawn transparent by the decoration below, so the
        // gaps between cells come to 6dp.
        Rect rect = new Rect(DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3), DensityUtil.dip2px(3));
        mContentBinding.rvWorks.setLayoutManager(new WrapContentGridLayoutManager(this, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mContentBinding.rvWorks.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {

            @Override
            public int getColor(int position, int direction) {
                return Color.TRANSPARENT;
            }

            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }
        }));
        mContentBinding.rvWorks.setAdapter(worksAdapter);
        mContentBinding.splRefresh.setOnRefreshListener(() -> WorksActivity.this.refresh());
        worksAdapter.setOnLoadMoreListener(() -> WorksActivity.this.loadData(), mContentBinding.rvWorks);
        mContentBinding.titleBar.setOnRightButtonClickListener(() -> WorksActivity.this.showOperateDialog());
        worksOperateDialog = new WorksOperateDialog(this, new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {
                WorksActivity.this.intentToAlBum();
            }
        });
        // Passes the tapped position together with the whole loaded list, so the detail screen can
        // page through the works that are already loaded.
        worksAdapter.setOnItemClickListener((adapter, view, position) -> WorksListActivity.start(mBaseActivity, position, worksAdapter.getData(), User.getUser_id()));

        LiveDataBus.get()
                .with("base_event_key", BaseEvent.class)
                .observe(this, new Observer<BaseEvent>() {
                    @Override
                    public void onChanged(BaseEvent baseEvent) {
                        // Only event type 51 triggers a refresh; other types on the shared key are
                        // ignored.
                        switch (baseEvent.type){
                            case 51:
                                refresh();
                                break;
                        }

                    }
                });
        setRefresh();
    }

    private void intentToAlBum() {
        // Requests up to 9 items of any media type, with the camera off. The result comes back to
        // onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .maxSelectNum(9)
                .selectionMode(2)
                .isCamera(false)
                .isCompress(true)
                .isAndroidQTransform(true)
                .filterMaxFileSize(10 * 1024)
                .isPreviewVideo(false)
                .cutOutQuality(80)
                .selectionData( null)
                .forResult(188);
    }

    private void showOperateDialog() {
        if (!worksOperateDialog.isShowing()) {
            worksOperateDialog.show();
        }
    }

    private void setRefresh() {
        // The spinner is started through post so it runs after the view has been laid out; the
        // request itself is sent right away.
        mContentBinding.splRefresh.post(() -> mContentBinding.splRefresh.setRefreshing(true));
        refresh();
    }

    private void refresh() {
        // While a refresh is still running, further calls are ignored; onFinish clears the flag
        // when the request ends.
        if (isRefresh) {
            return;
        }
        isRefresh = true;
        worksRqst.page = 1;
        loadData();
    }

    private void loadData() {
        // The page is captured when the request is sent. If a refresh resets worksRqst.page
        // meanwhile, for example a page-3 load-more that is still in flight when page becomes 1,
        // the stale answer is discarded in onSuccess.
        final int page = worksRqst.page;
        TakeMeHttp.request(170, worksRqst, new AppHttpCallBack<WorksResp>() {
            private boolean handled;

            @Override
            public void onSuccess(WorksResp object) {
                if (page != worksRqst.page) {
                    return;
                }
                handled = true;
                WorksActivity.this.setData(object.list);
            }

            @Override
            public void onFinish() {
                WorksActivity.this.isRefresh = false;
                // Only an unhandled, current request reaches this branch. On page 1 it just stops
                // the spinner; on a later page it shows the adapter's load-more failure.
                if (!handled && page == worksRqst.page) {
                    if (page == 1) {
                        mContentBinding.splRefresh.setRefreshing(false);
                    } else {
                        worksAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    protected void setData(List<WorksResp.WorksItem> list) {
        // A null list counts as empty, so an empty first page shows the empty view.
        int size = list == null ? 0 : list.size();
        if (worksRqst.page == 1) {
            mContentBinding.splRefresh.setRefreshing(false);
            if (size == 0) {
                worksAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            worksAdapter.setNewData(list);
        } else {
            if (size > 0) {
                worksAdapter.addData(list);
            }
        }
        // A page with fewer than 20 items is taken as the last one. For example, 20 items on page
        // 1 move the cursor to page 2, and 7 items there are appended and end the loading; the
        // page number only moves after a full page.
        if (size < 20) {
            worksAdapter.loadMoreEnd(true);
        } else {
            worksAdapter.loadMoreComplete();
            worksRqst.page++;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // The picked media are passed to the publish screen, which answers under request
                // code 4096; a successful answer reloads the list from page 1.
                WorksPublishActivity.start(mBaseActivity,images,4096);
            } else if(requestCode == 4096){
                setRefresh();
            }
        }
    }

}
