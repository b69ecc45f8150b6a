/*
 * Shows a paged, three-column grid of opus entries loaded through TakeMeHttp, and lets the user
 * add a new one from the album. setupView wires pull-to-refresh to refresh, which resets
 * worksRqst.page to 1. It wires the adapter's load-more to loadData, which requests whatever page
 * worksRqst currently holds. setData then replaces or appends items and advances the page only
 * while more remain. Both paths share worksRqst.page and the isRefresh flag, and each callback
 * compares its captured page with the current one so stale replies are dropped. Picking media goes
 * through a per-user policy check first, and onActivityResult forwards the chosen item to the
 * upload screen or reloads the list.
 */
package com.ixlevex.utakemeapp.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.databinding.ActivityWorksBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.InAppPolicyDialog;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.utakemeapp.works.adapter.WorksAdapter;
import com.ixlevex.utakemeapp.works.dialog.WorksOperateDialog;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;
import com.ixlevex.utakemeapp.works.ui.activity.UploadOpusActivity;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class WorksActivity extends BaseActivity<ActivityWorksBinding> {

    private final WorksAdapter worksAdapter = new WorksAdapter();


    /**
     * No extras are passed, so all screen state is built in setupView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WorksActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void setupView() {
        super.setupView();
        // The same 3dp rect is returned for every position below, giving each cell equal spacing
        // on all four sides.
        Rect rect = new Rect(DensityUtil.dip2px(3.0F), DensityUtil.dip2px(3.0F), DensityUtil.dip2px(3.0F),
                DensityUtil.dip2px(3.0F));
        // Three fixed columns; horizontal scrolling is turned off so the grid only scrolls
        // vertically.
        mContentBinding.rvWorks.setLayoutManager(new WrapContentGridLayoutManager(this, 3) {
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
            public int getColor(int position, int draw) {
                return 0;
            }
        }));
        mContentBinding.rvWorks.setAdapter(worksAdapter);
        // Pull-to-refresh restarts from page 1, while load-more calls loadData directly with the
        // page that setData already advanced to.
        mContentBinding.splRefresh.setOnRefreshListener(this::refresh);
        worksAdapter.setOnLoadMoreListener(this::loadData, mContentBinding.rvWorks);
        mContentBinding.titleBar.setOnRightButtonClickListener(this::showOperateDialog);


        // Its first action opens the album with CHOOSE_REQUEST; the picked item comes back through
        // onActivityResult.
        worksOperateDialog = new WorksOperateDialog(this, new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {
                intentToAlBum();
            }
        });

        // The whole loaded list and the tapped index are handed over, so the next screen sees only
        // the entries paged in so far.
        worksAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OpusEntity> entities = worksAdapter.getData();
            NewWorksListActivity.start(mBaseActivity, entities,1,position);
        });

        // Reload the list when a TYPE_WORKS_REFRESH event arrives
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                if (baseEvent.type == BaseEvent.TYPE_WORKS_REFRESH){
                    refresh();
                }
            }
        });

        // The initial load starts only after the listeners above are in place.
        setRefresh();
    }

    private void intentToAlBum() {
        PicSelectTool.intentToAlBum(this, PictureConfig.CHOOSE_REQUEST);
    }

    private WorksOperateDialog worksOperateDialog;


    private void showOperateDialog() {
        checkAlbumPolicyThenOpenWorks();
    }


    /**
     * 检查用户协议，跳转相册
     */
    private void checkAlbumPolicyThenOpenWorks() {
        // Holds the ids of users who agreed to the album policy; agreement is kept per user, so a
        // different login on the same device is asked again.
        final List policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())){
            PicSelectTool.selectPicAndVideoInWorks(this);
        }else {
            // The dialog is attached to whatever activity the application reports as current; exit
            // leaves the stored list unchanged, so the prompt returns on the next tap.
            new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    PicSelectTool.selectPicAndVideoInWorks(WorksActivity.this);
                }


                @Override
                public void onExitClicked(View view) { }
            }).show();
        }

    }

    private void setRefresh() {
        // Setting the spinner is posted to the view's queue so it runs after the current setup
        // pass, while the request below starts at once.
        mContentBinding.splRefresh.post(() -> {
            mContentBinding.splRefresh.setRefreshing(true);
        });
        refresh();
    }

    /**
     * Set while a page-1 load is in flight so repeated pulls or refresh events do not start a
     * second one; cleared in the onFinish of any loadData callback.
     */
    private boolean isRefresh;
    private final WorksRqst worksRqst = new WorksRqst();


    private void refresh() {
        if (isRefresh) return;
        isRefresh = true;
        worksRqst.page = 1;
        loadData();
    }

    private void loadData() {
        // The page is captured now so the callbacks can tell whether a later refresh has reset
        // worksRqst.page. Example: load-more for page 3 is pending, the user pulls to refresh,
        // page becomes 1, and the page-3 reply is dropped because 3 != 1.
        final int page = worksRqst.page;
        TakeMeHttp.request(2301,worksRqst, new AppHttpCallBack<OpusGetListResp>(){
            // Records that onSuccess applied this reply, so onFinish only cleans up replies that
            // were never applied.
            private boolean handled;

            @Override
            public void onSuccess(OpusGetListResp worksResp) {
                if (page != worksRqst.page) return;
                handled = true;
                setData(worksResp);
            }

            @Override
            public void onFinish() {
                isRefresh = false;
                // For a current reply that was not applied, page 1 just stops the spinner, while a
                // later page marks load-more as failed.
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

    protected void setData(OpusGetListResp response) {
        // A null list counts as zero items.
        int len = response.list == null ? 0 : response.list.size();
        if (worksRqst.page == 1) {
            mContentBinding.splRefresh.setRefreshing(false);
            // An empty first page shows the empty view instead of a blank grid.
            if (len == 0) worksAdapter.setEmptyView(mEmptyBinding.getRoot());
            worksAdapter.setNewData(response.list);
        } else {
            if (len > 0) worksAdapter.addData(response.list);
        }
        // A nonzero isNull ends paging; otherwise the page advances for the next load-more.
        // Example: page 1 returned with isNull 0 leaves page 2 for the next request.
        if (response.isNull != 0) {
            worksAdapter.loadMoreEnd(true);
        } else {
            worksAdapter.loadMoreComplete();
            worksRqst.page++;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used; it is converted into a draft entity for
                // the upload screen.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                LocalMedia localMedia = selectList.get(0);
                UploadOpusActivity.start(this, TranslateUtil.translateVideoMediaToDraftEntity(localMedia));
            }else if (requestCode == 4096){
                setRefresh();
            }
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_works;
    }
}
