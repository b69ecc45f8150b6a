/*
 * Shows another user's chat message with two actions: mention the sender or translate the message.
 * The constructor separates the @mentions in the message from the remaining text. Only that
 * remaining text is sent for translation, and the mentions are put back in front of the translated
 * result. The info line shows how many translations the user's VIP level grants. When the level
 * grants none, it names the lowest VIP level that offers translation.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.MentionUser;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogTranslateAtBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TranslateResp;
import com.ixlevex.utakemeapp.net.message.http.TranslateRqst;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class TranslateAndAtDialog extends BaseDialog {
    private final String content;
    private final String name;
    private final String id;

    private String userNameAt = "";
    /**
     * The message text with the mention names removed; this is the text sent for translation.
     */
    private String translateContent;

    public TranslateAndAtDialog(Context context, String id, String name, String content, List<MentionUser>
            atUsers) {
        super(context, R.style.dialogTranslucent);
        this.id = id;
        this.name = name;
        if (atUsers != null && atUsers.size() > 0) {
            StringBuilder at = new StringBuilder();
            translateContent = content;
            for (MentionUser atUser : atUsers) {
                String userName = "@" + atUser.user_name;
                at.append(userName);
                // The position is searched in the original content, while the removal is applied
                // to translateContent, and replace removes every occurrence of the @name. For
                // "@Ann hi" with mention Ann, translateContent becomes " hi".
                int indexStart = content.indexOf(userName);
                if (indexStart > -1) {
                    translateContent = translateContent.replace(content.substring(indexStart, indexStart + userName.length()), "");
                }
            }
            userNameAt = at.toString();
        }else {
            translateContent = content;
        }
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTranslateAtBinding dialogProfileInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_translate_at,
                null, false);
        setContentView(dialogProfileInfoBinding.getRoot());
        dialogProfileInfoBinding.tvTitle.setText(name);
        dialogProfileInfoBinding.tvContent.setText(content);
        // A config with a positive vip_trans_times gets the VIP wording with that count. Otherwise
        // the text names the minimum VIP id that offers translation and its count. If no such
        // config exists, the layout's text stays.
        VipConfigItem vipConfigItem=NewAppConfig.getInstance().getVipConfigItem(UserDataCenter.getInstance().getVip());
        if (vipConfigItem!=null&&vipConfigItem.vip_trans_times>0){
            dialogProfileInfoBinding.tvTranslateInfo.setText(getContext().getString(R.string.text_translate_info_vip_zero,vipConfigItem.vip_trans_times));
        }else {
            vipConfigItem = NewAppConfig.getInstance().getMinVipTranslationConfig();
            if (vipConfigItem != null) {
                dialogProfileInfoBinding.tvTranslateInfo.setText(getContext().getString(R.string.text_translate_info, vipConfigItem.vip_id, vipConfigItem.vip_trans_times));
            }
        }
        dialogProfileInfoBinding.tvAt.setOnClickListener(v -> {
            // setValue delivers the sender as a MentionUser to active observers before dismiss
            // runs, while this dialog is still showing.
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .setValue(new BaseEvent<>(BaseEvent.TYPE_AT_PERSON_DIALOG, new MentionUser(id, name)));
            dismiss();
        });
        dialogProfileInfoBinding.llTranslate.setOnClickListener(v -> {
            TakeMeHttp.request(184, new TranslateRqst(translateContent), new AppHttpCallBack<TranslateResp>() {
                @Override
                public void onSuccess(TranslateResp translateResp) {
                    dialogProfileInfoBinding.tvContent.setTextColor(Color.parseColor("#A45EFA"));
                    // The mentions are restored ahead of the translation, separated by one space:
                    // mention @Ann and result hello give "@Ann hello". With no mentions, only the
                    // result is shown.
                    String contentS=TextUtils.isEmpty(userNameAt)?"":userNameAt+" ";
                    contentS+=translateResp.result;
                    dialogProfileInfoBinding.tvContent.setText(contentS);
                    dialogProfileInfoBinding.tvTranslate.setText(getContext().getString(R.string.text_translated));
                }
            });
        });
    }

}
