/*
 * Shows the password-recovery web page from LoginConstant.Winner.forgot_url inside a WebView, with
 * close, refresh, back, forward and home controls. onCreate wires each button, configures the
 * WebView, and installs a chrome client that drives the progress bar. It also installs a view
 * client that records each started URL and handles certificate errors, and then loads the recovery
 * page. The refresh button reloads the URL that onPageStarted last recorded, and the home button
 * reloads the recovery URL. Back starts disabled and is turned on once a page other than the
 * recovery URL starts; Forward is turned on only after Back is pressed.
 */
package th.zenbeno.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixlevex.util.statusbar.Eyes;

import th.zenbeno.loginsdk.R;
import th.zenbeno.v2.utils.LoginConstant;

public class ForgotPasswordActivity extends Activity {
    /**
     * Log tag used when a certificate error is reported.
     */
    private final String TAG = "ForgotPasswordActivity";

    /**
     * Start and home page; onPageStarted also compares against it to decide whether Back becomes
     * enabled.
     */
    private String strForgotPasswordUrl = LoginConstant.Winner.forgot_url;
    /**
     * Last URL reported by onPageStarted, which the refresh button reloads; it is null until the
     * first page starts.
     */
    private String strFreshUrl;
    private WebView mWebView;
    private ProgressBar mPbProgress;
    private Button mBtBack, mBtForward;

    /**
     * Launches the screen from any Context with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Resolves a resource id at runtime from its name and type in this app's package, so views are
     * found by the layout's string ids; getIdentifier returns 0 when no resource of that name
     * exists.
     */
    int getResId(String variableName, String resourcename) {
        return getResources().getIdentifier(variableName, resourcename,
                getPackageName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_web_oauth_login_dialog);
        Eyes.translucentStatusBar(this, true);   //设置状态栏透明
        //关闭按钮
        ((Button) findViewById(getResId("mBtClose", "id"))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //刷新按钮
        ((ImageView) findViewById(getResId("mIvRefresh", "id"))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click callbacks already run on the UI thread, so runOnUiThread runs this block
                // at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mWebView is assigned further down in onCreate; clicks can only arrive
                        // after onCreate returns, so the field is set by then. stopLoading ends
                        // any pending load before the reload starts.
                        mWebView.stopLoading();
                        mWebView.loadUrl(strFreshUrl);
                    }
                });
            }
        });
        //Back按钮
        mBtBack = findViewById(getResId("mBtBack", "id"));
        mBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.stopLoading();
                        mWebView.goBack();
                        // Going back creates a forward entry, so Forward is enabled here; nothing
                        // after onCreate disables it again.
                        mBtForward.setEnabled(true);
                    }
                });
            }
        });
        //Forward按钮
        mBtForward = findViewById(getResId("mBtForward", "id"));
        mBtForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.stopLoading();
                        // Forward leaves the enabled state of both history buttons unchanged.
                        mWebView.goForward();
                    }
                });
            }
        });
        //回Home页按钮
        ((Button) findViewById(getResId("mBtHome", "id"))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.stopLoading();
                        // Home loads the recovery page directly rather than walking back through
                        // history.
                        mWebView.loadUrl(strForgotPasswordUrl);
                    }
                });
            }
        });

        // Both history buttons start disabled; onPageStarted enables Back and the Back handler
        // enables Forward.
        mBtBack.setEnabled(false);
        mBtForward.setEnabled(false);
        mPbProgress = findViewById(getResId("mPbProgress", "id"));
        // Must be assigned before the settings and clients below are applied to it.
        mWebView = findViewById(getResId("mWvWebView", "id"));
        //WebSettings
        WebSettings settings = mWebView.getSettings();
        // Sends a fixed desktop browser user agent with every request from this WebView.
        settings.setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");
        settings.setSaveFormData(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // JavaScript is on so the recovery page's scripts can run.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls while their on-screen buttons stay
        // hidden.
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        // A wide viewport combined with overview mode lays the page out at full width and scales
        // it to fit the screen.
        settings.setUseWideViewPort(true);
        //WebChromeClient
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; the bar shows for any value below 100 and hides
                // once the page reports completion.
                if (newProgress == 100) {
                    mPbProgress.setVisibility(View.GONE);
                } else {
                    mPbProgress.setVisibility(View.VISIBLE);
                }
            }
        });
        //WebViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes the WebView load every link itself instead of passing it
                // to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the URL for the refresh button before the Back check; for example, after
                // a redirect to a confirmation page, refresh reloads that confirmation page.
                strFreshUrl = url;
                // Only a URL that differs from the recovery URL enables Back, and once enabled it
                // stays enabled, even when the recovery page loads again.
                if (!url.equals(strForgotPasswordUrl))
                    mBtBack.setEnabled(true);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                Log.e(TAG, "onReceivedSslError");
                try {
                    // Builds the dialog on this activity with theme value 4.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ForgotPasswordActivity.this, 4);
                    AlertDialog alertDialog = builder.create();
                    String message = "Certificate error.";
                    // Picks a specific message for four of SslError's primary error codes; any
                    // other code keeps the generic text.
                    switch (error.getPrimaryError()) {
                        case SslError.SSL_NOTYETVALID:
                            message = "The certificate is not yet valid.";
                            break;
                        case SslError.SSL_EXPIRED:
                            message = "The certificate has expired.";
                            break;
                        case SslError.SSL_IDMISMATCH:
                            message = "The certificate Hostname mismatch.";
                            break;
                        case SslError.SSL_UNTRUSTED:
                            message = "The certificate authority is not trusted.";
                            break;
                    }
                    // For example, an expired certificate gives "The certificate has expired. The
                    // page cannot be loaded."
                    message += " The page cannot be loaded.";
                    alertDialog.setTitle("SSL Certificate Error");
                    alertDialog.setMessage(message);
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("CHECK", "Button ok pressed");
                            // OK cancels the load but keeps the screen open, so the other buttons
                            // remain usable.
                            handler.cancel();
                        }
                    });
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("CHECK", "Button cancel pressed");
                            handler.cancel();
                            // Cancel also cancels the load, then closes the screen.
                            finish();
                        }
                    });
                    alertDialog.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Starts on the recovery page; onCreate already runs on the UI thread, so the load
                // begins right away.
                mWebView.loadUrl(strForgotPasswordUrl);
            }
        });
    }
}
