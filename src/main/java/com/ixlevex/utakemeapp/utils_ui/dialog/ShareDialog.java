/*
 * Bottom share sheet for a recommended item. It lists recent contacts so the item can be sent as a
 * message to up to five of them, plus action rows whose set depends on whether the item is the
 * user's own. Callers open it through show(data, type, isSelf, callback), which stores the
 * arguments, resets the rows in initUi, then loads contacts in getData. Contact taps keep
 * mSelectedList and each UserEntity's isSelected flag in step, and refreshUI swaps the action rows
 * for the send bar while anything is selected. Row taps start other screens, make a request,
 * download the video or post a share event.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.entity.event.AddShareEvent;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.databinding.DialogShareBinding;
import com.ixlevex.utakemeapp.home.bean.entity.ShareMessageTitle;
import com.ixlevex.utakemeapp.home.ui.activity.ShareMessageDialogActivity;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.personal.ui.ReportActivity;
import com.ixlevex.utakemeapp.record.ui.activity.ViewRecordActivity;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.PersonUtil;
import com.ixlevex.utakemeapp.utils_ui.adapter.ShareDialogAdapter;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.progress.LoadingProgressUtil;
import com.ixlevex.util.progress.ProgressDialog;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseDialogV2<DialogShareBinding> implements View.OnClickListener {
    public static final String TAG = "ShareDialog";
    /**
     * Backing list of the horizontal adapter. The click handler treats ShareMessageTitle items as
     * a link to the full friend picker and UserEntity items as selectable contacts.
     */
    private List<MultiItemEntity> mFriendsList = new ArrayList<>();
    /**
     * Current picks, kept in step with each user's isSelected flag by addSelectItem and
     * removeSelectItem. The click handler never grows it past MAX_SELECTED_NUM.
     */
    private List<UserEntity> mSelectedList = new ArrayList<>();
    public static final int MAX_SELECTED_NUM = 5;
    private ShareDialogAdapter mAdapter;
    /**
     * Item category given to show. In the view and collection rows, 0 opens the like record pages
     * and 1 the collection ones; any other value opens nothing and only closes the dialog.
     */
    private int mType;
    private boolean isSelf;

    private RecommendBean mData;
    /**
     * Set by downloadVideo and cleared when the user cancels the progress dialog, so
     * cancelDownload acts on the latest task.
     */
    private BaseDownloadTask downLoadTask;

    public interface ShareDialogOperate {
        //举报
        void report();

        //拉黑
        void block();

        //更多
        void more();

        //保存
        void save();

        //删除
        void delete();
    }

    /**
     * Within this dialog, only the delete row calls into it; report and block are carried out here
     * directly.
     */
    private ShareDialogOperate mCallback;

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initData() {
        mContentBinding.dsLlReport.setOnClickListener(this);
        mContentBinding.dsLlBlock.setOnClickListener(this);
        mContentBinding.dsLlMore.setOnClickListener(this);
        mContentBinding.dsLlCopyLink.setOnClickListener(this);
        mContentBinding.dsLlShareOtherApp.setOnClickListener(this);
        mContentBinding.dsLlSave.setOnClickListener(this);
        mContentBinding.dsLlDelete.setOnClickListener(this);
        mContentBinding.dsLlView.setOnClickListener(this);
        mContentBinding.dsLlCollection.setOnClickListener(this);
        mContentBinding.dsCivLogo.setOnClickListener(this);
        mContentBinding.dsIvClose.setOnClickListener(this);
        mContentBinding.dsTvSend.setOnClickListener(this);
        mAdapter = new ShareDialogAdapter(mFriendsList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mContentBinding.dsRvFriends.setLayoutManager(manager);
        // An 8dp left and right offset on every item, drawn transparent, spaces out the contact
        // avatars.
        Rect rect = new Rect(DensityUtil.dip2px(8), 0, DensityUtil.dip2px(8), 0);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int i) {
                return rect;
            }

            @Override
            public int getColor(int i, int i1) {
                return Color.TRANSPARENT;
            }
        });
        mContentBinding.dsRvFriends.setAdapter(mAdapter);
        mContentBinding.dsRvFriends.addItemDecoration(dividerItemDecoration);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = adapter.getItem(position);
                if (item instanceof ShareMessageTitle) {
                    openMoreFriendsPage();
                } else if (item instanceof UserEntity) {
                    UserEntity user = (UserEntity) item;
                    if (user.isSelected) {
                        removeSelectItem(user);
                    } else {
                        // At the limit, a tap on an unselected contact is ignored, though
                        // refreshUI still runs. For example, with five chosen, a sixth tap changes
                        // nothing.
                        if (mSelectedList.size() < MAX_SELECTED_NUM) {
                            addSelectItem(user);
                        }
                    }
                    refreshUI();
                }
            }
        });
    }

    private void openMoreFriendsPage() {
        if (mData != null) {
            ShareMessageDialogActivity.start(getContext(), mType, mData);
            dismiss();
        } else {
            // Without data there is nothing to forward, so the dialog stays open and only a log
            // line is written.
            WriteLogUtil.write("Share: ", "mData is " + mData);
        }
    }

    private void addSelectItem(UserEntity user) {
        user.isSelected = true;
        mSelectedList.add(user);
    }

    private void removeSelectItem(UserEntity user) {
        user.isSelected = false;
        mSelectedList.remove(user);
    }

    private void getData() {
        // Loads contacts from the last 7 days. On success the list is replaced and the old
        // selection dropped. On failure the current list stays and the old selection is dropped.
        PersonUtil.getRecentlyListByDay(7, new PersonUtil.GetRecentlyCallback() {
            @Override
            public void onLoadedSuccess(List<UserEntity> userList) {
                // The selection is cleared because the refreshed list replaces the items those
                // selections referred to.
                mSelectedList.clear();
                mFriendsList.clear();
                mFriendsList.addAll(userList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadFailed(RongIMClient.ErrorCode errorCode, Exception e) {
                // Flags are cleared before the list so the kept contacts are drawn unselected when
                // refreshUI notifies the adapter.
                for (UserEntity user : mSelectedList) {
                    user.isSelected = false;
                }
                mSelectedList.clear();
                refreshUI();
            }
        });
    }

    /**
     * 刷新选择好友UI
     */
    private void refreshUI() {
        // An empty selection shows the action rows. Any selection hides them and shows the send
        // bar, whose text gets the count and the limit, e.g. 2 and 5.
        if (mSelectedList.size() == 0) {
            mContentBinding.dsLlOperate.setVisibility(View.VISIBLE);
            mContentBinding.dsRlSendView.setVisibility(View.GONE);
        } else {
            mContentBinding.dsLlOperate.setVisibility(View.GONE);
            mContentBinding.dsRlSendView.setVisibility(View.VISIBLE);
        }
        mContentBinding.dsTvSend.setText(ResourceUtil.getStringFromRes(R.string.string_share_message_send, mSelectedList.size(), MAX_SELECTED_NUM));
        mAdapter.notifyDataSetChanged();
    }

    public void show(RecommendBean data, int type, boolean isSelf, ShareDialogOperate callback) {
        // The base show runs before the fields are assigned, so initUi and getData, which run
        // afterwards, are the first steps to see this call's data, type and flag.
        super.show();
        this.mData = data;
        this.mType = type;
        this.isSelf = isSelf;
        this.mCallback = callback;
        initUi();
        getData();
    }

    private void initUi() {
        // Every optional row is hidden first, so a reused dialog does not keep rows shown for an
        // earlier isSelf value.
        initAllView();
        // Own items get save, delete, view and collection rows. Other users' items get report and
        // block instead.
        if (isSelf) {
            mContentBinding.dsLlSave.setVisibility(View.VISIBLE);
            mContentBinding.dsLlDelete.setVisibility(View.VISIBLE);
            mContentBinding.dsLlView.setVisibility(View.VISIBLE);
            mContentBinding.dsLlCollection.setVisibility(View.VISIBLE);
            switch (mType) {
                case 0: //喜欢
                    mContentBinding.dsTvCollection.setText(R.string.text_record_title_record_like);
                    break;
                case 1: //收藏
                    mContentBinding.dsTvCollection.setText(R.string.text_record_title_record_collect);
                    break;
                default:
                    break;
            }
        } else {
            mContentBinding.dsLlReport.setVisibility(View.VISIBLE);
            mContentBinding.dsLlBlock.setVisibility(View.VISIBLE);
        }
        // The counter starts at 0 of MAX_SELECTED_NUM, and refreshUI rewrites it as contacts are
        // picked.
        mContentBinding.dsTvSend.setText(ResourceUtil.getStringFromRes(R.string.string_share_message_send, 0, MAX_SELECTED_NUM));
        mContentBinding.dsTvSendHint.setText(ResourceUtil.getStringFromRes(R.string.string_share_message_hint, MAX_SELECTED_NUM));
    }

    private void initAllView() {
        mContentBinding.dsLlReport.setVisibility(View.GONE);
        mContentBinding.dsLlBlock.setVisibility(View.GONE);
        mContentBinding.dsLlMore.setVisibility(View.GONE);
        mContentBinding.dsLlSave.setVisibility(View.GONE);
        mContentBinding.dsLlDelete.setVisibility(View.GONE);
        mContentBinding.dsLlView.setVisibility(View.GONE);
        mContentBinding.dsLlCollection.setVisibility(View.GONE);
        mContentBinding.dsLlOperate.setVisibility(View.VISIBLE);
        mContentBinding.dsRlSendView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ds_ll_report: //举报
                // The report, block, copy and share rows all read mData.getAuthorId(), so they
                // depend on show having been given non-null data.
                ReportActivity.start(getContext(), mData.getAuthorId());
                dismiss();
                break;
            case R.id.ds_ll_block: //拉黑
                // The dialog stays open during the block request, and a toast confirms success.
                TakeMeHttp.request(27, new TargetUserIdRqst(mData.getAuthorId()), new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_black_success));
                    }

                });
                break;
            case R.id.ds_ll_copy_link: //复制链接
                // Copy link and share to another app both build the same live share URL from the
                // author id.
                String shareCopyUrl = NewAppConfig.getInstance().getLiveShareUrl(mData.getAuthorId());
                StringUtil.copyToClipboard(getContext(), shareCopyUrl);
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_copy_link_success));
                break;
            case R.id.ds_ll_share_other_app: //其他APP分享
                String shareOtherUrl = NewAppConfig.getInstance().getLiveShareUrl(mData.getAuthorId());
                // The share is launched from the application's current activity rather than the
                // dialog context.
                PersonHelper.shareLive(BaseApplication.getInstance().getCurrentActivity(), shareOtherUrl);
                break;
            case R.id.ds_ll_save: //保存
                // Only these two video types supply a source URL and id. For any other data type
                // the save row does nothing.
                if (mData instanceof OpusEntity) {
                    OpusEntity video = (OpusEntity) mData;
                    downloadVideo(video.opus.source_url, "" + video.opus.opus_id);
                } else if (mData instanceof OpenFansInfoEntity) {
                    OpenFansInfoEntity video = (OpenFansInfoEntity) mData;
                    downloadVideo(video.video_url, "" + video.vid);
                }
                break;
            case R.id.ds_ll_delete: //删除
                // Delete hands control to the caller's callback, if one was given, then closes.
                if (mCallback != null) {
                    mCallback.delete();
                }
                dismiss();
                break;
            case R.id.ds_ll_more: //更多
                break;
            case R.id.ds_ll_view:
                // Type 0 passes the item id as the third argument and type 1 as the fourth, with 0
                // in the other slot. The dialog closes in every case.
                switch (mType) {
                    case 0: //喜欢
                        ViewRecordActivity.start(getContext(), 2, mData.getId(), 0);
                        break;
                    case 1: //收藏
                        ViewRecordActivity.start(getContext(), 3, 0, mData.getId());
                        break;
                    default:
                        break;
                }
                dismiss();
                break;
            case R.id.ds_ll_collection:
                switch (mType) {
                    case 0: //喜欢
                        ViewRecordActivity.start(getContext(), 4, mData.getId(), 0);
                        break;
                    case 1: //收藏
                        ViewRecordActivity.start(getContext(), 5, 0, mData.getId());
                        break;
                    default:
                        break;
                }
                dismiss();
                break;
            case R.id.ds_civ_logo:
                openMoreFriendsPage();
                break;
            case R.id.ds_iv_close:
                dismiss();
                break;
            case R.id.ds_tv_send: {
                // sendShareMessage reports whether the send went through. Only then is a share
                // event posted, and the dialog closes either way.
                if (PersonUtil.sendShareMessage(mType, mData, mSelectedList)) {
                    ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_share_success));
                    AddShareEvent shareEntity = new AddShareEvent();
                    if (mData instanceof OpusEntity) {
                        OpusEntity video = (OpusEntity) mData;
                        // The event's shareType and vid follow the data type: 2 for OpusEntity and
                        // 1 for OpenFansInfoEntity. Other types leave them at their defaults, and
                        // shareNum counts the recipients.
                        shareEntity.shareType = 2;
                        shareEntity.vid = video.opus.opus_id;
                    } else if (mData instanceof OpenFansInfoEntity) {
                        OpenFansInfoEntity video = (OpenFansInfoEntity) mData;
                        shareEntity.shareType = 1;
                        shareEntity.vid = video.vid;
                    }
                    shareEntity.shareNum = mSelectedList.size();
                    LiveDataBus.get().with("share_event_key").postValue(new BaseEvent(BaseEvent.TYPE_ADD_SHARE, shareEntity));
                    dismiss();
                } else {
                    dismiss();
                }
            }
            break;
            default:
                break;
        }
    }

    private void downloadVideo(String sourceUrl, String name) {
        // The sheet closes first, and progress is shown in a loading dialog over the current
        // activity; its cancel button pauses the task.
        dismiss();
        LoadingProgressUtil.showLoadingDialog(BaseApplication.getInstance().getCurrentActivity(), new ProgressDialog.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                cancelDownload();
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_download_cancelled));
            }
        });
        LoadingProgressUtil.setCancelText(ResourceUtil.getStringFromRes(R.string.text_download_cancel));
        downLoadTask = FileUtil.downloadVideo(sourceUrl, name, new FileUtil.DownloadListener() {
            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // This float percentage only feeds the log line. The progress bar uses the integer
                // computed below.
                String progress = (float) soFarBytes / (float) totalBytes * 100 + "%";
                String text = "draft 当前: " + soFarBytes + ", 总: " + totalBytes + ", 比例: " + progress + "\r\n";
                LogUtil.e("============" + text);
                // Widening to long keeps 100 * soFarBytes from overflowing int. For 30,000,000
                // bytes the product is 3,000,000,000, above the int limit. With 512 of 1024 bytes
                // the result is 50.
                int soFarBytesL = (int) ((100 * (long) soFarBytes) / ((long) totalBytes));
                // Capping at 99 keeps the bar from showing done until completed hides the dialog.
                if (soFarBytesL > 99) {
                    soFarBytesL = 99;
                }
                LoadingProgressUtil.setProgress(soFarBytesL);
            }

            @Override
            public void completed(BaseDownloadTask task) {
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_download_success));
                LoadingProgressUtil.hideDialog();
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                // A failed download closes the progress dialog without a message.
                LoadingProgressUtil.hideDialog();
            }
        });
    }

    private void cancelDownload() {
        if (downLoadTask != null) {
            downLoadTask.pause();
            // Clearing the reference makes a second cancel do nothing.
            downLoadTask = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        // Full-width, content-height window with a dark decor background of alpha 140 out of 255,
        // about 55 percent.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialogWindow.getDecorView().setBackgroundColor(Color.argb(140, 0, 0, 0)); // #8c000000
    }

    /**
     * Empty implementation, so callers can override only the callbacks they need.
     */
    public static class ShareDialogOperateSimple implements ShareDialogOperate {

        @Override
        public void report() {

        }

        @Override
        public void block() {

        }

        @Override
        public void more() {

        }

        @Override
        public void save() {

        }

        @Override
        public void delete() {

        }
    }
}
