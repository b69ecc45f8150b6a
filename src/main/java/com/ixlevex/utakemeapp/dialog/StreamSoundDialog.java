/*
 * Two seek bars set the Zego reverb room size and voice changer when a drag ends, showing the
 * applied value as the bar label. The default button returns both bars and both Zego settings to
 * neutral, and back posts event 22 before closing.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogStreamSoundBinding;
import com.ixlevex.utakemeapp.view.CustomSeekBar;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGApiManager;

public class StreamSoundDialog extends BaseDialogV2<DialogStreamSoundBinding> {

    public StreamSoundDialog(@NonNull Context context) {
        super(context, R.style.dialogTranslucent_no_dim);
    }

    /**
     * One listener serves both bars and tells them apart by view id.
     */
    private CustomSeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new CustomSeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(CustomSeekBar customSeekBar, int currentLevel) {
            int id = customSeekBar.getId();
            if (id == R.id.sb_reverberation) {
                // Progress is scaled by ten, e.g. 35 becomes 3.5, sent to Zego and shown as "3.5".
                float step = currentLevel / 10.f;
                ZGApiManager.getInstance().setReverbRoomSize(step);
                mContentBinding.sbReverberation.setLevel(step + "");
            } else if (id == R.id.sb_voice_change) {
                // Progress 80 is the neutral point; the offset is divided by ten and cast toward
                // zero, so 95 gives 1, 65 gives -1 and 80 gives 0.
                int level = (int) ((currentLevel - 80) / 10.f);
                ZGApiManager.getInstance().setVoiceChangerParam(level);
                mContentBinding.sbVoiceChange.setLevel(level + "");
            }
        }
    };

    @Override
    public void initData() {
        mContentBinding.sbVoiceChange.setOnSeekBarChangeListener(onSeekBarChangeListener);
        mContentBinding.sbReverberation.setOnSeekBarChangeListener(onSeekBarChangeListener);

        mContentBinding.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress 80 matches the listener's neutral offset, so the bar and label agree
                // with the Zego value 0.
                mContentBinding.sbVoiceChange.setProgressAndLevel(80, "0");
                mContentBinding.sbReverberation.setProgressAndLevel(0, "0");
                ZGApiManager.getInstance().setVoiceChangerParam(0.0F);
                ZGApiManager.getInstance().setReverbRoomSize(0.0F);
            }
        });

        mContentBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(22));
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stream_sound;
    }
}
