/*
 * Lazily created singleton that gates app start-up on a one-time, language-specific
 * permission-guide dialog. Once the user has acknowledged the dialog, a flag is stored in AppSp,
 * and later calls skip straight to signalling the value 1 on the "StartViewModel" LiveDataBus
 * channel. The first acknowledgement also signals "StartActivity". A static helper opens a
 * download URL in whatever app handles it.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;

import java.util.Locale;

public class Sdk_thai {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static Sdk_thai Instance;
    public static String clientIp = "127.0.0.1";
    public static Sdk_thai getInstance(){
        if(Instance == null){
            Instance = new Sdk_thai();
        }
        return Instance;
    }
    public   void checkGuideInfo(Context context) {
        // When the guide was already shown, only "StartViewModel" is signalled, not
        // "StartActivity".
        if (AppSp.hasShowPermissionGuide()) {
            LiveDataBus.get().with("StartViewModel", Integer.class).setValue(1);
        } else {
            ShowPermissionGuideDialog(context);
        }
    }
    /**
     * 按应用语言设置权限引导对话框的标题和内容
     */
    private static AlertDialog.Builder setBuilderConfig(AlertDialog.Builder builder) {

        // The app's own language setting is used; Chinese and Thai get their own text, and every
        // other language gets English.
        Locale locale = LanguagesManager.getAppLanguage(AppUtil.getApp());
        String language = locale.getLanguage();

        if (language.equals("zh")) {
            builder.setTitle("权限引导");
            builder.setMessage(PermissionUtil.getTipsZh());

        } else if (language.equals("th")) {
            builder.setTitle("การขออนุญาติเข้าถึงสิทธิ์");
            builder.setMessage(PermissionUtil.getTipsTh());
        } else {
            builder.setTitle("permission guide");
            builder.setMessage(PermissionUtil.getTipsEn());
        }
        return builder;
    }
    private void ShowPermissionGuideDialog(Context context) {
        try {
            AlertDialog.Builder builder = setBuilderConfig(new AlertDialog.Builder(context));
            // Not cancelable, so the ok button is the only way past the dialog and the start-up
            // signals are only sent from there.
            builder.setCancelable(false);
            builder.setPositiveButton("ok", (dialog, which) -> {
                // The flag is stored first so a later launch skips the dialog even if a listener
                // fails.
                AppSp.setShowPermissionGuide(true);

                LiveDataBus.get().with("StartActivity", Integer.class).setValue(1);

                LiveDataBus.get().with("StartViewModel", Integer.class).setValue(1);
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转谷歌商店
     */
    public static void intentGoogleStore(Context context,String downloadUrl) {
        try {
            // Any URL is opened with ACTION_VIEW; only ActivityNotFoundException is caught, so a
            // null URL throws out of this method from Uri.parse.
            Uri uri = Uri.parse(downloadUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            ToastUtil.show("You don't have an app market installed");
        }
    }
}
