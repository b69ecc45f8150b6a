/*
 * Runs a Google sign-in through the Play services GoogleApiClient as soon as the activity is
 * created, then sends the signed-in account to the app's login server. onCreate builds sign-in
 * options that request an ID token, a server auth code and the email. It then builds an
 * auto-managed client and launches the sign-in intent with request code REQUEST_APP_LOGIN_GOOGLE.
 * onActivityResult checks that code, reads the account, and calls serverCheck with a "gg@" account
 * name and the ID token. serverCheck sends a checksummed request; when the reply has code 1101 and
 * a matching SKey, it posts a Result on "start_serve_login" and finishes.
 */
package th.zenbeno.v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.statusbar.Eyes;

import th.zenbeno.loginsdk.R;
import th.zenbeno.v2.bean.LoginResp;
import th.zenbeno.v2.bean.LoginRqst;
import th.zenbeno.v2.bean.Result;
import th.zenbeno.v2.http.LoginHttp;
import th.zenbeno.v2.http.LoginHttpCallBack;
import th.zenbeno.v2.utils.LoginConstant;
import th.zenbeno.v2.utils.LoginUtil;

public class LoginGoogle extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {


    /**
     * Built in onCreate and given to the client as the options for the sign-in API.
     */
    public GoogleSignInOptions googleSignInOptions;
    public GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the sign-in intent; onActivityResult closes the screen for any other code.
     */
    public final int REQUEST_APP_LOGIN_GOOGLE = 1112;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginGoogle.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.translucentStatusBar(this, true);   //设置状态栏透明
        //布局延伸到底部导航栏区域
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置底部导航栏透明
        getWindow().setNavigationBarColor(Color.parseColor("#00000000"));
        // The same server_client_id string serves both the server auth code request and the ID
        // token request.
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(getString(R.string.server_client_id))
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        // Auto-manage ties the client's connection to this activity's lifecycle and reports
        // connection failures to this activity's onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
        loginGooglePlus();
    }

    private void loginGooglePlus() {


        // Needs the client built in onCreate; the intent's result returns through
        // onActivityResult.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, REQUEST_APP_LOGIN_GOOGLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_APP_LOGIN_GOOGLE) {
            // A null result closes the screen.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result == null) {
                LogUtil.e("LoginGoogle result null");
                finish();
                return;
            }
			// The status is logged as JSON before success is checked.
			WriteLogUtil.write("google login LoginGoogle result ==" + JsonUtil.toJson(result.getStatus()));
            if (result.isSuccess()) {
                GoogleSignInAccount googleSignInAccount = result.getSignInAccount();
                if (googleSignInAccount == null) {
                    // A successful result without an account returns without finishing, so the
                    // screen stays open.
                    return;
                }
				WriteLogUtil.write("google login LoginGoogle result success");
                LogUtil.e("google login result getId==" + googleSignInAccount.getId());
                LogUtil.e("google login result getDisplayName==" + googleSignInAccount.getDisplayName());
                LogUtil.e("google login result getEmail==" + googleSignInAccount.getEmail());
                // The ID token, not the server auth code, is sent as the token.
                String token = googleSignInAccount.getIdToken();
                String name = googleSignInAccount.getDisplayName();
                String email = googleSignInAccount.getEmail();
                String photoUrl = "";
                // The photo URL stays empty when the account has none.
                if (googleSignInAccount.getPhotoUrl() != null) {
                    photoUrl = googleSignInAccount.getPhotoUrl().toString();
                }
                // For example, Google id 42 gives account name "gg@42".
                String userId = "gg@" + googleSignInAccount.getId();
                serverCheck(userId, token, name, photoUrl, email);
            } else {
				WriteLogUtil.write("google login LoginGoogle result fail");

                LogUtil.e("LoginGoogle result fail");
                // A failed or cancelled sign-in closes the screen without posting anything.
                finish();
            }
        } else {
			WriteLogUtil.write("google login LoginGoogle result requestCode not REQUEST_APP_LOGIN_GOOGLE");
            LogUtil.e("LoginGoogle result requestCode not REQUEST_APP_LOGIN_GOOGLE");
            finish();
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Shows the client's error message; the screen is not closed here.
        ToastUtil.show(connectionResult.getErrorMessage());
        LogUtil.e("onConnectionFailed-->" + connectionResult.getErrorMessage());
    }


    /**
     * 检查登陆
     */
    private void serverCheck(String acc_name,
                             String token,
                             String name,
                             String photoUrl, String email) {

        WriteLogUtil.write("Login Google Send Data to Server");
        LoadingUtil.showLoadingDialog(this);
        LoginRqst rqst = new LoginRqst();
        // Whole seconds as a string; for example, 12345678 ms gives "12345".
        String ts = System.currentTimeMillis() / 1000 + "";
        // For example, LoginUtil.CMD5("gg@4212345") for account "gg@42" and ts "12345".
        String chksum = LoginUtil.CMD5(acc_name + ts);
        rqst.acc_name = acc_name;
        rqst.token = token;
        rqst.email = LoginUtil.getUUID(this);
        rqst.model = LoginUtil.getDeviceName();
        rqst.name = name;
        rqst.os = LoginUtil.getAPIVerison();
        // Tags the request as a Google login; the same type goes into the posted Result.
        rqst.account_type = LoginConstant.Google.type;
        rqst.ts = ts;
        rqst.chksum = chksum;
        rqst.email = email;
        LoginHttp.thirdRequest(LoginConstant.Google.login_url, rqst, new LoginHttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.e("login-->" + data);
				WriteLogUtil.write("Login Google Send Data to Server response==" + data);
                LoginResp resp = JsonUtil.getDataToBean(data, LoginResp.class);
                if (resp != null) {
                    if (resp.code == 1101) {
                        // The reply is accepted only if SKey equals the double LoginUtil.CMD5 of a
                        // fixed prefix, "|" and the returned user id.
                        String sKey = LoginUtil.CMD5(LoginUtil.CMD5("SERVER_KEY_PLACEHOLDER|" + resp.userid));
                        if (resp.SKey.equals(sKey)) {
                            LiveDataBus.get()
                                    .with("start_serve_login", Result.class)
                                    .postValue(new Result(resp, LoginConstant.Google.type), true);
                            // Only after the SKey matches is the Result posted and the screen
                            // closed; otherwise the screen stays open.
                            LoginGoogle.this.finish();
                        }
                    } else {
                        // Any code other than 1101 shows the server's message.
                        ToastUtil.show(resp.message);
						WriteLogUtil.write("Login Google fail=" + resp.message);
                    }
                } else {
                    // A reply that cannot be parsed into a LoginResp shows a generic error.
                    ToastUtil.show("Data Error");
					WriteLogUtil.write("Data Error");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                // Hides the loading dialog shown at the start of serverCheck.
                LoadingUtil.hideDialog();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
