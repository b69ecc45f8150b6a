/*
 * Shows a chat message in a dialog that offers two actions: mentioning the sender and translating
 * the text. The constructor strips each mentioned user's "@name" tag from the text sent for
 * translation and collects the tags in userNameAt, so the translation can be shown with the tags
 * put back in front. Mentioning posts an event on the shared LiveDataBus key and closes the
 * dialog. Translating calls the HTTP layer and rewrites the content view in place on success.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.MentionUser;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.TranslateResp;
import com.ixlevex.utakemeapp.bean.http.TranslateRqst;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.databinding.DialogTranslateAtBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class TranslateAndAtDialog extends BaseDialog{

    private final String id;
    private final String name;
    String userNameAt = "";
    private final String content;
    private String translateContent;

    public TranslateAndAtDialog(@NonNull Context context, String id, String name , String content , List<MentionUser> atUser) {
        super(context, R.style.dialogTranslucent);
        this.id = id;
        this.name = name;
        if(atUser != null && atUser.size()>0){
            StringBuilder stringBuilder = new StringBuilder();
            translateContent = content;
            for (MentionUser mentionUser : atUser) {
                String str = "@"+mentionUser.user_name;
                // The tag is appended even when it does not occur in content.
                stringBuilder.append(str);
                // The lookup runs on the untouched content, but replace acts on translateContent
                // and removes every occurrence of the tag. For content "@amy hi @bob" with users
                // amy and bob, userNameAt becomes "@amy@bob" and translateContent becomes " hi ".
                int start = content.indexOf(str);
                if(start>-1){
                    translateContent = translateContent.replace(content.substring(start ,str.length() + start), "");
                }

            }
            userNameAt = stringBuilder.toString();
        }else{
            translateContent = content;
        }
        this.content = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTranslateAtBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_translate_at, null, false);
        setContentView(binding.getRoot());
        binding.tvTitle.setText(name);
        binding.tvContent.setText(content);
        // A level above zero fills the string with the level and AppConfig.num. Otherwise a
        // variant that takes only num is used.
        if(AppConfig.level>0){
            binding.tvTranslateInfo.setText(getContext().getString(R.string.text_translate_info, AppConfig.level,AppConfig.num));
        }else{
            binding.tvTranslateInfo.setText(getContext().getString(R.string.text_translate_info_vip_zero,AppConfig.num));
        }

        binding.tvAt.setOnClickListener(v -> {
            // setValue delivers at once on the main thread. Type 32 carries the user to mention,
            // built from the id and name given to the constructor.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(32 , new MentionUser(id , name)));
            dismiss();
        });

        binding.llTranslate.setOnClickListener(v -> TakeMeHttp.request(184, new TranslateRqst(translateContent), new AppHttpCallBack<TranslateResp>() {
            @Override
            public void onSuccess(TranslateResp translateResp) {
                binding.tvContent.setTextColor(Color.parseColor("#A45EFA"));
                // For example, userNameAt "@amy@bob" and result "hello" give "@amy@bob hello".
                // With no mentions the text is just "hello".
                String finalContent = (TextUtils.isEmpty(userNameAt)?"":(userNameAt+" "))+translateResp.result;
                binding.tvContent.setText(finalContent);
                binding.tvTranslate.setText(getContext().getString(R.string.text_translated));
            }
        }));
    }
}
