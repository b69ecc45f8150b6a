/*
 * Shows the Winner login screen, where one form switches between login and register modes over a
 * looping background video. currentState decides which request the main button sends. Login needs
 * an account and a password; register also needs an email and a confirmed password of 6 to 12
 * characters. Both paths end the same way when code 1101 and a matching SKey come back: a Result
 * is posted on "start_serve_login", credentials are saved according to the remember toggle, and
 * the activity finishes. Saved credentials sit in SPUtils under unsuffixed keys and are cached in
 * account and psd for the return from register mode.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixlevex.http.model.BackData;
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
import th.zenbeno.v2.bean.RegisterResp;
import th.zenbeno.v2.bean.RegisterRqst;
import th.zenbeno.v2.bean.Result;
import th.zenbeno.v2.http.LoginHttp;
import th.zenbeno.v2.http.LoginHttpCallBack;
import th.zenbeno.v2.utils.LoginConstant;
import th.zenbeno.v2.utils.LoginUtil;
import th.zenbeno.v2.view.CustomVideoView;

/**
 * A single onClick handles every button on the form, dispatching on view id.
 */
public class LoginWinner extends BaseLoginActivity implements View.OnClickListener {


    /**
     * The two values of currentState; loginOrRegister treats anything other than STATE_LOGIN as
     * register.
     */
    private static final int STATE_LOGIN = 0;
    private static final int STATE_REGISTER = 1;

