/*
 * Shows a two-column grid of draft entries loaded page by page through OpenFansRequest, and lets
 * the user open an entry for playback or download its video behind a cancellable progress dialog.
 * Requests go in as OpenFansApi intents through mHttpRequest.input, and one observer switches on
 * each result's id to route list pages, download progress, download outcome and refresh completion
 * to their handlers. The page counter and the shown list live in the fragment-scoped UiStates, and
 * every change to that list is followed by notifyDataSetChanged on the adapter. onOutput registers
 * listeners on mItemAdapter and mRefreshProxy, which exist only after getDataBindingConfig has
 * created them.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.openfan.adapter.OpenFansDraftAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDraftsResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDraftsRqst;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansDraftPlayActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.progress.LoadingProgressUtil;
import com.ixlevex.util.progress.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class OpenFansDraftFragment extends BaseMviFragment {
    public static final String TAG = "OpenFansDraftFragment";

    private UiStates mUiState;
    private OpenFansDraftAdapter mItemAdapter;
    private OpenFansRequest mHttpRequest;
    private OnRefreshProxy mRefreshProxy;

    public static OpenFansDraftFragment getInstance() {
        return new OpenFansDraftFragment();
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // The adapter gets the UiStates list object itself; refreshDataList edits this same list
        // and then calls notifyDataSetChanged.
        mItemAdapter = new OpenFansDraftAdapter(mUiState.openFansItemList);

        // One Rect, a 2.5dp inset on every side, is returned for every position, and getColor
        // returns 0 for every item.
        Rect decoration = new Rect(DensityUtil.dip2px(2.5f),DensityUtil.dip2px(2.5f),DensityUtil.dip2px(2.5f),DensityUtil.dip2px(2.5f));
        DividerItemDecoration mDivider = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int pos) {
                return decoration;
            }

            @Override
            public int getColor(int pos, int type) {
                return 0;
            }
        });
        // A two-span grid with horizontal scrolling turned off.
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // mRefreshProxy is assigned inline here, so it stays null until this method has run;
        // onOutput calls setListener on it.
        return new DataBindingConfig(R.layout.fragment_open_fans_draft, 30, mUiState)
                .addBindingParam(15,mItemAdapter)
                .addBindingParam(7,mDivider)
                .addBindingParam(17,gridLayoutManager)
                .addBindingParam(26,mRefreshProxy = new OnRefreshProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mHttpRequest.output(this, new androidx.lifecycle.Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi openFansApi) {

                // The id is compared against these exact strings; a result with any other id is
                // ignored.
                switch (openFansApi.id){
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$Progressing":
                        refreshProgressing(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$DownloadVideo":
                        outputDownloadVideo(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansDraftList":
                        refreshDataList(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishRefresh":
                        // A new Object is set on every completion, so each refresh end carries a
                        // distinct value.
                        mUiState.refreshFinished.set(new Object());
                        break;
                }
            }
        });

        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because the adapter was built from a list of OpenFansDraftEntity.
            OpenFansDraftEntity entity = (OpenFansDraftEntity)adapter.getItem(position);

            OpenFansDraftPlayActivity.start(getContext(),-1,entity);
        });

        mItemAdapter.setOnVideoDownloadClickedListener(new OpenFansDraftAdapter.VideoDownloadClickedListener() {
            @Override
            public void onVideoDownloadClicked(OpenFansDraftEntity entity) {

                // Cancelling the dialog sends CancelDownload and shows a toast; otherwise
                // outputDownloadVideo hides the dialog when the result arrives.
                LoadingProgressUtil.showLoadingDialog(getActivity(), new ProgressDialog.OnCancelListener() {
                    @Override
                    public void onCancel(View view) {

                        mHttpRequest.input(OpenFansApi.CancelDownload());
                        ToastUtil.show(getString(R.string.text_download_cancelled));
                    }
                });
                LoadingProgressUtil.setCancelText(getString(R.string.text_download_cancel));

                // Sent after the dialog is shown, because refreshProgressing updates that dialog
                // and outputDownloadVideo hides it.
                mHttpRequest.input(OpenFansApi.DownloadVideo(entity));
            }
        });

        mRefreshProxy.setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refreshData();
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

         // currentPage starts at 0, so the first load asks for page 1.
         getMoreData();
    }

    @Override
    protected boolean onBackPressed() {

        getActivity().finish();
        return true;
    }

    /**
     * The old items stay on screen until the page 1 response arrives and refreshDataList clears
     * them.
     */
    private void refreshData(){

        OpenFansDraftsRqst rqst = new OpenFansDraftsRqst();
        mUiState.currentPage.set(0);
        rqst.page = mUiState.currentPage.get()+1;

        mHttpRequest.input(OpenFansApi.GetOpenFansDraftList(rqst));

    }

    /**
     * Asks for the page after the last one received: once page 2 has arrived, currentPage is 2 and
     * this requests page 3.
     */
    private void getMoreData(){

        OpenFansDraftsRqst rqst = new OpenFansDraftsRqst();
        rqst.page = mUiState.currentPage.get()+1;

        mHttpRequest.input(OpenFansApi.GetOpenFansDraftList(rqst));

    }

    /**
     * currentPage is taken from the page that was requested, not from the response. Page 1 decides
     * whether the empty background shows and replaces the list, and any later page is appended.
     */
    private void refreshDataList(OpenFansApi api){
        OpenFansApi.GetOpenFansDraftList _api = (OpenFansApi.GetOpenFansDraftList)api;
        OpenFansDraftsResp resp = _api.resultResp;
        mUiState.currentPage.set(_api.paramParam.page);
        if (_api.paramParam.page == 1){
            if (resp.list.size()<=0){
                mUiState.emptyBgVisibility.set(true);
            }else {
                mUiState.emptyBgVisibility.set(false);
            }

            mUiState.openFansItemList.clear();
        }

        mUiState.openFansItemList.addAll(resp.list);

        // When resp.isNull passes isSwitchOn, the adapter is told no further pages exist;
        // otherwise it is told this page finished loading.
        if (TranslateUtil.isSwitchOn(resp.isNull)){
            mItemAdapter.loadMoreEnd();
        }else {
            mItemAdapter.loadMoreComplete();
        }

        mItemAdapter.notifyDataSetChanged();
    }

    private void outputDownloadVideo(OpenFansApi api){
        // The dialog is hidden whether the download succeeded or failed.
        LoadingProgressUtil.hideDialog();
        OpenFansApi.DownloadVideo _api = (OpenFansApi.DownloadVideo)api;
        if (_api.resultResp.isSuccess){
            ToastUtil.show(getString(R.string.text_download_success));
        }else {

            ToastUtil.show(getString(R.string.text_download_error));
        }
    }

    private void refreshProgressing(OpenFansApi api){
        OpenFansApi.Progressing _api = (OpenFansApi.Progressing)api;
        long _c = _api.resultCurrent;
        long _t = _api.resultTotal;
        float _p = (float) _c/_t*100;

        String pro = _p+"%";
        // Multiplying before dividing keeps the integer percent from truncating to 0: current 512
        // of total 1024 gives 51200/1024 = 50.
        int intPro = (int)(_c*100/_t);

        // progress stays below 100 until the download result arrives
        LoadingProgressUtil.setProgress((intPro > 99)?99:intPro  );
    }


    /**
     * 动作与数据交互类
     */
    public static class UiStates extends StateHolder {

        /**
         * Receives a new Object on each FinishRefresh result.
         */
        public final State<Object> refreshFinished = new State<>(null);

        /**
         * The last page number received, 0 before any result.
         */
        public final State<Integer> currentPage = new State<>(0);
        public final List<OpenFansDraftEntity> openFansItemList = new ArrayList<>();

        /**
         * True only when the latest page 1 response held no items.
         */
        public final State<Boolean> emptyBgVisibility = new State<>(false);
    }
}
