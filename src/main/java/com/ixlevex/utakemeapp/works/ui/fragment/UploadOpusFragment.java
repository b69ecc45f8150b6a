/*
 * Upload screen that takes an OpenFansDraftEntity from its arguments, shows it through the bound
 * UiStates and edits it in place. The user can type a description, pick a cover or link an
 * OpenFans video. Click and text proxies are created in getDataBindingConfig and wired in onInput.
 * Results from the picture picker and the link screen come back through onActivityResult, and each
 * ends in refreshUi. publish checks the draft, builds a PublishRqst and sends it to OpusRequest.
 * The result comes back through onOutput, which clears the publishing flag, hides the loading
 * dialog and either closes the screen or shows a failure toast.
 */
package com.ixlevex.utakemeapp.works.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.gson.Gson;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.net.message.http.PublishRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansLinkActivity;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.works.domain.intent.OpusApi;
import com.ixlevex.utakemeapp.works.domain.request.OpusRequest;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

import java.util.ArrayList;

/**
 * * 描述:作品上传页面
 * <p>
 * Shows the picked video's cover (tap to choose another picture), a description with a counter
 * and, for anchors, a link to one of their OpenFans videos. Next step publishes through
 * OpusRequest (cover upload, video upload, publish); success closes the screen.
 */
public class UploadOpusFragment extends BaseMviFragment {

    public static final String TAG = "UploadOpusFragment";
    /**
     * Key under which getInstance stores the draft and onInitData reads it back.
     */
    private static final String PARAM_DATA = "param_data";
    /**
     * The two request codes tell the cover and link results apart in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_COVER = 188;
    private static final int REQUEST_LINK_OPEN_FANS = 189;
    /** 最大字数限制 */
    private static final int MAX_WORD = 100;

    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private TextWatcherProxy mTextWatcherProxy;
    private OpusRequest mOpusRequest;

    /**
     * The draft being edited; desc, video_pic_url and isCoverLocal are written straight into it,
     * and publish reads from it.
     */
    private OpenFansDraftEntity mData;
    /** 关联的 OpenFans 视频, null when none */
    private OpenFansEntity mLinkedItem;
    /**
     * Set from publish until the result arrives, so repeated taps on next step send only one
     * request.
     */
    private boolean isPublishing;

