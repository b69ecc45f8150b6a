/*
 * Shows a list of users to share a piece of content with, built from recent users, followed users
 * (paged) and, as a fallback, recommended users, all fetched through IndexRequest. onInput sends
 * the recent request and the first follow page. onOutput routes each returned intent, by its id
 * string, to a handler that edits the shared adapterItemList and then calls
 * managerDataThenRefresh, which asks for recommended users once both first loads have answered and
 * neither set its has-flag. Tapping a row's send view shares the content to that user, posts a
 * share event and marks matching rows as selected.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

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
import com.ixlevex.base.core.entity.event.AddShareEvent;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoResp;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoRqst;
import com.ixlevex.utakemeapp.data.newdata.search.ShareRecommendResp;
import com.ixlevex.utakemeapp.home.bean.entity.ShareMessageTitle;
import com.ixlevex.utakemeapp.home.domain.intent.IndexApi;
import com.ixlevex.utakemeapp.home.domain.request.IndexRequest;
import com.ixlevex.utakemeapp.home.ui.dialog.ShareMessageAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.PersonUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class ShareMessageDialogFragment extends BaseMviFragment {
    public final static String TAG = "ShareMessageDialogFragment";
    /**
     * Share type read from the arguments and passed unchanged to PersonUtil.sendShareMessage.
     */
    private int mType;
    /**
     * Content being shared; its runtime subclass decides the shareType and vid of the posted
     * AddShareEvent.
     */
    private RecommendBean mData;


    private IndexRequest mIndexRequest;
    private UiStates mUiState;
    private ShareMessageAdapter mAdapter;
    private ClickProxy mClickProxy;
    private ItemClickedListener mItemClickedListener;

    //页面相关
    private RelationInfoRqst pageRqst = new RelationInfoRqst(1, 1);
    /**
     * Each load flag turns true when its response arrives, success or failure; the has-flags
     * record whether that source gave any rows, and together they gate the recommended-user
     * fallback.
     */
    protected boolean isRecentlyLoad = false;
    protected boolean hasRecently = false;
    protected boolean isFriendsLoad = false;
    protected boolean hasFriends = false;
    /**
     * Set when the recommend response arrives; from then on managerDataThenRefresh no longer sends
     * GetRecommendUser.
     */
    protected boolean isRecommendLoad = false;


    /**
     * Stores type and data under the keys that initData reads back; data goes through
     * putSerializable.
     */
    public static ShareMessageDialogFragment getInstance(int type,RecommendBean data) {
        ShareMessageDialogFragment fragment = new ShareMessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param_type",type);
        bundle.putSerializable("param_data",data);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * adapterItemList is the same list instance the adapter is built on, so the handlers change it
     * in place and then notify the adapter.
     */
    public static class UiStates extends StateHolder {
        public final State<Integer> scrollToPosition = new State<>(0);

        public final List<MultiItemEntity> adapterItemList = new ArrayList<>();
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mIndexRequest = getFragmentScopeViewModel(IndexRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter wraps mUiState.adapterItemList directly, so in-place edits to that list show
        // after notifyDataSetChanged.
        mAdapter = new ShareMessageAdapter(mUiState.adapterItemList);
        mAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mAdapter.setOnLoadMoreListener(this::loadMoreFriends);
        // Load-more stays off until a follow page succeeds with more pages left;
        // getFollowUserOutput turns it on.
        mAdapter.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        return new DataBindingConfig(R.layout.fragment_share_message_dialog, 30, mUiState)
                .addBindingParam(1, mAdapter)
                .addBindingParam(17, layoutManager)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }


    @Override
    protected void onInitData() {
        super.onInitData();

        initData();
        initUi();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments the host activity is closed, and mType and mData keep their defaults.
        if (bundle == null) {
            getActivity().finish();
            return;
        }

        mType = bundle.getInt("param_type");
        mData = (RecommendBean) bundle.getSerializable("param_data");
    }

    private void initUi() {

    }

    @Override
    protected void onOutput() {
        super.onOutput();

        mClickProxy.setOnClickListener(
                new OneClickListener() {
                    @Override
                    public void oneClick(View v) {
                        int viewId = v.getId();
                        // A click on the root layout closes the host activity.
                        if(viewId == R.id.fsmd_cl_root){
                            getActivity().finish();
                        }
                    }
                }
        );

        mIndexRequest.output(this, new Observer<IndexApi>() {
            @Override
            public void onChanged(IndexApi intent) {
                // Intents are told apart by the id string, which matches the nested class's binary
                // name; any other id is ignored.
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetRecommendUser":
                        getRecommendUserOutput(intent);
                        break;

                    case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetRecentlyUser":
                       getRecentlyUserOutput(intent);
                        break;

                    case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetFollowUser":
                       getFollowUserOutput(intent);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        mItemClickedListener = new ItemClickedListener();
        mAdapter.setOnItemChildClickListener(mItemClickedListener);

        // The first load starts only after the item listener is attached.
        refreshData();
    }

    private void managerDataThenRefresh(){
        // Fall back to recommended users when neither recent nor followed users exist
        if(isRecentlyLoad && isFriendsLoad){
            // Example: recent returns an empty list and the first follow page returns an empty
            // list, so both load flags are true, both has-flags false, and GetRecommendUser is
            // sent with pageRqst.
            if(!hasRecently && !hasFriends  && ! isRecommendLoad ){
                mIndexRequest.input(IndexApi.GetRecommendUser(pageRqst));
            }
        }

        refreshUi();
        // Every handler ends here, so the whole list is redrawn after each response.
        mAdapter.notifyDataSetChanged();
    }

    private void refreshData() {
        LogUtil.e("========== refreshData");
        mIndexRequest.input(IndexApi.GetRecentlyUser(7));

        // Resetting page to 1 makes the follow handler treat this answer as the first page and add
        // the section title.
        pageRqst.page = 1;
        mIndexRequest.input(IndexApi.GetFollowUser(pageRqst));

    }

    private void loadMoreFriends(){
        // Builds a fresh request from the current page and relation; pageRqst.page itself is moved
        // forward only by getFollowUserOutput.
        RelationInfoRqst rqst = new RelationInfoRqst(pageRqst.page,pageRqst.relation);
        mIndexRequest.input(IndexApi.GetFollowUser(rqst));
    }

    private void refreshUi() {


    }

    private void getRecentlyUserOutput(IndexApi intent) {
        IndexApi.GetRecentlyUser api = (IndexApi.GetRecentlyUser) intent;
        isRecentlyLoad = true;
        if(api.resultResp.isSuccess){
            List<UserEntity> data = (List<UserEntity>) api.resultResp.data;
            // An empty list leaves hasRecently false and adds no title row.
            hasRecently = data.size() == 0 ? false : true;
            List<MultiItemEntity> showData = new ArrayList<>();
            if(hasRecently){
                showData.add(new ShareMessageTitle(ResourceUtil.getStringFromRes(R.string.text_recently)));
            }
            showData.addAll(data);
            // Inserted at index 0 so recent users sit above any follow rows already added,
            // whichever response came first.
            mUiState.adapterItemList.addAll(0,showData);
        }else{
            hasRecently = false;
        }

        managerDataThenRefresh();
    }

    private void getFollowUserOutput(IndexApi intent) {
        IndexApi.GetFollowUser api = (IndexApi.GetFollowUser) intent;
        isFriendsLoad = true;
        if(api.resultResp.isSuccess){
            RelationInfoResp  data = (RelationInfoResp) api.resultResp.data;
            // Each relation entry is reduced to its user before display.
            List<RelationInfoResp.RelationInfoEntity> rawList = data.list;
            List<UserEntity> friendsList = new ArrayList<>();
            List<MultiItemEntity> showData = new ArrayList<>();
            for (RelationInfoResp.RelationInfoEntity entity : rawList){
                friendsList.add(entity.user);
            }

            // Only page 1 sets hasFriends and adds the title; later pages append below the
            // existing rows.
            if(api.paramParam.page == 1){
                hasFriends = friendsList.size() == 0 ? false : true;
                if(hasFriends){
                    showData.add(new ShareMessageTitle(ResourceUtil.getStringFromRes(R.string.text_follow)));
                }
            }
            showData.addAll(friendsList);
            mUiState.adapterItemList.addAll(showData);

            // A switched-on isNull marks the end of the list; otherwise page becomes the answered
            // page plus one, e.g. the answer for page 1 sets it to 2 for the next load-more.
            if (TranslateUtil.isSwitchOn(data.isNull)) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.setEnableLoadMore(true);
                pageRqst.page = api.paramParam.page + 1;
                mAdapter.loadMoreComplete();
            }
        }else{
            // On failure page is left as it was, so the next load-more asks for the same page
            // again.
            mAdapter.loadMoreFail();
        }

        managerDataThenRefresh();
    }

    private void getRecommendUserOutput(IndexApi intent) {
        IndexApi.GetRecommendUser api = (IndexApi.GetRecommendUser) intent;
        isRecommendLoad = true;
        if(api.resultResp.isSuccess){
            List<UserEntity> data = ((ShareRecommendResp) api.resultResp.data).list;
            List<MultiItemEntity> showData = new ArrayList<>();
            showData.add(0,new ShareMessageTitle(ResourceUtil.getStringFromRes(R.string.text_follow)));
            showData.addAll(data);
            // Recommended users replace every row already in the list, under a single title.
            mUiState.adapterItemList.clear();
            mUiState.adapterItemList.addAll(0,showData);

            // The recommended list is not paged, so load-more is switched off.
            mAdapter.setEnableLoadMore(false);
        }

        managerDataThenRefresh();
    }


    public class ItemClickedListener implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            UserEntity entity = (UserEntity) adapter.getItem(position);
            int viewId = view.getId();
            if(viewId == R.id.ism_civ_logo){
                PersonHomePageActivity.start(getContext(),entity.getUserId(),17);
            }else if(viewId == R.id.ism_tv_click){
                sendMessage(adapter,view,position);
            }
        }
    }

    private void sendMessage(BaseQuickAdapter adapter, View view, int position){
        UserEntity entity = (UserEntity) adapter.getItem(position);
        // Everything below runs only when PersonUtil reports the send succeeded.
        boolean isSuccess = PersonUtil.sendShareMessage(mType,mData,entity);
        if(isSuccess){
            LogUtil.e("============ send message");
            AddShareEvent addShareEvent = new AddShareEvent();
            // OpusEntity gives shareType 2 with its opus id, OpenFansInfoEntity gives shareType 1
            // with its vid; any other type leaves both fields at their defaults.
            if(mData instanceof OpusEntity){
                OpusEntity data = (OpusEntity) mData;
                addShareEvent.shareType = 2;
                addShareEvent.vid = data.opus.opus_id;
            }else if(mData instanceof OpenFansInfoEntity){
                OpenFansInfoEntity data = (OpenFansInfoEntity) mData;
                addShareEvent.shareType = 1;
                addShareEvent.vid = data.vid;
            }
            addShareEvent.shareNum = 1;
            // Listeners on the share_event_key channel receive the event wrapped as TYPE_ADD_SHARE
            // with a count of one.
            LiveDataBus.get().with("share_event_key").postValue(new BaseEvent(BaseEvent.TYPE_ADD_SHARE,addShareEvent));
            ToastUtil.show(getString(R.string.text_share_success));
            entity.isSelected = true;
            // Marking by user id also selects the same user where they appear in both the recent
            // and follow sections.
            refreshClickedState(entity.getUserId());
        }
    }

    private void refreshClickedState(String acc){
        List<MultiItemEntity> data = mUiState.adapterItemList;
        for(MultiItemEntity entity : data){
            if(entity instanceof UserEntity){
                UserEntity user = (UserEntity) entity;
                // Rows are matched by user id through StringUtil.isEqual, not by object identity.
                if(StringUtil.isEqual(acc,user.getUserId())){
                    user.isSelected = true;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

}
