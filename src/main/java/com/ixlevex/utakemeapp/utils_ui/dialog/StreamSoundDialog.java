/*
 * Shows two seek bars that set voice pitch change and reverb room size on the shared
 * StreamConfigFactory instance, applying each value when a drag ends and writing the applied
 * number back as that bar's level text. A default button resets both bars and both engine values,
 * and the back button posts a TYPE_SHOW_DIALOG event on the base event bus before closing.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogStreamSoundBinding;
import com.ixlevex.utakemeapp.utils_ui.view.CustomSeekBar;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.StreamConfigFactory;

public class StreamSoundDialog extends BaseDialogV2<DialogStreamSoundBinding> {
    public StreamSoundDialog(Context context) {
        super(context, R.style.dialogTranslucent_no_dim);
    }

    /**
     * One listener serves both bars and tells them apart by view id, so a new bar needs its own
     * case here.
     */
    private final CustomSeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new CustomSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(CustomSeekBar seekBar, int progress) {
            int type = seekBar.getId();
            switch (type) {
                case R.id.sb_voice_change:
                    // Progress 80 is the neutral point and the cast truncates toward zero, so
                    // progress 125 gives 4.5 then 4, and progress 35 gives -4.5 then -4.
                    int change = (int) ((progress - 80) / 10f);
                    StreamConfigFactory.getInstance().voiceChangerParam(change);
                    mContentBinding.sbVoiceChange.setLevel("" + change);
                    break;
                case R.id.sb_reverberation:
                    // Reverb is progress in tenths, so progress 25 becomes 2.5.
                    float value = progress / 10f;
                    StreamConfigFactory.getInstance().reverbRoomSize(value);
                    mContentBinding.sbReverberation.setLevel("" + value);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stream_sound;
    }

    @Override
    public void initData() {
        mContentBinding.sbVoiceChange.setOnSeekBarChangeListener(onSeekBarChangeListener);
        mContentBinding.sbReverberation.setOnSeekBarChangeListener(onSeekBarChangeListener);
        mContentBinding.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress 80 maps to change 0 in the voice formula, so the bar position agrees
                // with the engine value reset below.
                mContentBinding.sbVoiceChange.setProgressAndLevel(80, "0");
                mContentBinding.sbReverberation.setProgressAndLevel(0, "0");
                StreamConfigFactory.getInstance().voiceChangerParam(0);
                StreamConfigFactory.getInstance().reverbRoomSize(0);
            }
        });

        mContentBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_SHOW_DIALOG));
                dismiss();
            }
        });
    }
}
