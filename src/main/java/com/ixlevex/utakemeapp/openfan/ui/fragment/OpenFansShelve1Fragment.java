/*
 * First step of a shelve flow: the user sets a cover image, a description and a tag on a draft
 * video before moving to the second step. The draft and shelve type come from the host activity's
 * intent, are mirrored into the bound UiStates by refreshUi, and user edits are written back into
 * the same draft object, which is handed to the next page in a Bundle. Tag loading goes through
 * OpenFansRequest: a request is posted with a loading dialog, the result arrives in onOutput,
 * fills mTagList and sets hasReceivedTags. Cover changes come back through onActivityResult,
 * either from the picture selector or from IMGEditActivity.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.gson.Gson;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.pictureedit.IMGEditActivity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansGetTagListResp;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansDraftPlayActivity;
import com.ixlevex.utakemeapp.openfan.ui.dialog.OpenFansSelectTagDialog;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OpenFansShelve1Fragment extends BaseMviFragment {

    public static final String TAG = "OpenFansShelve0Fragment";
    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private TextWatcherProxy mTextWatcherProxy;
    private OpenFansRequest mOpenFansRequest;
    /**
     * Draft being shelved; every edit on this page mutates this object directly, and it is what
     * turnToShelvePage2 passes on.
     */
    private OpenFansDraftEntity mVideoData;
    /**
     * Re-entry guard for afterTextChanged; it is false only while a change is being written into
     * the draft.
     */
    private boolean canEdit = true;
    /** 最大字数限制 */
    private int maxWord = 15;
    /**
     * Zero means no minimum length unless the remote config supplies one.
     */
    private int minWord = 0;
    /**
     * Set once a gallery pick returns; together with needChangeCover it gates the next step and
     * cover editing.
     */
    private boolean hasChangedCover = false;

    /**
     * Built lazily on first use and reused for later shows.
     */
    private OpenFansSelectTagDialog mSelectTagDialog;
    /**
     * Becomes true only after a successful tag response and is never reset.
     */
    private boolean hasReceivedTags = false;
    private List<OpenFansGetTagListResp.OpenFansTag> mTagList = new ArrayList<>();

    /**
     * Zero keeps the user on this page; any other value lets checkAutoToPage2 skip ahead.
     */
    private int mShelveType;

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mOpenFansRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The click and text-watcher proxies are created here as a side effect, so onInput, which
        // registers listeners on them, depends on this method having run first.
        return new DataBindingConfig(R.layout.fragment_open_fans_shelve_1, 30, mUiState)
                .addBindingParam(36, mTextWatcherProxy = new TextWatcherProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "keyTest" argument is only logged, never used.
            Object object = bundle.get("keyTest");
            LogUtil.e("============ getData = " + new Gson().toJson(object));
        } else {
            LogUtil.e("============ getData bundle is null ");
        }


        // Each limit is read separately, so any exception, such as a null config object, keeps
        // that limit's default (15 for max, 0 for min).
        try {
            maxWord = NewAppConfig.getInstance().getOpenFansConfig().words_limit.max;
        } catch (Exception ignore) {
        }

        try {
            minWord = NewAppConfig.getInstance().getOpenFansConfig().words_limit.min;
        } catch (Exception ignore) {
        }

         // The host activity must supply the draft; refreshUi dereferences it immediately.
         mVideoData = (OpenFansDraftEntity) getActivity().getIntent().getExtras().get("param_open_fans_shelve_data");
         mShelveType = getActivity().getIntent().getIntExtra("param_open_fans_shelve_type", 0);

         refreshUi();
    }

    /**
     * Example: needChangeCover is true and no gallery pick has returned yet, so this is true and
     * both "next step" and "edit" show the choose-cover hint.
     */
    private boolean changeCoverNotFinished() {
        return mVideoData.needChangeCover && !hasChangedCover;
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        //onOutput方法中只处理 ViewModel 中发送的 Output 事件
        mOpenFansRequest.output(this, api -> {
            // Output events are matched by the fully qualified name of the nested OpenFansApi
            // class.
            switch (api.id) {
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansTagList":
                    getOpenFansTagListOutput(api);
                    break;
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishLoading":
                    // Closes the dialog opened in getOpenFansTagListInput.
                    LoadingUtil.hideDialog();
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        //onInput方法中处理UI事件，强烈建议使用DataBinding绑定方式处理。
        mClickProxy.setOnClickListener(view -> {
            switch (view.getId()) {
                case R.id.fofs1_iv_back:
                    onBackPressed();
                    break;
                case R.id.fofs1_tv_next_step:
                    // Checks run in order cover, max length, min length, tags, and the first
                    // failure stops. Example: maxWord 15 and a 16-character desc shows the max
                    // hint; a null desc skips both length checks.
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
                    // Tags not loaded yet: request them without opening the dialog and stop, so
                    // the user has to tap again once they arrive.
                    if (!hasInitTags()) {
                        getOpenFansTagListInput(false);
                        return;
                    }

                    turnToShelvePage2();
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
                case R.id.fofs1_ll_tag_button:
                    tagButtonClicked();
                    break;
            }
        });

        mTextWatcherProxy.setListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!canEdit) {
                    return;
                }

                // Cleared while the draft is written so that any nested afterTextChanged fired
                // during the update returns early.
                canEdit = false;

               mVideoData.desc = editable.toString();
               // Counter shows length over limit, e.g. 7 characters with maxWord 15 gives "7/15".
               mUiState.descCheck.set(editable.length() + "/" + maxWord);


                canEdit = true;
            }
        });

        // Runs before the tag request, so for non-zero shelve types the page may navigate away
        // straight away.
        checkAutoToPage2();

        getData();
    }

    private void getData() {
        // Tags are fetched on every onInput without opening the dialog.
        getOpenFansTagListInput(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick or edit leaves the draft
        // unchanged.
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
        // Leaving this first step finishes the whole activity instead of popping back.
        getActivity().finish();
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        LogUtil.e("============ fragment onResume = " + this);

        super.onResume();
    }

    @Override
    public void onPause() {
        LogUtil.e("============ fragment onPause = " + this);

        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("============ fragment onHiddenChanged, isHidden = " + hidden + ", this is " + this);
    }

    private void refreshUi() {
        // The add-cover hint stays visible while a required cover change is still pending.
        if (changeCoverNotFinished()) {
            mUiState.addVisibility.set(true);
        } else {
            mUiState.addVisibility.set(false);
        }

        // The same URL feeds both the editable cover and the video preview image.
        mUiState.coverUrl.set(mVideoData.video_pic_url);
        mUiState.desc.set(mVideoData.desc);
        mUiState.descMax.set(maxWord);
        mUiState.videoCoverUrl.set(mVideoData.video_pic_url);
        mUiState.duration.set(mVideoData.duration);
        mUiState.title.set(getString(R.string.text_title_and_cover));

        refreshTags();
    }

    public void refreshTags() {
        // Three cases: a draft that already has a tag shows it; loaded tags with none chosen
        // default the draft to the first tag, or hide the button if the list is empty; unloaded
        // tags show a placeholder that prompts a reload. Example: tag_id 0 and tags [A, B] loaded
        // assigns A's id and name to the draft.
        if (mVideoData.tag_id != 0) {
            mUiState.tagButtonVisibility.set(true);
            mUiState.tagName.set(mVideoData.tag_name);
        } else if (hasInitTags()) {
            if (hasTags()) {
                mUiState.tagButtonVisibility.set(true);

                OpenFansGetTagListResp.OpenFansTag tag = mTagList.get(0);

                mVideoData.tag_id = tag.id;
                mVideoData.tag_name = tag.name;

                mUiState.tagName.set(mVideoData.tag_name);
            } else {
                mUiState.tagButtonVisibility.set(false);
            }
        } else {
            mUiState.tagButtonVisibility.set(true);
            mUiState.tagName.set("-refresh tags-");
        }
    }

    private boolean hasInitTags() {
        return hasReceivedTags;
    }

    private boolean hasTags() {
        // False both before loading and after an empty successful response.
        return hasInitTags() && mTagList.size() > 0;
    }

    private void checkAutoToPage2() {
        if (mShelveType == 0) {
            return;
        }

        // For a non-zero shelve type, when TranslateUtil says the cover cannot be edited for the
        // draft's check, expiry and upload status, this step is skipped.
        if (!TranslateUtil.canShelveCoverEdit(mVideoData.is_check, mVideoData.is_expired, mVideoData.upstatus)) {
            turnToShelvePage2();
        }
    }

    private void turnToShelvePage2() {
        Bundle bundle = new Bundle();
        // The next page receives the draft under this key, with everything set here, including the
        // default tag.
        bundle.putSerializable("param_open_fans2_video_data", mVideoData);
        nav().navigate(R.id.action_shelve1_to_shelve2, bundle);
    }


    private void openPictureSelector() {
        PicSelectTool.selectAllPicture(this, PictureConfig.CHOOSE_REQUEST);
    }

    private void managerChoosePictureCallback(Intent data) {
        // Set before the media type is checked, so picking a non-image still counts as having
        // changed the cover.
        hasChangedCover = true;

        ArrayList<LocalMedia> mMedias = PictureSelector.obtainSelectorList(data);
        LocalMedia mMedia = mMedias.get(0);
        if (PictureMimeType.isHasImage(mMedia.getMimeType())) {
           mVideoData.video_pic_url = PicSelectTool.getMediaFilePath(mMedia);
           // isEdited false routes the next edit through copyImageAndEdit rather than straight to
           // the editor.
           mVideoData.isEdited = false;
           mVideoData.isCoverLocal = true;

            refreshUi();
        }
    }

    /**
     * Editor output target; it is saved in instance state so managerEditedPictureCallback still
     * has it if the fragment is recreated while IMGEditActivity is open.
     */
    private File editedFilePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            editedFilePath = (File) savedInstanceState.getSerializable("edited_file_path");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("edited_file_path", editedFilePath);
    }

    private void editPicture() {
        // A cover already copied locally by an earlier edit goes straight to the editor; otherwise
        // it is copied first.
        if (mVideoData.isEdited) {
            startEditImage();
        } else {
            copyImageAndEdit();
        }
    }

    private void copyImageAndEdit() {
        FileUtil.copyNetImageToLocal(getContext(), mVideoData.video_pic_url, new FileUtil.ImageDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                String filePath = file.getAbsolutePath();
                // The downloaded file gets ".jpg" appended to its name, and that path becomes the
                // draft's cover.
                File newFile = new File(filePath + ".jpg");
                file.renameTo(newFile);

               mVideoData.video_pic_url = newFile.getAbsolutePath();
               mVideoData.isCoverLocal = true;
               // Marks the cover as local and edited so later edits skip the copy step.
               mVideoData.isEdited = true;

                startEditImage();
            }

            @Override
            public void onDownloadFail(int code) {
                ToastUtil.show(R.string.text_download_error);
            }
        });
    }

    /**
     * Request code that onActivityResult uses to tell editor results apart from picture-selector
     * results.
     */
    public static final int EDIT_PICTURE_REQUEST = 4096;
    private void startEditImage() {
        File imageSaveFile = new File(mVideoData.video_pic_url);
        Uri imageUri = Uri.fromFile(imageSaveFile);

        // A fresh timestamp-named cache file is used for each edit session.
        editedFilePath = FileUtil.getCacheImageFile(System.currentTimeMillis() + ".jpg");

        Intent intent = new Intent(getContext(), IMGEditActivity.class);
        intent.putExtra("IMAGE_URI", imageUri);
        intent.putExtra("IMAGE_SAVE_PATH", editedFilePath.getAbsolutePath());;

        startActivityForResult(intent, EDIT_PICTURE_REQUEST);
    }

    private void managerEditedPictureCallback() {
       // The edited output replaces the draft's cover path.
       mVideoData.video_pic_url = editedFilePath.getAbsolutePath();
       mVideoData.isEdited = true;
       mVideoData.isCoverLocal = true;

        refreshUi();
    }

    private void showTagChooseDialog() {
        // The tag list and selected id passed here are only used when the dialog is first built;
        // later shows pass the current tag_id again.
        if (mSelectTagDialog == null) {
            mSelectTagDialog = new OpenFansSelectTagDialog(getContext(), mTagList, mVideoData.tag_id);
            mSelectTagDialog.setOnItemConfirmListener(new OpenFansSelectTagDialog.ItemConfirmListener() {
                @Override
                public void onItemConfirm(OpenFansGetTagListResp.OpenFansTag selectedTag) {
                    // A null confirmation is ignored and leaves the current tag.
                    if (selectedTag != null) {
                       mVideoData.tag_id = selectedTag.id;
                       mVideoData.tag_name = selectedTag.name;
                        refreshTags();
                    }
                }
            });
        }

        mSelectTagDialog.show(mVideoData.tag_id);
    }

    private void getOpenFansTagListOutput(OpenFansApi api) {
        OpenFansApi.GetOpenFansTagList request = (OpenFansApi.GetOpenFansTagList) api;

        // On failure hasReceivedTags stays as it was, so before any success the tag button keeps
        // offering a reload.
        if (!request.resultResp.isSuccess) {
            return;
        }

        hasReceivedTags = true;

        OpenFansGetTagListResp resp = (OpenFansGetTagListResp) request.resultResp.data;
        // The list is refilled in place rather than replaced.
        mTagList.clear();
        mTagList.addAll(resp.list);

        refreshTags();

        // Only requests from the tag button set this flag, so background loads never pop the
        // dialog.
        if (request.paramShowDialog) {
            showTagChooseDialog();
        }
    }

    private void tagButtonClicked() {
        if (hasInitTags()) {
            // Tags are loaded but the list is empty: the tap does nothing.
            if (hasTags()) {
                showTagChooseDialog();
            }
        } else {
            getOpenFansTagListInput(true);
        }
    }

    private void getOpenFansTagListInput(boolean showDialog) {
        // The dialog is closed when the request's FinishLoading output arrives.
        LoadingUtil.showLoadingDialog(getActivity());
        mOpenFansRequest.input(OpenFansApi.GetOpenFansTagList(showDialog));
    }

    /**
     * Bound view state; refreshUi and refreshTags rewrite these values from the draft and tag
     * list.
     */
    public static class UiStates extends StateHolder {
        //標題
        public final State<String> title = new State<>("");
        //封面圖片
        public final State<Object> coverUrl = new State<>("");
        //选择封面提示
        public final State<Boolean> addVisibility = new State<>(false);
        //内容
        public final State<String> desc = new State<>("");
        //已输入文字数量
        public final State<String> descCheck = new State<>("0/15");
        //最大输入文字数量
        public final State<Integer> descMax = new State<>(0);
        //视频封面
        public final State<String> videoCoverUrl = new State<>("");
        //时长
        public final State<Long> duration = new State<>(0L);
        //标签
        public final State<Boolean> tagButtonVisibility = new State<>(true);
        /**
         * The "null" text shows only until refreshTags sets a name or the placeholder.
         */
        public final State<String> tagName = new State<>("null");
    }
}
