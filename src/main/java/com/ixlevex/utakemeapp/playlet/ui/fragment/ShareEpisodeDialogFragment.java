/*
 * Shows a list of users the current playlet episode can be shared to, and sends the share when one
 * of them is tapped. The episode arrives in the fragment arguments. onInput starts a
 * recommended-users request through IndexRequest, and onOutput sends each IndexApi result, chosen
 * by its id, to a handler. That handler edits UiStates.adapterItemList, the same list the
 * ShareMessageAdapter draws, and then refreshes the adapter. Reaching the end of the list asks for
 * followed users, and their pages are appended. pageRqst.page holds the next page to request; both
 * handlers advance it after a successful page that is not the last.
 */
package com.ixlevex.utakemeapp.playlet.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.event.AddSharePlayletEvent;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoResp;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoRqst;
import com.ixlevex.utakemeapp.home.bean.entity.ShareMessageTitle;
import com.ixlevex.utakemeapp.home.domain.intent.IndexApi;
import com.ixlevex.utakemeapp.home.domain.request.IndexRequest;
import com.ixlevex.utakemeapp.home.ui.dialog.ShareMessageAdapter;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.utils.PersonUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 *  分享到 dialog
 */
public class ShareEpisodeDialogFragment extends BaseMviFragment {
    public static final String TAG="ShareEpisodeDialogFragment";
    protected boolean isRecentlyLoad = false;// 是否加载完成
    protected boolean hasRecently = false;// 是否有最近联系人

    protected boolean isFriendsLoad = false;// 是否加载完成
    protected boolean hasFriends = false;// 是否有关注好友

    protected boolean isRecommendLoad = false;//加载推荐成功

    /**
     * Episode detail read from the arguments in initData; sendMessage reads its series and episode
     * info, so it must be set before any row is tapped.
     */
    private PlayletEpisodeDetailResp mData;
    private UiStates mUiState;
    private IndexRequest mIndexRequest;// 首页请求类
    /**
     * loadMoreFriends sends a copy of this object, so the page echoed back in output.paramParam is
     * the one that was requested, even after this field has changed.
     */
    private RelationInfoRqst pageRqst=new RelationInfoRqst(1, 1);//分页请求参数

    private ClickProxy mClickProxy;
    private ItemClickedListener mItemClickedListener;

