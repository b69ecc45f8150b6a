/*
 * Lets the user choose a voice-changer type from a server-provided list, hear it live and save it.
 * onInput wires the back and save clicks and the item clicks, then getData shows a loading dialog
 * and sends SetCallSwitch to AiVoiceRequest. The observer registered in onOutput receives the
 * reply, refills adapterItemList through AiVoiceModel, scrolls to the preselected entry and
 * applies it to the Zego engine. Item clicks move the selected flag and apply the new type, with
 * mChooseType tracking the current choice. The live preview runs only between onResume and
 * onPause.
 */
package com.ixlevex.utakemeapp.personal.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.personal.adapter.SetAiVoiceAdapter;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceTypeEntity;
import com.ixlevex.utakemeapp.personal.bean.http.AiVoiceResp;
import com.ixlevex.utakemeapp.personal.domain.intent.AiVoiceApi;
import com.ixlevex.utakemeapp.personal.domain.request.AiVoiceRequest;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.model.AiVoiceModel;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.zego.ZGApiManagerImpl;
import com.ixlevex.zego.aivoice.AiVoiceUtils;
import com.zego.zegoavkit2.audioprocessing.ZegoVoiceChangerType;

import java.util.ArrayList;
import java.util.List;

public class SetAiVoiceActivity extends BaseMviActivity {
    public static final String TAG = "SetAiVoiceActivity";

    // 按钮代理类
    private ClickProxy mClickProxy;

    private SetAiVoiceAdapter mAdapter;

    private UiStates mUiState;
    private AiVoiceRequest mAiRequest;

    /**
     * Created in onInitBundleData; outputSetCallSwitch and saveAndFinished call it, so the
     * launching intent must carry extras, which start() provides by attaching a Bundle.
     */
    private AiVoiceModel mAiVoiceModel;

    // 当前已选择的变声类型
    private VoiceTypeEntity mChooseType;

    /**
     * 当前界面的数据，外部只能读取不能改变值
     */
    public static class UiStates extends StateHolder {
        public final List<VoiceTypeEntity> adapterItemList = new ArrayList<>();
        /**
         * Index of the entry to scroll to, set from AiVoiceModel after each successful list load;
         * starts at the top.
         */
        public final State<Integer> scrollToPosition = new State<>(0);
    }

    /**
     * Attaches an empty Bundle so getIntent().getExtras() is non-null and onInitBundleData creates
     * mAiVoiceModel.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, SetAiVoiceActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
        mAiRequest = getActivityScopeViewModel(AiVoiceRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter holds the same list object as mUiState.adapterItemList, so
        // outputSetCallSwitch refills it in place and only needs notifyDataSetChanged.
        mAdapter = new SetAiVoiceAdapter(mUiState.adapterItemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        return new DataBindingConfig(R.layout.activity_set_ai_voice, 30, mUiState)
                .addBindingParam(1, mAdapter)
                .addBindingParam(17, layoutManager)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        if (getIntent().getExtras() == null) return;
        mAiVoiceModel = new AiVoiceModel();
    }

    @Override
    protected void onInitUi() {
    }


    @Override
    protected void onOutput() {
        super.onOutput();
        // Results are dispatched on the nested AiVoiceApi class name carried in api.id; ids not
        // listed are ignored.
        mAiRequest.output(this, api -> {
            switch (api.id) {
                case "com.ixlevex.utakemeapp.personal.domain.intent.AiVoiceApi$SetCallSwitch":
                    outputSetCallSwitch(api);
                    break;
                case "com.ixlevex.utakemeapp.personal.domain.intent.AiVoiceApi$FinishLoading":
                    // Hides the loading dialog opened in getData; outputSetCallSwitch itself does
                    // not hide it.
                    LoadingUtil.hideDialog();
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        // mClickProxy and mAdapter are created in getDataBindingConfig, which must have run before
        // this.
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_save:
                        saveAndFinished();
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onVoiceItemClick(adapter, position);
            }
        });
        // The list request is sent only after both listeners are set.
        getData();
    }


    private void getData() {
        LoadingUtil.showLoadingDialog(this);
        mAiRequest.input(AiVoiceApi.SetCallSwitch());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so the preview plays only while the screen is in the foreground,
        // including after returning from another screen.
        ZGApiManagerImpl.getInstance().startVoiceChangePreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZGApiManagerImpl.getInstance().stopVoiceChangePreview();
    }

    private void outputSetCallSwitch(AiVoiceApi api) {
        CommonHttpResp resultApiResult = ((AiVoiceApi.SetCallSwitch) api).resultApiResult;
        // On failure the list, scroll position and current voice type are left untouched.
        if (!resultApiResult.isSuccess) return;
        AiVoiceResp data = (AiVoiceResp) resultApiResult.data;
        List<VoiceTypeEntity> list = mAiVoiceModel.getVoiceList(data.list);
        mUiState.adapterItemList.clear();
        mUiState.adapterItemList.addAll(list);
        mAdapter.notifyDataSetChanged();

        // AiVoiceModel picks the preselected entry and its index from the new list; the index
        // drives scrollToPosition.
        VoiceTypeEntity chooseType = mAiVoiceModel.getChooseType(list);
        mUiState.scrollToPosition.set(mAiVoiceModel.getChooseTypePosition(list));

        // A null choice turns the voice changer off in changeAiVoiceType.
        changeAiVoiceType(chooseType);
    }

    private void onVoiceItemClick(BaseQuickAdapter adapter, int position) {
        LogUtil.e(TAG, "============ OnItemClick at " + position, ", total = " + adapter.getItemCount());
        VoiceTypeEntity item = mAdapter.getItem(position);
        // Clears the old flag before setting the new one; tapping the already selected item clears
        // and then resets the same flag, so it stays selected.
        if (mChooseType != null) mChooseType.state.setSelected(false);
        item.state.setSelected(true);
        mAdapter.notifyDataSetChanged();

        changeAiVoiceType(item);
    }

    private void changeAiVoiceType(VoiceTypeEntity voiceType) {
        // mChooseType is stored even when null, so the next item click has no previous flag to
        // clear.
        mChooseType = voiceType;
        if (voiceType != null) {
            int code = voiceType.zego_type;
            // The entity's zego_type code is mapped to the SDK enum by AiVoiceUtils.
            ZegoVoiceChangerType type = AiVoiceUtils.getVoiceChangerTypeByCode(code);
            ZGApiManagerImpl.getInstance().setAiVoiceType(type);
        } else {
            ZGApiManagerImpl.getInstance().setAiVoiceType(ZegoVoiceChangerType.CHANGER_OFF);
        }
    }


    private void saveAndFinished() {
        // finish() leads to onPause, which stops the preview.
        mAiVoiceModel.saveAiVoice();
        finish();
    }

}
