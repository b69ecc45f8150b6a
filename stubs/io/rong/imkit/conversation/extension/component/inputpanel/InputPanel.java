/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.inputpanel.InputPanel), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

/**
 * The input row: voice toggle, text field, extra (gift) button, plugin ("+") button and send
 * button. In voice mode the text field gives way to a voice button: holding it records from the
 * microphone into a file in the cache, releasing it sends that file as a voice message.
 */
public class InputPanel extends LinearLayout {

    /** @return true to keep the row as it is (the toggle is refused). */
    public interface VoiceToggleClickedListener {
        boolean onVoiceToggleClicked(View v);
    }

    /** @return true when the click was fully handled. */
    public interface ExtraButtonClickedListener {
        boolean onButtonClicked(View v);
    }

    /** The text field's hint while the screen sets none. */
    public static final String DEFAULT_HINT = "Message";

    final Button voiceToggle;
    final EditText editText;
    final Button voiceButton;
    final Button extraButton;
    final Button pluginButton;
    final Button sendButton;
    private boolean voiceMode;
    private VoiceToggleClickedListener voiceToggleListener;
    private ExtraButtonClickedListener extraButtonListener;
    private MediaRecorder recorder;
    private File recording;

    public InputPanel(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        voiceToggle = button(context, "Voice");
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint(DEFAULT_HINT);
        voiceButton = button(context, "Hold to talk");
        extraButton = button(context, "Gift");
        pluginButton = button(context, "+");
        sendButton = button(context, "Send");
        addView(voiceToggle);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(voiceButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(extraButton);
        addView(pluginButton);
        addView(sendButton);
        voiceButton.setVisibility(GONE);
        voiceButton.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                startRecording();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                File file = stopRecording();
                if (file != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    send(file, (int) Math.max(1, (event.getEventTime() - event.getDownTime()) / 1000));
                }
            }
            return false;
        });
        voiceToggle.setOnClickListener(v -> {
            VoiceToggleClickedListener l = voiceToggleListener;
            if (l != null && l.onVoiceToggleClicked(v)) {
                return;
            }
            setVoiceMode(!voiceMode);
        });
        extraButton.setOnClickListener(v -> {
            ExtraButtonClickedListener l = extraButtonListener;
            if (l != null) {
                l.onButtonClicked(v);
            }
        });
    }

    private void startRecording() {
        try {
            recording = File.createTempFile("voice", ".aac", getContext().getCacheDir());
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recording.getPath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // no microphone (or no permission for it): nothing is recorded
            stopRecording();
        }
    }

    /** Ends the recording; answers its file, or null when nothing was recorded. */
    private File stopRecording() {
        File file = recording;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before it took any sound
                file = null;
            }
            recorder.release();
        }
        recorder = null;
        recording = null;
        return file;
    }

    /** Sends the recording to the conversation of the bar this row sits in. */
    private void send(File file, int seconds) {
        RongExtension extension = (RongExtension) getParent();
        IMCenter.getInstance().sendMediaMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(),
                HQVoiceMessage.obtain(Uri.fromFile(file), seconds)), null, null, null);
    }

    private static Button button(Context context, String text) {
        Button b = new Button(context);
        b.setText(text);
        b.setAllCaps(false);
        b.setMinWidth(0);
        b.setMinimumWidth(0);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, 0, pad, 0);
        return b;
    }

    public void setVoiceMode(boolean voice) {
        voiceMode = voice;
        editText.setVisibility(voice ? GONE : VISIBLE);
        sendButton.setVisibility(voice ? GONE : VISIBLE);
        voiceButton.setVisibility(voice ? VISIBLE : GONE);
        voiceToggle.setText(voice ? "Keyboard" : "Voice");
    }

    public boolean isVoiceMode() {
        return voiceMode;
    }

    public View getPluginButton() {
        return pluginButton;
    }

    public View getSendButton() {
        return sendButton;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setVoiceToggleClickedListener(VoiceToggleClickedListener listener) {
        this.voiceToggleListener = listener;
    }

    public void setExtraButtonClickedListener(ExtraButtonClickedListener listener) {
        this.extraButtonListener = listener;
    }

    /** Shows the voice price on the voice button (0: free). */
    public void setVoiceCost(int cost) {
        voiceButton.setText(cost > 0 ? "Hold to talk (" + cost + ")" : "Hold to talk");
    }
}