    public static UploadOpusFragment getInstance(OpenFansDraftEntity data) {
        UploadOpusFragment fragment = new UploadOpusFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mOpusRequest = getFragmentScopeViewModel(OpusRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The proxies are created here and kept in fields, so onInput, which sets their listeners,
        // depends on this having run first.
        return new DataBindingConfig(R.layout.fragment_upload_opus, 30, mUiState)
                .addBindingParam(36, mTextWatcherProxy = new TextWatcherProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        Bundle bundle = getArguments();
        // Missing arguments or a missing draft close the host activity, because every later step
        // dereferences mData.
        mData = bundle == null ? null : (OpenFansDraftEntity) bundle.getSerializable(PARAM_DATA);
        if (mData == null) {
            getActivity().finish();
            return;
        }
        refreshUi();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Only the PublishVideo result is matched; any other id falls through the switch
        // unhandled.
        mOpusRequest.output(this, api -> {
            switch (api.id) {
                case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$PublishVideo":
                    publishVideoOutput((OpusApi.PublishVideo) api);
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(view -> {
            switch (view.getId()) {
                case R.id.fuo_iv_back:
                    onBackPressed();
                    break;
                case R.id.fuo_cv_cover:
                    // The picked picture comes back in onActivityResult under
                    // REQUEST_CHOOSE_COVER.
                    PicSelectTool.selectAllPicture(this, REQUEST_CHOOSE_COVER);
                    break;
                case R.id.fuo_cl_link_open_fans:
                    // The current link is passed in, and the new choice comes back under
                    // REQUEST_LINK_OPEN_FANS.
                    OpenFansLinkActivity.startForResult(this, mLinkedItem, REQUEST_LINK_OPEN_FANS);
                    break;
                case R.id.fuo_tv_next_step:
                    publish();
                    break;
            }
        });

        mTextWatcherProxy.setListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is written to the draft so publish reads the latest text; 12
                // characters show the counter "12/100".
                mData.desc = editable.toString();
                mUiState.descCheck.set(editable.length() + "/" + MAX_WORD);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the draft and the link unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CHOOSE_COVER) {
            ArrayList<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
            // Only the first picked item counts, and only when its MIME type is an image; any
            // other pick is ignored.
            if (medias != null && !medias.isEmpty() && PictureMimeType.isHasImage(medias.get(0).getMimeType())) {
                // The picked file path becomes the cover, and refreshUi then shows it and hides
                // the add prompt.
                mData.video_pic_url = PicSelectTool.getMediaFilePath(medias.get(0));
                mData.isCoverLocal = true;
                refreshUi();
            }
        } else if (requestCode == REQUEST_LINK_OPEN_FANS) {
            // The link screen hands back null when the pick was cleared.
            mLinkedItem = (OpenFansEntity) data.getSerializableExtra(OpenFansLinkActivity.ITEM_SELECTED);
            // Runs on a null result too, so clearing the link also clears the shown title.
            refreshUi();
        }
    }

    @Override
    protected boolean onBackPressed() {
        getActivity().finish();
        return super.onBackPressed();
    }

    private void refreshUi() {
        mUiState.title.set(getString(R.string.text_upload_opus));
        mUiState.coverUrl.set(mData.video_pic_url);
        // The add prompt is shown only while the cover is null or empty.
        mUiState.addVisibility.set(TextUtils.isEmpty(mData.video_pic_url));
        mUiState.desc.set(mData.desc);
        mUiState.descMax.set(MAX_WORD);
        // A null description counts as 0 characters, giving "0/100".
        mUiState.descCheck.set((mData.desc == null ? 0 : mData.desc.length()) + "/" + MAX_WORD);
        // Only anchors see the link entry; for others mLinkedItem stays null, so publish sends no
        // association.
        mUiState.openFansLinkVisibility.set(UserDataCenter.getInstance().isUserAnchor());
        mUiState.selectedDesc.set(mLinkedItem == null ? "" : mLinkedItem.video_title);
    }

    /**
     * A cover is required; the description is checked for banned words by OpusRequest.
     */
    private void publish() {
        // Ignores a tap while a request is still outstanding.
        if (isPublishing) {
            return;
        }
        if (TextUtils.isEmpty(mData.video_pic_url)) {
            ToastUtil.show(getString(R.string.hint_choose_cover));
            return;
        }
        // For example, 101 characters are refused with the max-input toast, while 100 pass.
        if (mData.desc != null && mData.desc.length() > MAX_WORD) {
            ToastUtil.show(getString(R.string.text_max_input_hint, MAX_WORD));
            return;
        }
        PublishRqst rqst = new PublishRqst();
        // A null description is sent as an empty string.
        rqst.content = mData.desc == null ? "" : mData.desc;
        rqst.cover = mData.video_pic_url;
        rqst.source_url = mData.video_url;
        rqst.duration = mData.duration;
        // Every upload from this screen uses opus_type 1.
        rqst.opus_type = 1;
        // The association fields are set only when a video is linked; otherwise assoc_type and
        // extra stay unset.
        if (mLinkedItem != null) {
            OpusEntity.OpenFansExtra extra = new OpusEntity.OpenFansExtra();
            extra.Vid = mLinkedItem.vid;
            extra.VideoTitle = mLinkedItem.video_title;
            rqst.assoc_type = PublishRqst.ASSOC_TYPE_OPEN_FANS;
            // The link details go out as a JSON string holding Vid and VideoTitle, not as a nested
            // object.
            rqst.extra = new Gson().toJson(extra);
        }
        // The flag and dialog are set before input and are both undone in publishVideoOutput.
        isPublishing = true;
        LoadingUtil.showLoadingDialog(getActivity());
        mOpusRequest.input(OpusApi.PublishVideo(rqst));
    }

    private void publishVideoOutput(OpusApi.PublishVideo api) {
        // Reset first, so any result, success or failure, lets the user try again.
        isPublishing = false;
        LoadingUtil.hideDialog();
        // A null resultResp counts as failure and gets the generic failure toast below.
        if (api.resultResp != null && api.resultResp.isSuccess) {
            ToastUtil.show(getString(R.string.text_upload_success));
            getActivity().finish();
        } else if (api.resultResp == null || !Boolean.FALSE.equals(api.resultResp.data)) {
            // data false means the banned-word toast was already shown.
            ToastUtil.show(getString(R.string.text_upload_vod_fail));
        }
    }

    /**
     * Observable values bound into the layout; refreshUi sets all of them from the draft, and
     * descCheck starts at "0/100".
     */
    public static class UiStates extends StateHolder {
        //標題
        public final State<String> title = new State<>("");
        //选择封面提示
        public final State<Boolean> addVisibility = new State<>(false);
        //封面圖片
        public final State<String> coverUrl = new State<>("");
        //关联的 OpenFans 视频
        public final State<String> selectedDesc = new State<>("");
        //最大输入文字数量
        public final State<Integer> descMax = new State<>(0);
        //已输入文字数量
        public final State<String> descCheck = new State<>("0/" + MAX_WORD);
        //关联 OpenFans 入口
        public final State<Boolean> openFansLinkVisibility = new State<>(false);
        //内容
        public final State<String> desc = new State<>("");
    }
}
