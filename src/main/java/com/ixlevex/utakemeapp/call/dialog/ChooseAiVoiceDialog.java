/*
 * Lets the user pick an AI voice-changer preset and fine-tune it, applying each change at once to
 * the Zego engine. initData builds a horizontal group tab list and a paged voice grid, wires the
 * listeners, then fetches the groups with request 2406 while a loading dialog shows. The result
 * fills both adapters and restores the saved group and voice through AiVoiceModel. Tab or voice
 * clicks update selection flags and the engine, the seek bar maps to a voice parameter, and
 * dismissing saves through the model.
 */
package com.ixlevex.utakemeapp.call.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.adapter.ChooseAiTitleAdapter;
import com.ixlevex.utakemeapp.call.ui.adapter.ChooseAiVoicePageAdapter;
import com.ixlevex.utakemeapp.databinding.DialogChooseAiVoiceBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceGroupEntity;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceTypeEntity;
import com.ixlevex.utakemeapp.personal.bean.http.AiVoiceResp;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.utakemeapp.utils_ui.model.AiVoiceModel;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.zego.ZGApiManagerImpl;
import com.ixlevex.zego.aivoice.AiVoiceUtils;
import com.zego.zegoavkit2.audioprocessing.ZegoVoiceChangerType;

import java.util.ArrayList;
import java.util.List;

public class ChooseAiVoiceDialog extends BaseDialogV2<DialogChooseAiVoiceBinding> {

    private final Activity mActivity;

    @Deprecated
    private List<VoiceTypeEntity> mTypeList = new ArrayList<>();
    /**
     * Groups from the last response, in the same order as the title adapter's data, so a tab
     * position indexes both.
     */
    private List<VoiceGroupEntity> mRemoteList = new ArrayList<>();
    /**
     * Currently chosen voice; its state holds the selected flag and the fine-tune value, and null
     * means no voice is chosen.
     */
    private VoiceTypeEntity mChooseType;
    private ChooseAiTitleAdapter mTitleAdapter;
    private int currentTitlePosition;
    /**
     * Group whose selected flag is set, so the next tab click can clear it.
     */
    private VoiceGroupEntity lastSelectedTitle;
    private ChooseAiVoicePageAdapter mPagerAdapter;
    private AiVoiceModel mAiVoiceModel;

    public ChooseAiVoiceDialog(Activity context) {
        super(context, R.style.dialogTranslucent_no_dim);
        mActivity = context;
    }

    @Override
    public void initData() {
        mAiVoiceModel = new AiVoiceModel();

        mTitleAdapter = new ChooseAiTitleAdapter();
        mContentBinding.dcavRvTitle.setAdapter(mTitleAdapter);
        mContentBinding.dcavRvTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mPagerAdapter = new ChooseAiVoicePageAdapter(getContext());
        mContentBinding.dcavVpViewpager.setAdapter(mPagerAdapter);
        mContentBinding.dcavCiIndicator.setViewPager(mContentBinding.dcavVpViewpager);
        // The indicator observes the pager adapter, so data-set changes on the pager also refresh
        // the indicator.
        mPagerAdapter.registerDataSetObserver(mContentBinding.dcavCiIndicator.getDataSetObserver());

        // Listeners are attached before the request, so they are in place when the result fills
        // the adapters.
        initActions();
        getRemoteData();
    }