    /**
     * Stores data under "param_data", the key initData reads back, so both places must use the
     * same key.
     */
    public static ShareEpisodeDialogFragment getInstance(PlayletEpisodeDetailResp data) {
        ShareEpisodeDialogFragment fragment = new ShareEpisodeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_data",data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        // Both view models are fragment-scoped; mUiState must exist before getDataBindingConfig
        // runs, because that method hands its item list to the adapter.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mIndexRequest =getFragmentScopeViewModel(IndexRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Handlers edit mUiState.adapterItemList, the list given here, and then notify the adapter
        // instead of passing it new data.
        mAdapter = new ShareMessageAdapter(mUiState.adapterItemList);
        mAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Reaching the end of the list calls loadMoreFriends, so pages of followed users come
        // after the recommendation page.
        mAdapter.setOnLoadMoreListener(this::loadMoreFriends);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // mAdapter and mClickProxy are first assigned in this method; onOutput and onInput use
        // them and would hit null if they ran before it.
        return new DataBindingConfig(R.layout.fragment_share_episode_dialog, 30, mUiState)
                .addBindingParam(1, mAdapter)
                .addBindingParam(17,layoutManager)
                .addBindingParam(5, mClickProxy=new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initData();
        initUi();
    }

    private void initUi() {
    }
    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments there is no episode to share, so the host activity is finished.
        if(bundle==null){
            getActivity().finish();
            return;
        }
        mData=(PlayletEpisodeDetailResp) bundle.getSerializable("param_data");
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // A tap on the fsmd_cl_root view finishes the host activity, which closes the whole share
        // page.
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                int vId=v.getId();
                if(vId==R.id.fsmd_cl_root){
                    getActivity().finish();
                }
            }
        });
        mIndexRequest.output(this, new Observer<IndexApi>() {
            @Override
            public void onChanged(IndexApi intent) {
                // The id is matched against the binary class names of IndexApi's nested intents; a
                // result with any other id is ignored.
                String id=intent.id;
                switch (id){
                    case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetCommonRecommendUser"://推荐关注
                        getCommonRecommendUserOutput(intent);
                        break;
                    case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetFollowUser"://关注好友
                        getFollowUserOutput(intent);
                        break;
                }
            }
        });
    }

    private ShareMessageAdapter mAdapter;
    @Override
    protected void onInput() {
        super.onInput();
        mItemClickedListener=new ItemClickedListener();
        mAdapter.setOnItemChildClickListener(mItemClickedListener);
        // Loads the first recommendation page once the item listener is in place.
        refreshData();

    }

    /**
     * A full refresh is used because the handlers may insert at the front, append to the end or
     * replace the whole list.
     */
    private void managerDataThenRefresh(){
        mAdapter.notifyDataSetChanged();
    }


    private void refreshData() {
        LogUtil.e("========== refreshData");
        // Resetting to page 1 means the recommendation handler clears the list and restarts paging
        // from this page.
        pageRqst.page=1;
        mIndexRequest.input(IndexApi.GetCommonRecommendUser(pageRqst));
    }
    private void loadMoreFriends(){
        // Uses the page stored by the last successful handler, for example 2 after the first
        // recommendation page.
        RelationInfoRqst request=new RelationInfoRqst(pageRqst.page,pageRqst.relation);
        mIndexRequest.input(IndexApi.GetFollowUser(request));
    }
    /**
     * Puts recent contacts at index 0, headed by a text_recently title when there are any, so they
     * sit above items already shown; on failure only hasRecently is cleared.
     */
    private void getRecentlyUserOutput(IndexApi intent ){
        IndexApi.GetRecentlyUser output=(IndexApi.GetRecentlyUser)intent;
        isRecentlyLoad=true;
        CommonHttpResp resp=output.resultResp;
        if(resp.isSuccess){
            List userEntities=(List) resp.data;
            hasRecently = userEntities.size() != 0 ;
            List tempList=new ArrayList<>();
            if(hasRecently){
                tempList.add(new ShareMessageTitle(ResourceUtil.getStringFromRes(R.string.text_recently)));
            }
            tempList.addAll(userEntities);
            mUiState.adapterItemList.addAll(0,tempList);
        }else {
            hasRecently=false;
        }
        managerDataThenRefresh();
    }
    private void getFollowUserOutput(IndexApi intent){
        IndexApi.GetFollowUser output = (IndexApi.GetFollowUser) intent;
        isFriendsLoad=true;
        CommonHttpResp<RelationInfoResp> resp=output.resultResp;
        if(resp.isSuccess){
             RelationInfoResp data=resp.data;
            List<RelationInfoResp.RelationInfoEntity> dataList=data.list;
            List<UserEntity> userEntities=new ArrayList<>();
            // Each relation entry contributes only its user, so the shared list holds titles and
            // UserEntity items.
            for (RelationInfoResp.RelationInfoEntity t:dataList
            ) {
                userEntities.add(t.user);
            }
            List tempList=new ArrayList<>();
            // The text_follow title is added only for page 1 when it has users; a later page, such
            // as page 2 with 3 users, appends just those 3 users to the end.
            if(output.paramParam.page==1)
            {
                hasFriends=userEntities.size()!=0;
                if (hasFriends)//有数据
                {
                    tempList.add(0,new ShareMessageTitle(ResourceUtil.getStringFromRes(R.string.text_follow)));
                }
            }
            tempList.addAll(userEntities);
            mUiState.adapterItemList.addAll(tempList);

            // When isNull is switched on, load-more is ended; otherwise the next page is the page
            // in the result plus one, so a reply for page 2 sets page 3.
            if(TranslateUtil.isSwitchOn(data.isNull)){
                mAdapter.loadMoreEnd();
            }else{
                mAdapter.setEnableLoadMore(true);
                pageRqst.page=output.paramParam.page+1;
                mAdapter.loadMoreComplete();//走到这里 一定有数据
            }
        }else{
            // Only load-more asks for follow pages, so a failure marks load-more as failed.
            mAdapter.loadMoreFail();
        }
        managerDataThenRefresh();
    }
    /**
     * Replaces the whole list with a text_follow title followed by the recommended users, and the
     * title is added even when dataList is empty. On failure the list is left as it was and is
     * only redrawn.
     */
    private  void getCommonRecommendUserOutput(IndexApi intent){
        IndexApi.GetCommonRecommendUser output = (IndexApi.GetCommonRecommendUser) intent;
        isRecommendLoad=true;
        CommonHttpResp<RelationInfoResp> resp=output.resultResp;
        if(resp.isSuccess){
            RelationInfoResp data=resp.data;
            List<RelationInfoResp.RelationInfoEntity> dataList=data.list;
            List userEntities=new ArrayList<>();

            userEntities.add(0,new ShareMessageTitle(ResourceUtil.getStringFromRes(R.string.text_follow)));
            for (RelationInfoResp.RelationInfoEntity t:dataList
            ) {
                userEntities.add(t.user);
            }
            // Clearing first keeps a repeated refresh from stacking a second copy of page 1.
            mUiState.adapterItemList.clear();
            mUiState.adapterItemList.addAll(0,userEntities);
            if(TranslateUtil.isSwitchOn(data.isNull)){
                mAdapter.loadMoreEnd();
            }else{
                mAdapter.setEnableLoadMore(true);
                pageRqst.page=output.paramParam.page+1;
                mAdapter.loadMoreComplete();//走到这里 一定有数据
            }
        }
        managerDataThenRefresh();
    }

    /**
     * Sends the episode to the tapped user and posts a share-count event of 1 for this series and
     * episode on the share_event_key bus. It then shows a toast, marks only that row selected and
     * redraws it. The item at position must be a UserEntity.
     */
    private void sendMessage(BaseQuickAdapter baseQuickAdapter, View view, int position){
        UserEntity entity = (UserEntity) baseQuickAdapter.getItem(position);
        PersonUtil.sendSharePlayletMessage(mData,entity);
        AddSharePlayletEvent event = new AddSharePlayletEvent();
        event.seriesId = mData.series_info.series_id;
        event.episodeNum = mData.episode_info.episode_number;
        event.shareNum = 1 ;
        LiveDataBus.get().with("share_event_key").postValue(new BaseEvent(BaseEvent.TYPE_ADD_SHARE_PLAYLET,event));
        ToastUtil.show(getString(R.string.text_share_success));
        entity.isSelected = true ;
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Marks every UserEntity whose id equals userId as selected, so copies of one user in
     * different sections change together, then redraws the whole list.
     */
    private void refreshClickedState(String userId){
        for (MultiItemEntity t:mUiState.adapterItemList) {
            if(t instanceof UserEntity){
                UserEntity entity = (UserEntity) t ;
                if(StringUtil.isEqual(userId,entity.getUserId())){
                    entity.isSelected = true ;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * A tap on the logo opens the user's home page, and a tap on ism_tv_click sends the share; the
     * row is read as a UserEntity before the view id is checked.
     */
    public class ItemClickedListener implements BaseQuickAdapter.OnItemChildClickListener {

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            UserEntity entity = (UserEntity) adapter.getItem(position);
            int vId=view.getId();
            if(vId==R.id.ism_civ_logo){
                PersonHomePageActivity.start(getContext(),entity.getUserId(),17);
            }else  if(vId==R.id.ism_tv_click){
                sendMessage(adapter,view,position);
            }
        }
    }


    /**
     * adapterItemList is the list the adapter draws, made of ShareMessageTitle headers and
     * UserEntity rows.
     */
    public static  class UiStates extends StateHolder {
        public final State<Integer> scrollToPosition = new State<>(0);
        public final List<MultiItemEntity> adapterItemList = new ArrayList<>();
    }


}
