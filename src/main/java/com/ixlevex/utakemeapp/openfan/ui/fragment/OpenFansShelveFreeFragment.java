/*
 * Lets the user finish a video draft before it goes on sale: choose or edit its cover, write a
 * length-limited description, pick a tag, then publish it (shelve type 0) or restock it (type 1).
 * onInitData loads the draft entity from the host activity's intent and the word limits from
 * config, then refreshUi copies the draft into UiStates for data binding. onInput wires clicks and
 * the description watcher and starts the first tag-list fetch. Results arrive through onOutput or
 * onActivityResult, update the shared mVideoData draft, and redraw through refreshUi or
 * refreshTags.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.pictureedit.IMGEditActivity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansGetTagListResp;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansDraftPlayActivity;
import com.ixlevex.utakemeapp.openfan.ui.dialog.OpenFansSelectTagDialog;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.progress.LoadingProgressUtil;
import com.ixlevex.util.progress.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OpenFansShelveFreeFragment extends BaseMviFragment {

    /**
     * onActivityResult uses this request code to tell image-editor results apart from
     * picture-picker results (PictureConfig.CHOOSE_REQUEST).
     */
    public static final int EDIT_PICTURE_REQUEST = 4096;
    public static final String TAG = "OpenFansShelve0Fragment";

    private OpenFansDraftEntity mVideoData;
    /**
     * Read from the intent with a default of 0. publishVideo sends PublishVideo for 0 and
     * RestockVideo for 1.
     */
    private int mShelveType;

    private TextWatcherProxy mTextWatcherProxy;
    private ClickProxy mClickProxy;
    private UiStates mUiState;
    private OpenFansRequest mRequest;

    /**
     * Re-entrancy guard: it is false while afterTextChanged writes state, so a nested
     * afterTextChanged call in that window returns at once.
     */
    private boolean canEdit = true;

    /**
     * Kept in saved instance state so the editor's output path survives fragment recreation while
     * IMGEditActivity is open; managerEditedPictureCallback reads it.
     */
    private File editedFilePath;
    private OpenFansSelectTagDialog mSelectTagDialog;

    /**
     * onInitData overwrites both limits from the OpenFans config; if that lookup throws, these
     * defaults stay.
     */
    private int maxWord = 15;   // 默认最多输入 15 个字
    private int minWord = 0;   // 默认最少输入 0 个字（不限制）

    /**
     * Set only when the picker returns a result; together with needChangeCover it gates the edit
     * button and the next-step button.
     */
    private boolean hasChangedCover = false;
    /**
     * Becomes true only after a successful tag-list response and is never reset, so a failed fetch
     * leaves the tag button able to retry.
     */
    private boolean hasReceivedTags = false;
    /**
     * The same list object is cleared and refilled on each successful fetch rather than replaced.
     */
    private List<OpenFansGetTagListResp.OpenFansTag> mTagList = new ArrayList<>();

    @Override
    protected void initViewModel() {
        // Both view models are fragment-scoped, so they live as long as this fragment.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The two proxies are assigned only here; onInput dereferences them, and mUiState from
        // initViewModel must already be set.
        return new DataBindingConfig(R.layout.fragment_open_fans_shelve_free,
                30, mUiState)
                .addBindingParam(36, mTextWatcherProxy = new TextWatcherProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        getArguments();

        // Any exception along the config chain, such as a null config, is swallowed and the
        // default limit stays.
        try {
            maxWord = NewAppConfig.getInstance().getOpenFansConfig().words_limit.max;
        } catch (Exception e) {
        }

        try {
            minWord = NewAppConfig.getInstance().getOpenFansConfig().words_limit.min;  // 默认0个字，不限制
        } catch (Exception e) {
        }

        // The draft comes from the activity's intent, not from fragment arguments; the extra must
        // be present because refreshUi and every handler dereference mVideoData.
        mVideoData = (OpenFansDraftEntity) getActivity().getIntent().getExtras().get("param_open_fans_shelve_data");
        mShelveType = getActivity().getIntent().getIntExtra("param_open_fans_shelve_type", 0);
        refreshUi();
    }

    /**
     * True only when the draft demands a new cover and the picker has not yet returned one in this
     * fragment.
     */
    private boolean changeCoverNotFinished() {
        return mVideoData.needChangeCover && !hasChangedCover;
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Results are routed by id string; each case has the form of a nested OpenFansApi class's
        // binary name ("$" separator), and an id matching no case is ignored.
        mRequest.output(this, api -> {
            switch (api.id) {
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$Progressing":
                    refreshProgressing(api);
                    break;
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishLoading":
                    // FinishLoading closes the plain LoadingUtil dialog shown for tag fetches, not
                    // the upload progress dialog.
                    LoadingUtil.hideDialog();
                    break;
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$PublishVideo":
                    publishVideoResult(api);
                    break;
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$RestockVideo":
                    restockVideoResult(api);
                    break;
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansTagList":
                    getOpenFansTagListOutput(api);
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(view -> {
            switch (view.getId()) {
                case R.id.fofs1_iv_back:
                    onBackPressed();
                    break;
                case R.id.fofs1_cv_cover:
                    openPictureSelector();
                    break;
                case R.id.fofs1_iv_edit:
                    if (changeCoverNotFinished()) {
                        ToastUtil.show(getString(R.string.hint_choose_cover));
                        return;
                    }
                    editPicture();
                    break;
                case R.id.fofs1_iv_video_image:
                    OpenFansDraftPlayActivity.start(getActivity(), mVideoData);
                    break;
                // Checks run in order: cover chosen, description at most maxWord, at least
                // minWord, tags loaded. The first failure toasts or fetches and stops. With
                // maxWord 15, a 16-character description is rejected.
                case R.id.fofs1_tv_next_step:
                    if (changeCoverNotFinished()) {
                        ToastUtil.show(getString(R.string.hint_choose_cover));
                        return;
                    }

                    if (mVideoData.desc != null && mVideoData.desc.length() > maxWord) {
                        ToastUtil.show(getString(R.string.text_max_input_hint, maxWord));
                        return;
                    }

                    if (mVideoData.desc != null && mVideoData.desc.length() < minWord) {
                        ToastUtil.show(getString(R.string.text_min_input_hint, minWord));
                        return;
                    }

                    // If tags have not loaded, this click only starts a fetch without a dialog;
                    // refreshTags then fills in a default tag, and the user must tap again to
                    // publish.
                    if (!hasInitTags()) {
                        getOpenFansTagListInput(false);
                        return;
                    }
                    publishVideo();
                    break;
                case R.id.fofs1_ll_tag_button:
                    tagButtonClicked();
                    break;
            }
        });

        // Each change is written straight into the draft, and the counter shows length over limit:
        // 7 characters with maxWord 15 gives "7/15".
        mTextWatcherProxy.setListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!canEdit) {
                    return;
                }
                canEdit = false;
                mVideoData.desc = s.toString();
                mUiState.descCheck.set(s.length() + "/" + maxWord);
                canEdit = true;
            }
        });

        // Starts the tag fetch as soon as input is wired, so a default tag is usually ready before
        // the user taps next.
        getData();
    }

    private void getData() {
        getOpenFansTagListInput(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the draft and cover stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                managerChoosePictureCallback(data);
            } else if (requestCode == EDIT_PICTURE_REQUEST) {
                managerEditedPictureCallback();
            }
        }
    }

    @Override
    protected boolean onBackPressed() {
        // Back always closes the whole host activity and reports the event as consumed.
        getActivity().finish();
        return true;
    }

    /**
     * Copies the draft into bound UI state after init and after each cover change; the same
     * video_pic_url feeds both coverUrl and videoCoverUrl.
     */
    private void refreshUi() {
        if (changeCoverNotFinished()) {
            mUiState.addVisibility.set(true);
        } else {
            mUiState.addVisibility.set(false);
        }
        mUiState.coverUrl.set(mVideoData.video_pic_url);
        mUiState.desc.set(mVideoData.desc);
        mUiState.descMax.set(maxWord);
        mUiState.videoCoverUrl.set(mVideoData.video_pic_url);
        mUiState.duration.set(mVideoData.duration);

        mUiState.title.set(getString(R.string.text_title_and_cover));

        refreshTags();
    }

    public void refreshTags() {
        // A tag_id of 0 counts as unset. Otherwise the draft's own tag wins, then the first
        // fetched tag is written into the draft, and an empty fetched list hides the button.
        if (mVideoData.tag_id != 0) {
            // 赋值了 tag_id，就用这个
            mUiState.tagButtonVisibility.set(true);
            mUiState.tagName.set(mVideoData.tag_name);
        } else if (hasInitTags()) {
            // 没有赋值 tag_id，就用默认值
            if (hasTags()) {
                // 使用第一个 tag
                mUiState.tagButtonVisibility.set(true);
                OpenFansGetTagListResp.OpenFansTag tag = mTagList.get(0);
                mVideoData.tag_id = tag.id;
                mVideoData.tag_name = tag.name;
                mUiState.tagName.set(mVideoData.tag_name);
            } else {
                // tag 数量为 0
                mUiState.tagButtonVisibility.set(false);
            }
        } else {
            // 还没有 init 过 tags
            mUiState.tagButtonVisibility.set(true);
            // Placeholder label shown until the first successful tag fetch.
            mUiState.tagName.set("-刷新tag-");
        }
    }

    private boolean hasInitTags() {
        return hasReceivedTags;
    }

    private boolean hasTags() {
        return hasInitTags() && mTagList.size() > 0;
    }

    /**
     * 开始发布视频
     */
    private void publishVideo() {
        // Cancelling the progress dialog cancels uploads through UploadClient using the
        // application context.
        LoadingProgressUtil.showLoadingDialog(getActivity(), new ProgressDialog.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                UploadClient.cancel(AppUtil.getApp());
            }
        });
        switch (mShelveType) {
            case 0:
                mRequest.input(OpenFansApi.PublishVideo(mVideoData));
                break;
            case 1:
                mRequest.input(OpenFansApi.RestockVideo(mVideoData));
                break;
        }
    }

    /**
     * 选择图片
     */
    private void openPictureSelector() {
        // The chosen media returns through onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PicSelectTool.selectAllPicture(this, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 图片选择回调
     */
    private void managerChoosePictureCallback(Intent data) {
        hasChangedCover = true;
        // Only the first selected item is used. The cover changes only when its mime type is an
        // image, and resetting isEdited sends the next edit through copyImageAndEdit.
        List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
        LocalMedia localMedia = list.get(0);
        String mimeType = localMedia.getMimeType();
        if (PictureMimeType.isHasImage(mimeType)) {
            mVideoData.video_pic_url = PicSelectTool.getMediaFilePath(localMedia);
            mVideoData.isEdited = false;
            mVideoData.isCoverLocal = true;
            refreshUi();
        }
    }

    /**
     * 图片编辑
     */
    private void editPicture() {
        // isEdited true means video_pic_url already points to a local file, so the editor can open
        // it directly.
        if (mVideoData.isEdited) {
            startEditImage();
        } else {
            copyImageAndEdit();
        }
    }

    /**
     * 将图片拷贝到本地并编辑
     */
    private void copyImageAndEdit() {
        // After download, the file gets a ".jpg" suffix and becomes the cover. isEdited is then
        // true, so later edits open the local file instead of downloading again. A failed download
        // shows a toast.
        FileUtil.copyNetImageToLocal(getContext(), mVideoData.video_pic_url, new FileUtil.ImageDownloadListener() {
            @Override
            public void onDownloadSuccess(File localImageFile) {
                // 下载成功后，将图片的 video_pic_url 替换
                String filePath = localImageFile.getAbsolutePath();
                File newFile = new File(filePath + ".jpg");
                localImageFile.renameTo(newFile);
                mVideoData.video_pic_url = newFile.getAbsolutePath();
                mVideoData.isCoverLocal = true;
                mVideoData.isEdited = true;
                startEditImage();
            }

            @Override
            public void onDownloadFail(int code) {
                ToastUtil.show(R.string.text_download_error);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the editor's output path so a result that arrives after recreation still finds
        // its file.
        if (savedInstanceState != null) {
            editedFilePath = (File) savedInstanceState.getSerializable("edited_file_path");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("edited_file_path", editedFilePath);
    }

    /**
     * 开始编辑图片
     */
    private void startEditImage() {
        // Requires video_pic_url to be a local file path, which both callers ensure before
        // calling.
        Uri mUri = Uri.fromFile(new java.io.File(mVideoData.video_pic_url));
        // 编辑后存放的文件
        editedFilePath = FileUtil.getCacheImageFile(System.currentTimeMillis() + ".jpg");

        // The editor reads IMAGE_URI as input and saves to IMAGE_SAVE_PATH; a fresh
        // millisecond-timestamp name puts each edit in its own file.
        Intent intent = new Intent(getContext(), IMGEditActivity.class);
        intent.putExtra("IMAGE_URI", mUri);
        intent.putExtra("IMAGE_SAVE_PATH", editedFilePath.getAbsolutePath());
        startActivityForResult(intent, EDIT_PICTURE_REQUEST);
    }

    /**
     * 图片编辑完毕后回调
     */
    private void managerEditedPictureCallback() {
        // Relies on the editor having saved to editedFilePath; the edited file then becomes the
        // local cover.
        mVideoData.video_pic_url = editedFilePath.getAbsolutePath();
        mVideoData.isEdited = true;
        mVideoData.isCoverLocal = true;
        refreshUi();
    }

    /**
     * 发布视频后的结果
     */
    private void publishVideoResult(OpenFansApi openFansApi) {
        // On failure the response is logged as JSON. The toast is shown when data is null, a
        // BackData with an empty errorCode, Boolean true, or any other type; it is skipped for a
        // BackData with an errorCode or for Boolean false.
        LoadingProgressUtil.hideDialog();
        OpenFansApi.PublishVideo publishVideo = (OpenFansApi.PublishVideo) openFansApi;
        CommonHttpResp resultResp = publishVideo.resultResp;
        if (resultResp.isSuccess) {
            ToastUtil.show(getString(R.string.hint_upload_vod_success));
            getActivity().finish();
        } else {
            WriteLogUtil.write("OpenFans: upload fail" + new Gson().toJson(publishVideo));
            if (resultResp.data == null) {
                ToastUtil.show(getString(R.string.text_upload_vod_fail));
            } else if (resultResp.data instanceof BackData) {
                if (StringUtil.isEmpty(((BackData) resultResp.data).errorCode)) {
                    ToastUtil.show(getString(R.string.text_upload_vod_fail));
                }
            } else if (resultResp.data instanceof Boolean) {
                if ((Boolean) resultResp.data) {
                    ToastUtil.show(getString(R.string.text_upload_vod_fail));
                }
            } else {
                ToastUtil.show(getString(R.string.text_upload_vod_fail));
            }
        }
    }

    /**
     * 重新上架视频后的结果
     */
    private void restockVideoResult(OpenFansApi openFansApi) {
        // Same failure handling as publishVideoResult; only the success text and log prefix
        // differ.
        LoadingProgressUtil.hideDialog();
        OpenFansApi.RestockVideo restockVideo = (OpenFansApi.RestockVideo) openFansApi;
        CommonHttpResp resultResp = restockVideo.resultResp;
        if (resultResp.isSuccess) {
            ToastUtil.show(getString(R.string.hint_resell_vod_success));
            getActivity().finish();
        } else {
            WriteLogUtil.write("OpenFans: " + new Gson().toJson(restockVideo));
            if (resultResp.data == null) {
                ToastUtil.show(getString(R.string.text_upload_vod_fail));
            } else if (resultResp.data instanceof BackData) {
                if (StringUtil.isEmpty(((BackData) resultResp.data).errorCode)) {
                    ToastUtil.show(getString(R.string.text_upload_vod_fail));
                }
            } else if (resultResp.data instanceof Boolean) {
                if ((Boolean) resultResp.data) {
                    ToastUtil.show(getString(R.string.text_upload_vod_fail));
                }
            } else {
                ToastUtil.show(getString(R.string.text_upload_vod_fail));
            }
        }
    }

    private void refreshProgressing(OpenFansApi openFansApi) {
        OpenFansApi.Progressing progressing = (OpenFansApi.Progressing) openFansApi;
        // The long literal makes the multiply run in long arithmetic; 512 of 1024 gives 50. The
        // value is capped at 99 so 100% never shows before the publish result arrives.
        int percentage = (int) (progressing.resultCurrent * 100L / progressing.resultTotal);
        if (percentage > 99) {
            percentage = 99;
        }
        LoadingProgressUtil.setProgress(percentage);
    }

    private void showTagChooseDialog() {
        // The dialog is built once with the tag list and the initial tag id; each later show
        // passes the current tag_id so the selection matches the draft.
        if (mSelectTagDialog == null) {
            mSelectTagDialog = new OpenFansSelectTagDialog(getContext(), mTagList, mVideoData.tag_id);
            mSelectTagDialog.setOnItemConfirmListener(new OpenFansSelectTagDialog.ItemConfirmListener() {
                @Override
                public void onItemConfirm(OpenFansGetTagListResp.OpenFansTag tag) {
                    // A null confirmation leaves the draft's tag unchanged.
                    if (tag != null) {
                        mVideoData.tag_id = tag.id;
                        mVideoData.tag_name = tag.name;
                        refreshTags();
                    }
                }
            });
        }
        mSelectTagDialog.show(mVideoData.tag_id);
    }

    private void getOpenFansTagListOutput(OpenFansApi openFansApi) {
        OpenFansApi.GetOpenFansTagList request = (OpenFansApi.GetOpenFansTagList) openFansApi;
        // A failed fetch is dropped with hasReceivedTags still false, so the next tag-button tap
        // or next-step tap fetches again.
        if (!request.resultResp.isSuccess) {
            return;
        }
        hasReceivedTags = true;
        OpenFansGetTagListResp resp = (OpenFansGetTagListResp) request.resultResp.data;
        mTagList.clear();
        mTagList.addAll(resp.list);
        refreshTags();
        // Only tagButtonClicked requests the dialog; the initial and next-step fetches pass false.
        if (request.paramShowDialog) {
            // 调用接口参数中的是否弹窗
            showTagChooseDialog();
        }
    }

    private void tagButtonClicked() {
        // Once tags are loaded, an empty list makes this tap do nothing, since refreshTags has
        // already hidden the button.
        if (hasInitTags()) {
            // 已经刷新过 tag 列表，直接弹窗
            if (hasTags()) {
                // tag 列表不为 0 的时候弹窗选择
                showTagChooseDialog();
            }
        } else {
            // 没有拉取过 tag 列表，直接拉
            getOpenFansTagListInput(true);
        }
    }

    private void getOpenFansTagListInput(boolean showDialog) {
        // The loading dialog shown here is closed by the FinishLoading output.
        LoadingUtil.showLoadingDialog(getActivity());
        mRequest.input(OpenFansApi.GetOpenFansTagList(showDialog));
    }

    /**
     * Bound to the layout. descCheck starts at "0/15" to match the default maxWord, and descMax
     * stays 0 until refreshUi sets it.
     */
    public static class UiStates extends StateHolder {
        public final State<String> title = new State<>("");
        public final State<Object> coverUrl = new State<>("");
        public final State<Boolean> addVisibility = new State<>(false);
        public final State<String> desc = new State<>("");
        public final State<String> descCheck = new State<>("0/15");
        public final State<Integer> descMax = new State<>(0);
        public final State<String> videoCoverUrl = new State<>("");
        public final State<Long> duration = new State<>(0L);
        public final State<Boolean> tagButtonVisibility = new State<>(true);
        public final State<String> tagName = new State<>("null");
    }
}
