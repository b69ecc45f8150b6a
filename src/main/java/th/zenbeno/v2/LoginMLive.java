/*
 * Shows the MLive account login screen over a looping background video, and restores the saved
 * credentials and the remember toggle from SPUtils on creation. Pressing login sends a LoginRqst
 * to the MLive login URL. A response with code 1101, whose SKey matches a value recomputed from
 * the returned user id, is posted on the LiveDataBus channel "start_serve_login". The credentials
 * are then saved or cleared according to the toggle, and the activity finishes. Its SPUtils keys
 * end in "_m", so they stay apart from the keys the Winner screen uses.
 */
package th.zenbeno.v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

import th.zenbeno.loginsdk.R;
import th.zenbeno.v2.bean.LoginResp;
import th.zenbeno.v2.bean.LoginRqst;
import th.zenbeno.v2.bean.Result;
import th.zenbeno.v2.http.LoginHttp;
import th.zenbeno.v2.http.LoginHttpCallBack;
import th.zenbeno.v2.utils.LoginConstant;
import th.zenbeno.v2.utils.LoginUtil;
import th.zenbeno.v2.view.CustomVideoView;

public class LoginMLive extends BaseLoginActivity {
    private EditText etUserId;
    private EditText etPwd;
    /**
     * Mirrors the remember toggle and decides in saveAccount whether credentials are stored;
     * onCreate replaces this default with the stored preference.
     */
    private boolean isSavePsd = true;
    private CustomVideoView videoView;

    /**
     * Takes no extras; everything the screen shows comes from the layout and SPUtils.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginMLive.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_m_live);
        Eyes.translucentStatusBar(this, true);


        // Lets the layout run behind the navigation bar with stable insets, and the transparent
        // bar color below lets the video show through it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setNavigationBarColor(Color.parseColor("#00000000"));

        etUserId = findViewById(R.id.et_account);
        etPwd = findViewById(R.id.et_pwd);
        TextView tvLoginBtn = findViewById(R.id.tv_login);
        tvLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginServer();
            }
        });
        findViewById(R.id.iv_delete_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etUserId.setText("");
            }
        });
        findViewById(R.id.iv_delete_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPwd.setText("");
            }
        });

        ToggleButton toggleButton = findViewById(R.id.tb_remember_pwd);
        // The listener is attached before setChecked, so if the restored value differs from the
        // layout's initial state it fires and writes the same value back; isSavePsd is set
        // explicitly afterwards either way.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.put("is_save_psd_m", isChecked);
                isSavePsd = isChecked;
            }
        });
        boolean isSavePasd = (boolean) SPUtils.get("is_save_psd_m", true);
        toggleButton.setChecked(isSavePasd);
        isSavePsd = isSavePasd;

        String account = SPUtils.get("save_account_m", "");
        String psd = SPUtils.get("save_psd_m", "");
        // Prefills only when both account and password were saved; a saved account with an empty
        // password leaves both fields blank.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(psd)) {
            etUserId.setText(account);
            etPwd.setText(psd);
        }

        // Builds an android.resource URI for the raw loading clip so the VideoView can play it
        // from the APK.
        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.loading;
        videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(uriPath));
        videoView.start();
        // Looping is set in onPrepared because the MediaPlayer is only handed out there; start is
        // called again once it is ready.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });
    }

    /**
     * Validates the fields, then sends the request asynchronously; the loading dialog shown here
     * is dismissed in onFinish.
     */
    private void loginServer() {
        final String userId = etUserId.getText().toString();
        final String psd = etPwd.getText().toString();
        // An empty account or password stops here, before any dialog or network call.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(psd)) {
            ToastUtil.show("Can't empty ");
            return;
        }
        LoadingUtil.showLoadingDialog(this);
        LoginRqst rqst = new LoginRqst();
        rqst.acc_name = userId;
        // Only the CMD5 result of the password is sent; the typed text stays in psd for
        // saveAccount.
        rqst.password = LoginUtil.CMD5(psd);
        rqst.imei = LoginUtil.getUUID(this);
        rqst.model = LoginUtil.getDeviceName();
        rqst.os = LoginUtil.getAPIVerison();
        rqst.account_type = LoginConstant.MLive.type;

        LoginHttp.thirdRequest(LoginConstant.MLive.login_url, rqst, new LoginHttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.e("login-->" + json);
                LoginResp resp = JsonUtil.getDataToBean(json, LoginResp.class);
                if (resp != null) {
                    // Only code 1101 counts as success; any other code shows the server's message.
                    if (resp.code == 1101) {
                        // The expected key is CMD5 applied twice to a fixed prefix, a pipe and the
                        // returned user id; if resp.SKey differs, nothing is posted, saved or
                        // shown and the screen stays open.
                        String skey = LoginUtil.CMD5(LoginUtil.CMD5("SKEY_SALT_PLACEHOLDER|" + resp.userid));
                        if (resp.SKey.equals(skey)) {
                            // Tags the response with the MLive account type so the receiver knows
                            // which login produced it.
                            LiveDataBus.get().with("start_serve_login", Result.class)
                                    .postValue(new Result(resp, LoginConstant.MLive.type), true);

                            // Uses the values captured when the request was sent, not the current
                            // field contents.
                            saveAccount(userId, psd);
                            finish();
                        }
                    } else {
                        ToastUtil.show(resp.message);
                    }
                } else {
                    // Reached when JsonUtil returns null for the body.
                    ToastUtil.show("Data Error");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.hideDialog();
            }
        });

    }

    /**
     * With the toggle on, the typed account and password are stored under the "_m" keys. With it
     * off, both are blanked, so the prefill check in onCreate also skips them.
     */
    private void saveAccount(String acc, String psd) {
        if (isSavePsd) {
            SPUtils.put("save_account_m", acc);
            SPUtils.put("save_psd_m", psd);
        } else {
            SPUtils.put("save_account_m", "");
            SPUtils.put("save_psd_m", "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video playback when the activity is destroyed.
        videoView.stopPlayback();
    }
}
