/*
 * Edits the chat level for live chat. onCreate prefills the input with the current level, and the
 * confirm button validates the typed number before sending it to the server. A single request
 * object holds the level from validation until the success callback. That callback passes the
 * level to the optional ChatLevelOkCallback and closes the dialog.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogSetChatLevelBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SetChatLevelRqst;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.ToastUtil;

public class SetChatLevelDialog extends BaseDialog {
    /**
     * May be null, as it is with the one-argument constructor, so it is checked before use.
     */
    private ChatLevelOkCallback mCallback;

    public interface ChatLevelOkCallback {
        void setChatLevelOk(int level);
    }

    public SetChatLevelDialog(Context context) {
        this(context, null);
    }

    public SetChatLevelDialog(Context context, ChatLevelOkCallback callback) {
        super(context, R.style.dialogTranslucent);
        mCallback = callback;
    }

    private DialogSetChatLevelBinding setChatLevelBinding;
    /**
     * Reused for every confirm tap; its level is written only after the input passes validation.
     */
    private final SetChatLevelRqst setChatLevelRqst = new SetChatLevelRqst();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChatLevelBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_set_chat_level,
                null, false);
        setContentView(setChatLevelBinding.getRoot());
        // Empty input is ignored and text that is not an int is swallowed by the catch. An
        // out-of-range number shows a toast naming the allowed min and max. None of these cases
        // send a request.
        setChatLevelBinding.tvConfirm.setOnClickListener(v -> {
            String content = setChatLevelBinding.etChatLevel.getText().toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            try {
                int level = Integer.parseInt(content);
                if (!NewAppConfig.getInstance().isLiveChatLevelLegal(level)) {
                    ToastUtil.show(String.format(getContext()
                                    .getString(R.string.text_out_of_level),
                            NewAppConfig.getInstance().getLiveChatMinLevel(),
                            NewAppConfig.getInstance().getLiveChatMaxLevel()));

                    return;
                }
                setChatLevelRqst.level = level;
            } catch (Exception e) {
                return;
            }
            // Both failure overrides only call the base handlers; nothing here dismisses the
            // dialog on failure, so the user can change the value and confirm again.
            TakeMeHttp.request(189,
                    setChatLevelRqst, new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void stringBackData) {
                            if (mCallback != null) {
                                // The level is read back from the request object rather than the
                                // input field, so the callback gets exactly the value that was
                                // sent.
                                mCallback.setChatLevelOk(setChatLevelRqst.level);
                            }
                            dismiss();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                        }

                        @Override
                        public void onFail(int code, BackData backData) {
                            super.onFail(code, backData);
                        }
                    });
        });


        // The current level is clamped into [min, max] before it is shown. With min 1 and max 100,
        // a stored 150 shows as 100 and 0 shows as 1.
        // Outside a live room there is no stream: the anchor's own saved level is shown.
        StreamResp streamResp = UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp();
        int chatLevel = streamResp != null ? streamResp.forbidden_level : UserDataCenter.getInstance().getChatForbiddenLevel();
        if (chatLevel > NewAppConfig.getInstance().getLiveChatMaxLevel()) {
            chatLevel = NewAppConfig.getInstance().getLiveChatMaxLevel();
        } else if (chatLevel < NewAppConfig.getInstance().getLiveChatMinLevel()) {
            chatLevel = NewAppConfig.getInstance().getLiveChatMinLevel();
        }
        setChatLevelBinding.etChatLevel.setText(chatLevel + "");
    }


}