    private EditText etUserId;
    private EditText etPwd;
    private int currentState = STATE_LOGIN;
    private TextView tvBack;
    private TextView tvLoginBtn;
    private EditText etEmail;
    private RelativeLayout rlRemember;
    private RelativeLayout rlEmail;
    private RelativeLayout rlConfirmPwd;
    private EditText etPwdConfirm;
    /**
     * Saved credentials read once in onCreate; tv_back writes them back into the fields when
     * leaving register mode.
     */
    private String account;
    private String psd;
    private CustomVideoView videoView;
    /**
     * Mirrors the remember toggle and is read by saveAccount; onCreate replaces this default with
     * the stored preference.
     */
    private boolean isSavePsd = true;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginWinner.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_winner);
        Eyes.translucentStatusBar(this, true);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setNavigationBarColor(Color.parseColor("#00000000"));

        ToggleButton toggleButton = findViewById(R.id.tb_remember_pwd);
        etUserId = findViewById(R.id.et_account);
        etPwd = findViewById(R.id.et_pwd);
        etPwdConfirm = findViewById(R.id.et_pwd_confirm);
        etEmail = findViewById(R.id.et_email);
        rlConfirmPwd = findViewById(R.id.rl_confirm_pwd);
        rlEmail = findViewById(R.id.rl_email);
        rlRemember = findViewById(R.id.rl_remember);
        tvBack = findViewById(R.id.tv_back);
        tvLoginBtn = findViewById(R.id.tv_login);

        // Each of these views routes to this activity's onClick, so a new button needs both a
        // listener here and a branch there.
        findViewById(R.id.iv_delete_id).setOnClickListener(this);
        findViewById(R.id.iv_delete_psd).setOnClickListener(this);
        findViewById(R.id.iv_delete_psd_confirm).setOnClickListener(this);
        findViewById(R.id.iv_delete_email).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvLoginBtn.setOnClickListener(this);

        // The listener is attached before setChecked, so restoring a value that differs from the
        // layout's initial state fires it and writes the same value back; isSavePsd is assigned
        // explicitly afterwards anyway.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSavePsd = isChecked;
                SPUtils.put("is_save_psd", isChecked);
            }
        });
        boolean isSave = (boolean) SPUtils.get("is_save_psd", true);
        toggleButton.setChecked(isSave);
        isSavePsd = isSave;

        account = SPUtils.get("save_account", "");
        psd = SPUtils.get("save_psd", "");
        // Unlike the MLive screen, the saved values are written into the fields unconditionally,
        // so a saved account still appears when the saved password is empty.
        setRememberAccount(account, psd);

        String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.loading;
        videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(uriPath));
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });

    }

    /**
     * Restores the cached credentials, or clears both fields when given empty strings on entering
     * register mode.
     */
    private void setRememberAccount(String acc, String psd) {
        etUserId.setText(acc);
        etPwd.setText(psd);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Returning to login mode restores the cached credentials, shows the remember row and
        // hides the register-only email row, confirm row and back link.
        if (vid == R.id.tv_back) {
            currentState = STATE_LOGIN;
            setRememberAccount(account, psd);
            rlRemember.setVisibility(View.VISIBLE);
            rlEmail.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
            rlConfirmPwd.setVisibility(View.GONE);
            tvLoginBtn.setText(getString(R.string.text_login));
        } else if (vid == R.id.tv_register) {
            currentState = STATE_REGISTER;
            setRememberAccount("", "");
            rlEmail.setVisibility(View.VISIBLE);
            rlConfirmPwd.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);
            rlRemember.setVisibility(View.GONE);
            tvLoginBtn.setText(getString(R.string.text_regis));
        } else if (vid == R.id.tv_login) {
            loginOrRegister();
        } else if (vid == R.id.iv_delete_id) {
            etUserId.setText("");
            etUserId.requestFocus();
        } else if (vid == R.id.iv_delete_psd) {
            etPwd.setText("");
            etPwd.requestFocus();
        } else if (vid == R.id.iv_delete_psd_confirm) {
            etPwdConfirm.setText("");
            etPwdConfirm.requestFocus();
        } else if (vid == R.id.iv_delete_email) {
            etEmail.setText("");
            etEmail.requestFocus();
        } else if (vid == R.id.tv_forget) {
            // Opens ForgotPasswordActivity without finishing this screen, so back returns here.
            ForgotPasswordActivity.start(this);
        }
    }

    /**
     * Sends the request that matches the mode last chosen with tv_register or tv_back.
     */
    private void loginOrRegister() {
        if (currentState == STATE_LOGIN) {
            loginServer();
        } else {
            registerServer();
        }
    }

    /**
     * Validates the fields, then sends an asynchronous login for the Winner type; the loading
     * dialog shown here is closed in onFinish.
     */
    private void loginServer() {
        final String userId = etUserId.getText().toString();
        final String psd = etPwd.getText().toString();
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
        rqst.account_type = LoginConstant.Winner.type;
        LoginHttp.thirdRequest(LoginConstant.Winner.login_url, rqst, new LoginHttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.e("login-->" + json);
                LoginResp resp = JsonUtil.getDataToBean(json, LoginResp.class);
                if (resp != null) {
                    // Only code 1101 counts as success; any other code shows the server's message.
                    if (resp.code == 1101) {
                        // The expected key is CMD5 applied twice to a fixed prefix, a pipe and the
                        // returned user id; on a mismatch nothing is posted, saved or shown and
                        // the screen stays open.
                        String skey = LoginUtil.CMD5(LoginUtil.CMD5("SKEY_SALT_PLACEHOLDER|" + resp.userid));
                        if (resp.SKey.equals(skey)) {
                            LiveDataBus.get().with("start_serve_login", Result.class)
                                    .postValue(new Result(resp, LoginConstant.Winner.type), true);

                            saveAccount(userId, psd);
                            finish();
                        }
                    } else {
                        ToastUtil.show(resp.message);
                    }
                } else {
                    ToastUtil.show("Data Error");
                }
            }

            // Both failure overloads call super first and then add only a log line; the dialog is
            // still closed in onFinish.
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("Login: ", "login error , code = " + code + ", message = " + message);
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("Login: ", "login error , code = " + code + ", data = " + backData);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.hideDialog();
            }
        });

    }

    /**
     * Checks run in order: all four fields non-empty, then password length, then password equals
     * confirmation, and each failure stops with a toast before the dialog appears.
     */
    private void registerServer() {
        final String userId = etUserId.getText().toString();
        final String psd = etPwd.getText().toString();
        final String psdConfirm = etPwdConfirm.getText().toString();
        final String email = etEmail.getText().toString();
        if (TextUtils.isEmpty(psdConfirm) || TextUtils.isEmpty(psd) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(email)) {
            ToastUtil.show("Can't empty ");
            return;
        }

        /*check psd*/
        if (psd.length() < 6 || psd.length() > 12) {
            ToastUtil.show("Password between 6-12 characters");
            return;
        }
        if (!psd.equals(psdConfirm)) {
            ToastUtil.show("Passwords do not match");
            return;
        }
        LoadingUtil.showLoadingDialog(this);
        RegisterRqst rqst = new RegisterRqst();
        rqst.acc_name = userId;
        rqst.password = LoginUtil.CMD5(psd);
        // The equality check above has passed, so password and confirmpassword carry the same CMD5
        // result.
        rqst.confirmpassword = LoginUtil.CMD5(psdConfirm);
        rqst.email = email;
        rqst.imei = LoginUtil.getUUID(this);
        rqst.model = LoginUtil.getDeviceName();
        rqst.os = LoginUtil.getAPIVerison();
        rqst.account_type = LoginConstant.Winner.type;
        LoginHttp.thirdRequest(LoginConstant.Winner.register_url, rqst, new LoginHttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.e("register-->" + json);
                RegisterResp resp = JsonUtil.getDataToBean(json, RegisterResp.class);
                if (resp != null) {
                    // Success needs the same code 1101 and the same SKey recomputation as login,
                    // here using the user id from the register response.
                    if (resp.code == 1101) {
                        String skey = LoginUtil.CMD5(LoginUtil.CMD5("SKEY_SALT_PLACEHOLDER|" + resp.userid));
                        if (resp.SKey.equals(skey)) {
                            // Builds a LoginResp from only the userid and name of the register
                            // response, so the receiver gets the same Result shape as after a
                            // login; other LoginResp fields keep their defaults.
                            LoginResp loginResp = new LoginResp();
                            loginResp.userid = resp.userid;
                            loginResp.name = resp.name;
                            LiveDataBus.get().with("start_serve_login", Result.class)
                                    .postValue(new Result(loginResp, LoginConstant.Winner.type), true);

                            // A successful registration saves the new credentials just as a login
                            // would.
                            saveAccount(userId, psd);
                            finish();
                        }
                    } else {
                        ToastUtil.show(resp.message);
                    }
                } else {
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
     * With the toggle off, only the password is blanked and the account name stays stored, so
     * onCreate will later prefill the account with an empty password.
     */
    private void saveAccount(String acc, String psd) {
        if (isSavePsd) {
            SPUtils.put("save_account", acc);
            SPUtils.put("save_psd", psd);
        } else {
            SPUtils.put("save_psd", "");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video playback when the activity is destroyed.
        videoView.stopPlayback();
    }


}
