package com.ixlevex.utakemeapp.playlet.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.entity.event.AddSharePlayletEvent;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoResp;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoRqst;
import com.ixlevex.utakemeapp.databinding.DialogSharePlayletBinding;
import com.ixlevex.utakemeapp.home.bean.entity.ShareMessageTitle;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.playlet.ui.activity.ShareEpisodeDialogActivity;
import com.ixlevex.utakemeapp.utils.PersonUtil;
import com.ixlevex.utakemeapp.utils_ui.adapter.ShareDialogAdapter;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for picking up to MAX_SELECTED_NUM friends and sending them the current episode. Open it
 * with show(PlayletEpisodeDetailResp) rather than plain show(), because that call sets mData,
 * which the send and more-friends paths read.
 */
public class ShareEpisodeDialog extends BaseDialogV2<DialogSharePlayletBinding> implements View.OnClickListener {

    public static final String TAG = "SharePlayletDialog";

    /**
     * Upper bound on selected friends. It also feeds the send button text and the hint text, so
     * changing it updates both strings.
     */
    public static final int MAX_SELECTED_NUM = 5;

    private ShareDialogAdapter mAdapter;

    private List<MultiItemEntity> mFriendsList = new ArrayList<>();

    /**
     * Holds the same UserEntity objects as mFriendsList. An entity's isSelected flag and its
     * membership here are always changed together in addSelectItem/removeSelectItem.
     */
    private List<UserEntity> mSelectedList = new ArrayList<>();

    private PlayletEpisodeDetailResp mData;

    public ShareEpisodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {
        mContentBinding.dspCivLogo.setOnClickListener(this);
        mContentBinding.dspIvClose.setOnClickListener(this);
        mContentBinding.dspTvSend.setOnClickListener(this);

        mAdapter = new ShareDialogAdapter(mFriendsList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mContentBinding.dspRvFriends.setLayoutManager(manager);
        Rect rect = new Rect(DensityUtil.dip2px(8), 0, DensityUtil.dip2px(8), 0);
        DividerItemDecoration decoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public int getColor(int parent, int index) {
                return Color.TRANSPARENT;
            }

            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }
        });
        mContentBinding.dspRvFriends.setAdapter(mAdapter);
        mContentBinding.dspRvFriends.addItemDecoration(decoration);
        // A ShareMessageTitle item opens the full friend page. A UserEntity item toggles its
        // selection. Once MAX_SELECTED_NUM are chosen, taps on unselected friends add nothing, but
        // refreshUI still runs.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item instanceof ShareMessageTitle) {
                openMoreFriendsPage();
            } else if (item instanceof UserEntity) {
                //多选
                UserEntity entity = (UserEntity) item;
                if (entity.isSelected) {
                    removeSelectItem(entity);
                } else {
                    if (mSelectedList.size() < MAX_SELECTED_NUM) {
                        addSelectItem(entity);
                    }
                }
                refreshUI();
            }
        });
    }

    /**
     * Opening the friend page needs mData. When mData is null, only a log line is written and the
     * dialog stays open.
     */
    private void openMoreFriendsPage() {
        if (mData != null) {
            ShareEpisodeDialogActivity.start(getContext(), mData);
            dismiss();
        } else {
            WriteLogUtil.write("Share: ", "mData is " + mData);
        }
    }

    private void addSelectItem(UserEntity targetItem) {
        targetItem.isSelected = true;
        mSelectedList.add(targetItem);
    }

    private void removeSelectItem(UserEntity targetItem) {
        targetItem.isSelected = false;
        mSelectedList.remove(targetItem);
    }

    /**
     * On success this replaces the whole friend list and empties the selection. The loading dialog
     * is closed in onFinish, not in onSuccess.
     */
    private void getData() {
        LoadingUtil.showLoadingDialog(BaseApplication.getInstance().getCurrentActivity());
        TakeMeHttp.request(2008, new RelationInfoRqst(1, 1), TAG, new AppHttpCallBack<RelationInfoResp>() {
            @Override
            public void onSuccess(RelationInfoResp userListResp) {
                mSelectedList.clear();
                mFriendsList.clear();
                for (RelationInfoResp.RelationInfoEntity entity : userListResp.list) {
                    mFriendsList.add(entity.user);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.hideDialog();
            }
        });
    }

    /**
     * The send bar is visible only while at least one friend is selected. The button text is
     * formatted with the selected count and MAX_SELECTED_NUM, for example 2 and 5.
     */
    private void refreshUI() {
        if (mSelectedList.size() == 0) {
            mContentBinding.dspRlSendView.setVisibility(View.GONE);
        } else {
            mContentBinding.dspRlSendView.setVisibility(View.VISIBLE);
        }
        mContentBinding.dspTvSend.setText(ResourceUtil.getStringFromRes(R.string.string_share_message_send, mSelectedList.size(), MAX_SELECTED_NUM));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each show resets the send bar to hidden with a count of 0 and reloads the friends, so a
     * reopened dialog starts fresh.
     */
    public void show(PlayletEpisodeDetailResp data) {
        super.show();
        this.mData = data;
        initUi();
        getData();
    }

    private void initUi() {
        initAllView();
        mContentBinding.dspTvSend.setText(ResourceUtil.getStringFromRes(R.string.string_share_message_send, 0, MAX_SELECTED_NUM));
        mContentBinding.dspTvSendHint.setText(ResourceUtil.getStringFromRes(R.string.string_share_message_hint, MAX_SELECTED_NUM));
    }

    private void initAllView() {
        mContentBinding.dspRlSendView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dsp_civ_logo:
                openMoreFriendsPage();
                break;
            case R.id.dsp_iv_close:
                dismiss();
                break;
            case R.id.dsp_tv_send:
                //发分享的消息 并统计分享数据
                PersonUtil.sendSharePlayletMessage(mData, mSelectedList);
                AddSharePlayletEvent event = new AddSharePlayletEvent();
                event.seriesId = mData.series_info.series_id;
                event.episodeNum = mData.episode_info.episode_number;
                event.shareNum = mSelectedList.size();
                // Observers must listen on the same "share_event_key" and read the BaseEvent built
                // with TYPE_ADD_SHARE_PLAYLET for this event to reach them.
                LiveDataBus.get().with("share_event_key").postValue(new BaseEvent(BaseEvent.TYPE_ADD_SHARE_PLAYLET, event));
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_share_success));
                dismiss();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Width and height are set in onStart so they apply on every show: full screen width,
        // content height. The decor background is black at alpha 140 of 255, about 55% opaque.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        View decorView = window.getDecorView();
        decorView.setBackgroundColor(Color.argb(140, 0, 0, 0));

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_playlet;
    }
}
