/*
 * Lets the user choose whether to shelve a video as free or paid, checking the counts and limits
 * from the app config first. It reads an optional draft from the host activity's intent. With no
 * draft, each button opens a video picker bounded by that tier's size and duration limits, and the
 * pick comes back through onActivityResult. With a draft, the draft is checked and passed on
 * directly. onInput asks the server for the uploaded counts, and clicks are ignored until
 * refreshData stores a successful reply. Each path ends by starting a shelving activity and
 * finishing the host activity.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansGetUploadedResp;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveFreeActivity;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.util.ToastUtil;

import java.util.List;

/**
 * Config limits of -1 mean no limit throughout, so every comparison against a limit also checks
 * for -1.
 */
public class OpenFansShelveChooseFragment extends BaseMviFragment {
    public static final String TAG = OpenFansShelveChooseFragment.class.getSimpleName();

    /**
     * 是否需要选择视频
     */
    private boolean needChooseVideo;
    /**
     * 当前视频数据
     */
    private OpenFansDraftEntity mVideoData;
    // 跳转
    private Bundle bundle;
    private boolean mNeedChoosePage;
    /**
     * 上架类型
     */
    private int mShelveType;
    /**
     * Holds the observable text, visibility and background values bound into the layout;
     * fragment-scoped, created in initViewModel.
     */
    private UiStates mUiState;
    private OpenFansRequest mHttpRequest;
    private ClickProxy mClickProxy;
    /**
     * Set only after a successful count reply, which is also when resp becomes non-null; the click
     * handler depends on this, because the too-much checks read resp without a null check.
     */
    private boolean isLoaded = false;

    @Override
    protected void initViewModel() {
        // Both view models are fragment-scoped, so their state lasts as long as this fragment and
        // is not shared with the activity.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_open_fans_shelve_choose, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // initData must run before any click, since it decides needChooseVideo; initUi only needs
        // the app config, not the server reply.
        initData();
        initUi();
    }

    private void initData() {
        // The draft arrives through the host activity's intent rather than fragment arguments; a
        // missing bundle or key leaves mVideoData null, which switches both buttons to picker
        // mode.
        bundle = getActivity().getIntent().getExtras();
        if (null != bundle) {
            mVideoData = (OpenFansDraftEntity) bundle.get("param_open_fans_shelve_data");
        }
        if (null == mVideoData) {
            needChooseVideo = true;
        } else {
            needChooseVideo = false;
        }
    }