    private void initActions() {
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Saving runs on every dismiss, not only after a change.
                mAiVoiceModel.saveAiVoice();
            }
        });

        mContentBinding.dcavIsbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mContentBinding.dcavIsbProgress.updateTextView(progress);
                //按百分比增加
                float i = ((float) progress / (float) 100);
                changeAiVoiceProgress(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mContentBinding.dcavIsbProgress.showTextView();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mContentBinding.dcavIsbProgress.hideTextView();
            }
        });
        mTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectedGroup(position);
        });
        mPagerAdapter.setItemClickCallBack(new ChooseAiVoicePageAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View itemView, int position, VoiceTypeEntity item) {
                // Only one voice stays flagged: the previous choice is cleared before the new one
                // is set and the grid is redrawn.
                if (mChooseType != null) {
                    mChooseType.state.setSelected(false);
                }
                item.state.setSelected(true);
                mPagerAdapter.notifyDataSetChanged();
                changeAiVoiceType(item);
            }
        });
    }

    private void getRemoteData() {
        LoadingUtil.showLoadingDialog(mActivity);
        // The loading dialog shown above is hidden in onFinish, not in onSuccess.
        TakeMeHttp.request(2406, new AppHttpCallBack<AiVoiceResp>() {
            @Override
            public void onSuccess(AiVoiceResp result) {
                setRemoteResult(result);
            }

            @Override
            public void onFail(int errCode, BackData backData) {
                super.onFail(errCode, backData);
            }

            @Override
            public void onFail(int errCode, String msg) {
                super.onFail(errCode, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.hideDialog();
            }
        });
    }

    private void setRemoteResult(AiVoiceResp result) {
        // Clearing first keeps mRemoteList in step with result.list, which also goes to the title
        // adapter.
        mRemoteList.clear();
        mRemoteList.addAll(result.list);

        //更新本地map，所有数据都需要更新
        List<VoiceTypeEntity> products = mAiVoiceModel.getVoiceList(result.list);
        mAiVoiceModel.getVoiceMap(result.list);

        mTitleAdapter.setNewData(result.list);

        //已选择
        VoiceGroupEntity chooseGroup = mAiVoiceModel.getChooseGroup(result.list);
        // With no saved group the pager stays empty and no tab is marked until the user taps one.
        if (chooseGroup != null) {
            lastSelectedTitle = chooseGroup;
            mPagerAdapter.setNewData(chooseGroup.items);
        }

        // Restoring mChooseType lets the next voice click clear the saved voice's flag.
        mChooseType = mAiVoiceModel.getChooseType(products);
    }

    private void changeAiVoiceType(VoiceTypeEntity type) {
        this.mChooseType = type;
        if (type != null) {
            // The entity's zego_type code maps to the engine's changer type; a null type turns the
            // changer off.
            ZegoVoiceChangerType changerType = AiVoiceUtils.getVoiceChangerTypeByCode(type.zego_type);
            ZGApiManagerImpl.getInstance().setAiVoiceType(changerType);
        } else {
            ZGApiManagerImpl.getInstance().setAiVoiceType(ZegoVoiceChangerType.CHANGER_OFF);
        }

    }

    private void changeAiVoiceProgress(float progress) {
        //微调范围：-8~8
        float param = progress * 16 - 8;

        // The value is stored on the chosen voice's state so it stays with that voice, and it is
        // sent to the engine even when no voice is chosen.
        if (mChooseType != null && mChooseType.state != null) {
            mChooseType.state.voiceParam = param;
        }
        changeAiVoiceParam(param);
    }

    private void changeAiVoiceParam(float param) {
        ZGApiManagerImpl.getInstance().setAiVoiceParam(param);
    }

    /**
     * 选择分组
     */
    private void setSelectedGroup(int position) {
        if (lastSelectedTitle != null)
            lastSelectedTitle.setSelected(false);

        // position comes from the title adapter, so it lies within its data; the old group was
        // cleared above, so only one tab stays selected.
        VoiceGroupEntity item = mTitleAdapter.getData().get(position);
        item.setSelected(true);
        currentTitlePosition = position;
        lastSelectedTitle = item;
        getStickerByGroup(item, position);
        mTitleAdapter.notifyDataSetChanged();
    }

    private void getStickerByGroup(VoiceGroupEntity item, int pos) {
        // pos indexes mRemoteList directly, which works because it holds the same groups in the
        // same order as the title adapter.
        VoiceGroupEntity remoteEntity = mRemoteList.get(pos);
        mPagerAdapter.setNewData(remoteEntity.items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_ai_voice;
    }
}
