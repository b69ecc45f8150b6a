/*
 * Runs a Facebook login through the Facebook SDK as soon as the activity is created, then
 * exchanges the result with the app's login server. onCreate registers a callback with
 * LoginManager and starts login with the email and public_profile read permissions. The SDK's
 * result comes back through onActivityResult, which hands it to the CallbackManager only on
 * RESULT_OK. On success, loginFaceBook asks the Graph API for the user's name, email and picture
 * and passes them, with the user id and access token, to serverCheck. serverCheck sends a
 * checksummed request; when the reply has code 1101 and a matching SKey, it posts a Result on the
 * LiveDataBus channel "start_serve_login" and finishes.
 */
package th.zenbeno.v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.statusbar.Eyes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import th.zenbeno.loginsdk.R;
import th.zenbeno.v2.bean.LoginResp;
import th.zenbeno.v2.bean.LoginRqst;
import th.zenbeno.v2.bean.Result;
import th.zenbeno.v2.http.LoginHttp;
import th.zenbeno.v2.http.LoginHttpCallBack;
import th.zenbeno.v2.utils.LoginConstant;
import th.zenbeno.v2.utils.LoginUtil;

public class LoginFaceBook extends AppCompatActivity {
    /**
     * Created in onCreate; onActivityResult uses it to route the SDK's login result to the
     * callback registered below.
     */
    private CallbackManager callbackManager;

    /**
     * A caller only needs to launch the screen, because login starts by itself in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginFaceBook.class);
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
        // The same singleton both receives the callback registration and starts login; the
        // callback is registered before logInWithReadPermissions is called.
        LoginManager loginManager = LoginManager.getInstance();

        callbackManager = CallbackManager.Factory.create();
        loginManager.registerCallback(callbackManager,  //除了需要这个回调，还需要设置权限
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // A null result is reported with a toast, and the activity stays open.
                        if (loginResult == null) {
                            showErrorToast();
                            return;
                        }
                        WriteLogUtil.write("faceBook login onSuccess");
                        loginFaceBook(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        WriteLogUtil.write("faceBook login cancel");
                        LogUtil.e("faceBook login cancel");
                        // A cancelled login closes this screen without posting anything.
                        finish();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        WriteLogUtil.write("faceBook login onError==" + e.getMessage());
                        ToastUtil.show(e.getMessage());
                        // After an authorization error, any current access token is logged out
                        // before the screen closes.
                        if (e instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                            }
                        }
                        finish();
                    }
                });

        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("email");
        permissionNeeds.add("public_profile");
        // Opens the Facebook login flow; its outcome arrives through onActivityResult.
        loginManager.logInWithReadPermissions(this, permissionNeeds);
    }

    /**
     * facbook授权错误
     */
    private void showErrorToast() {
        // Shows the localized text_login_fb_error string.
        ToastUtil.show(getResources().getString(R.string.text_login_fb_error));
    }

    /**
     * fb授权登陆
     */
    private void loginFaceBook(final LoginResult loginResult) {
        // The account name is the Facebook user id with an "fb@" prefix; for example, id 123 gives
        // "fb@123".
        final String fbUserId = "fb@" + loginResult.getAccessToken().getUserId();
        final String fbToken = loginResult.getAccessToken().getToken();
        // Runs a Graph "me" request with the new token; the callback runs later, and every path
        // through it ends in serverCheck.
        final GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                LogUtil.e("LoginFaceBook onCompleted");
                WriteLogUtil.write("faceBook login onCompleted");
                if (object == null) {
                    serverCheck(fbUserId, fbToken, "", "", "");
                    return;
                }
                try {
                    // Email is optional and defaults to an empty string. A missing name or picture
                    // throws instead and falls to the catch, which sends all three profile fields
                    // empty.
                    String email = object.optString("email", "");
                    String name = object.getString("name");
                    String url = object
                            .getJSONObject("picture")
                            .getJSONObject("data")
                            .getString("url");
                    serverCheck(fbUserId, fbToken, name, url, email);
                } catch (Exception e) {
                    e.printStackTrace();
                    serverCheck(fbUserId, fbToken, "", "", "");
                }
            }
        });
        Bundle bundle = new Bundle();
        // picture.type(large) makes the response contain picture.data.url for a large image, which
        // the callback reads.
        bundle.putString("fields", "id,name,email,picture.type(large)");
        graphRequest.setParameters(bundle);
        // Runs asynchronously, so onSuccess returns before the profile arrives.
        graphRequest.executeAsync();
    }

    /**
     * 检查登陆
     */
    private void serverCheck(String acc_name,
                             String token,
                             String name,
                             String photoUrl, String email) {

        WriteLogUtil.write("faceBook login send data to server");
        LoadingUtil.showLoadingDialog(this);
        LoginRqst loginRqst = new LoginRqst();
        // Whole seconds as a string; for example, 12345678 ms gives "12345".
        String ts = System.currentTimeMillis() / 1000 + "";
        // Checksum over the account name followed by the timestamp; for example,
        // LoginUtil.CMD5("fb@12312345") for account "fb@123" at ts "12345".
        String chksum = LoginUtil.CMD5(acc_name + ts);
        loginRqst.acc_name = acc_name;
        loginRqst.token = token;
        loginRqst.name = name;
        loginRqst.email = LoginUtil.getUUID(this);
        loginRqst.model = LoginUtil.getDeviceName();
        loginRqst.os = LoginUtil.getAPIVerison();
        // Marks the request as a Facebook login; the same type is carried in the posted Result.
        loginRqst.account_type = LoginConstant.FaceBook.type;
        loginRqst.ts = ts;
        loginRqst.chksum = chksum;
        loginRqst.email = email;
        // The loading dialog shown above is hidden again in onFinish.
        LoginHttp.thirdRequest(LoginConstant.FaceBook.login_url, loginRqst, new LoginHttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.e("login-->" + data);
                WriteLogUtil.write("Login FaceBook Send Data to Server response==" + data);
                LoginResp resp = JsonUtil.getDataToBean(data, LoginResp.class);
                if (resp != null) {
                    if (resp.code == 1101) {
                        // The reply is accepted only if its SKey equals a value built from a fixed
                        // prefix, "|" and the returned user id, passed twice through
                        // LoginUtil.CMD5.
                        String sKey = LoginUtil.CMD5(LoginUtil.CMD5("SERVER_KEY_PLACEHOLDER|" + resp.userid));
                        if (resp.SKey.equals(sKey)) {
                            LiveDataBus.get()
                                    .with("start_serve_login", Result.class)
                                    .postValue(new Result(resp, LoginConstant.FaceBook.type), true);
                            // Only a matching SKey posts the Result and closes the screen; a
                            // mismatch leaves the screen open with no message.
                            LoginFaceBook.this.finish();
                        }
                    } else {
                        // Any code other than 1101 shows the server's message and keeps the screen
                        // open.
                        ToastUtil.show(resp.message);
                        WriteLogUtil.write("Login FaceBook fail=" + resp.message);
                    }
                } else {
                    // A reply that cannot be parsed into a LoginResp shows a generic error.
                    ToastUtil.show("Data Error");
                    WriteLogUtil.write("Data Error");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Shows the failure message after the base class handles it.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result reaches the Facebook callback. Any other result code closes the
        // screen here, so neither onCancel nor onError runs for it.
        if (resultCode == RESULT_OK) {
            LogUtil.e("LoginFaceBook result RESULT_OK");
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            LogUtil.e("LoginFaceBook result fail");
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