    private void initUi() {
        mUiState.title.set(getString(R.string.text_upload_opus));
        // Assumes the config and its openfans section are already loaded; a null there would throw
        // here.
        AppConfigResp appConfig = NewAppConfig.getInstance().appConfig;
        String freeHint, payHint;
        StringBuilder stringBuilder = new StringBuilder();
        // Each hint starts with the tier label, and managerUploadHint appends the limit lines
        // after it.
        stringBuilder.append(getString(R.string.text_free_video) + ":");
        // 限制信息
        managerUploadHint(stringBuilder, appConfig.openfans.free.num, appConfig.openfans.free.min_duration, appConfig.openfans.free.max_duration, appConfig.openfans.free.max_file_size);
        freeHint = stringBuilder.toString();

        // A fresh builder keeps the paid hint from carrying the free text.
        stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.text_paid_video) + ":");
        // 限制信息
        managerUploadHint(stringBuilder, appConfig.openfans.paid.num, appConfig.openfans.paid.min_duration, appConfig.openfans.paid.max_duration, appConfig.openfans.paid.max_file_size);

        payHint = stringBuilder.toString();
        mUiState.freeVideoHint.set(freeHint);
        mUiState.payVideoHint.set(payHint);
    }

    /**
     * Appends one CRLF-prefixed line per limit that is set, and the same builder is returned.
     * Example: num 3, min -1, max 60, size -1 gives label, then the count line for 3, then the
     * duration line formatted with -1 and 60; no size line.
     */
    private StringBuilder managerUploadHint(StringBuilder stringBuilder, int num, long min_duration, long max_duration, long max_file_size) {
        // Only when all four limits are -1 does the single unlimited text replace the per-limit
        // lines.
        if (-1 == num && -1 == min_duration && -1 == max_duration && -1 == max_file_size) {
            stringBuilder.append(getString(R.string.hint_open_fans_uplaod_hint_unlimited));
            return stringBuilder;
        }
        if (-1 != num) {
            stringBuilder.append("\r\n");
            stringBuilder.append(getString(R.string.hint_open_fans_uplaod_hint_limited, num));
        }
        // One duration line covers both bounds, so it appears if either one is set, and both
        // values go into the format.
        if (-1 != min_duration || -1 != max_duration) {
            stringBuilder.append("\r\n");
            stringBuilder.append(getString(R.string.hint_open_fans_uplaod_hint_durain, min_duration, max_duration));
        }
        if (-1 != max_file_size) {
            stringBuilder.append("\r\n");
            stringBuilder.append(getString(R.string.hint_open_fans_uplaod_hint_size, max_file_size));
        }
        return stringBuilder;
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Results from the shared request arrive here; matching on the intent's id string selects
        // the uploaded-count reply, and other ids are ignored.
        mHttpRequest.output(this, new Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi intent) {
                String id = intent.id;
                switch (id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansGetUploadedNum":
                        refreshData(intent);
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                // Blocks every button, back included, until the counts have loaded, since the
                // checks below read resp.
                if (!isLoaded) {
                    return;
                }
                AppConfigResp appConfig = NewAppConfig.getInstance().appConfig;
                switch (v.getId()) {
                    // 返回按钮
                    case R.id.fofsc_iv_back:
                        onBackPressed();
                        break;
                    case R.id.fofsc_tv_btn_free:
                        // Blocks the free button once the limit is reached, in both picker and
                        // draft mode, before any picker opens.
                        if (isFreeVideoTooMuch()) {
                            return;
                        }
                        // Request code 8195 marks a free pick and 8196 a paid pick, and
                        // onActivityResult uses them to tell which tier was chosen.
                        if (needChooseVideo) {
                            // 选择免费视频
                            PicSelectTool.selectAllVideo(OpenFansShelveChooseFragment.this,
                                    8195,
                                    appConfig.openfans.free.max_file_size,
                                    appConfig.openfans.free.min_duration,
                                    appConfig.openfans.free.max_duration
                            );
                        } else {
                            // 免费上架
                            if (checkCanUploadFree(mVideoData)) {
                                // startFreeShelve finishes the host activity, so nothing after
                                // this runs in this screen.
                                startFreeShelve(mVideoData);
                            }
                        }
                        break;
                    case R.id.fofsc_tv_btn_pay:
                        if (isPaidVideoTooMuch()) {
                            return;
                        }

                        if (needChooseVideo) {
                            // 选择付费视频
                            PicSelectTool.selectAllVideo(OpenFansShelveChooseFragment.this,
                                    8196,
                                    appConfig.openfans.paid.max_file_size,
                                    appConfig.openfans.paid.min_duration,
                                    appConfig.openfans.paid.max_duration
                            );
                        } else {
                            // 收费上架
                            if (checkCanUploadPaid(mVideoData)) {
                                // The paid path checks only the count limit; unlike free, no
                                // duration check is done here.
                                startPayShelve(mVideoData);
                            }
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        // The count request goes out once input is wired, and its reply comes back through the
        // observer set in onOutput.
        getVideoNum();
    }

    /**
     * With resp.free_num 5 and a limit of 5 this gives true; with a limit of -1 it gives false for
     * any count.
     */
    private boolean isFreeVideoTooMuch() {
        return (resp.free_num >= NewAppConfig.getInstance().appConfig.openfans.free.num && NewAppConfig.getInstance().appConfig.openfans.free.num != -1);
    }

    private boolean isPaidVideoTooMuch() {
        return (resp.pay_num >= NewAppConfig.getInstance().appConfig.openfans.paid.num && NewAppConfig.getInstance().appConfig.openfans.paid.num != -1);
    }

    /**
     * 验证是否可以 上传免费视频
     */
    private boolean checkCanUploadFree(OpenFansDraftEntity draftEntity) {
        // Reached from onActivityResult too, where isLoaded is not checked, so a null resp makes
        // it fail with no message.
        if (null == resp) {
            return false;
        }
        if (null == draftEntity) {
            return false;
        }
        if (isFreeVideoTooMuch()) {
            return false;
        }
        // Config durations are multiplied by 1000 to match the draft's duration, so with max 60 a
        // duration of 75000 fails. The minimum has no -1 check: a min of -1 gives -1000, which any
        // non-negative duration passes.
        if ((-1 != NewAppConfig.getInstance().appConfig.openfans.free.max_duration && draftEntity.duration > (NewAppConfig.getInstance().appConfig.openfans.free.max_duration * 1000)) || draftEntity.duration < (NewAppConfig.getInstance().appConfig.openfans.free.min_duration * 1000)) {
            // Only the duration failure shows a toast; the other early returns fail with no
            // message.
            ToastUtil.show(getString(R.string.hint_open_fans_free_duration_hint, NewAppConfig.getInstance().appConfig.openfans.free.min_duration, NewAppConfig.getInstance().appConfig.openfans.free.max_duration));
            return false;
        }
        return true;
    }

    /**
     * 验证是否可以上传 收费视频
     */
    private boolean checkCanUploadPaid(OpenFansDraftEntity draftEntity) {
        if (null == resp) {
            return false;
        }
        if (null == draftEntity) {
            return false;
        }
        if (isPaidVideoTooMuch()) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onBackPressed() {
        // Back closes the whole host activity, and returning true marks the event as handled.
        getActivity().finish();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return something other than RESULT_OK and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8195) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Only the first selected item is used, and it goes on only if its MIME type is a
                // video.
                LocalMedia firstMedia = selectList.get(0);
                if (PictureMimeType.isHasVideo(firstMedia.getMimeType())) {
                    // 检测是否可以 上架免费
                    startShelve(firstMedia, true);
                }
            } else if (requestCode == 8196) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                LocalMedia firstMedia = selectList.get(0);
                if (PictureMimeType.isHasVideo(firstMedia.getMimeType())) {
                    // 上架付费
                    startShelve(firstMedia, false);
                }
            }
        }
    }

    private void startShelve(LocalMedia media, boolean isFree) {
        // Converts the picked media into the same draft type that arrives through the intent, so
        // both paths share the same checks and launches.
        OpenFansDraftEntity draftEntity = TranslateUtil.translateVideoMediaToDraftEntity(media);
        if (isFree) {
            // 验证可以上传 免费视频之后上架
            if (checkCanUploadFree(draftEntity)) {
                startFreeShelve(draftEntity);
            }
        } else {
            // 收费视频直接上架
            startPayShelve(draftEntity);
        }
    }

    private void startFreeShelve(OpenFansDraftEntity draftEntity) {
        // Starts the free shelving screen with the draft and 0, then closes this chooser.
        OpenFansShelveFreeActivity.start(getContext(), draftEntity, 0);
        // 跳转出去之后就关闭当前选择页面
        getActivity().finish();
    }

    /**
     * Paid counterpart of startFreeShelve; both launch the next screen and then finish the host
     * activity.
     */
    private void startPayShelve(OpenFansDraftEntity draftEntity) {
        // 跳转到付费 上架页面
        OpenFansShelveActivity.start(getContext(), draftEntity, 0);
        // 跳转出去之后就关闭当前选择页面
        getActivity().finish();
    }

    private void getVideoNum() {
        // Sends the request intent; no result is read here, because it comes back asynchronously
        // through onOutput.
        mHttpRequest.input(OpenFansApi.OpenFansGetUploadedNum());
    }

    /**
     * The last successful count reply; null until refreshData runs, and every check that reads it
     * depends on that.
     */
    private OpenFansGetUploadedResp resp;

    private void refreshData(OpenFansApi intent) {
        OpenFansApi.OpenFansGetUploadedNum apiState = (OpenFansApi.OpenFansGetUploadedNum) intent;
        // On failure nothing changes: the content stays hidden, isLoaded stays false and every
        // button stays inert.
        if (apiState.resultResp.isSuccess) {
            mUiState.containVisibility.set(true);
            // Set before resp is assigned, but both happen in this one callback before any click
            // can be handled.
            isLoaded = true;
            resp = (OpenFansGetUploadedResp) apiState.resultResp.data;
            AppConfigResp appConfig = NewAppConfig.getInstance().appConfig;
            String freeButtonText, payButtonText;
            freeButtonText = getString(R.string.hint_upload_free_video_button);
            // A -1 limit shows only the current count; otherwise the text shows the count and the
            // limit, e.g. 2 and 5.
            if (-1 == appConfig.openfans.free.num) {
                freeButtonText += getString(R.string.text_video_num_not_limit, resp.free_num);
            } else {
                freeButtonText += getString(R.string.text_video_num_and_limit, resp.free_num, appConfig.openfans.free.num);
            }

            payButtonText = getString(R.string.hint_upload_pay_video_button);
            if (-1 == appConfig.openfans.paid.num) {
                payButtonText += getString(R.string.text_video_num_not_limit, resp.pay_num);
            } else {
                payButtonText += getString(R.string.text_video_num_and_limit, resp.pay_num, appConfig.openfans.paid.num);
            }

            // Uses the same rule as isFreeVideoTooMuch, so the grey background shows exactly when
            // a free tap would be blocked.
            if (resp.free_num >= appConfig.openfans.free.num && -1 != appConfig.openfans.free.num) {
                // 次数大于等于最大值，颜色改变
                mUiState.freeVideoButtonBg.set(R.drawable.bg_corner_23_aaa9ac);
            } else {
                mUiState.freeVideoButtonBg.set(R.drawable.corner_23_9a62f9_eb58f1);
            }
            if (resp.pay_num >= appConfig.openfans.paid.num && -1 != appConfig.openfans.paid.num) {
                // 次数大于等于最大值，颜色改变
                mUiState.payVideoButtonBg.set(R.drawable.bg_corner_23_aaa9ac);
            } else {
                mUiState.payVideoButtonBg.set(R.drawable.corner_23_9a62f9_eb58f1);
            }

            mUiState.freeVideoButton.set(freeButtonText);
            mUiState.payVideoButton.set(payButtonText);
        }
    }

    /**
     * Starts with the content hidden and both buttons on the normal background until the count
     * reply sets them.
     */
    public static class UiStates extends StateHolder {
        public final State<String> title = new State<>("");
        public final State<Boolean> containVisibility = new State<>(false);

        public final State<String> freeVideoHint = new State<>("");
        public final State<String> freeVideoButton = new State<>("");
        /**
         * 免费按钮背景
         */
        public final State<Integer> freeVideoButtonBg = new State<>(R.drawable.corner_23_9a62f9_eb58f1);

        public final State<String> payVideoHint = new State<>("");
        public final State<String> payVideoButton = new State<>("");
        public final State<Integer> payVideoButtonBg = new State<>(R.drawable.corner_23_9a62f9_eb58f1);

    }
}
