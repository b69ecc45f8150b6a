/*
 * Sends one text translation request over HTTP and reports the translated text asynchronously.
 * translate builds a JSON body with the app id, the from and to languages, and the Base64 of the
 * UTF-8 text. It signs the request with HMAC-SHA256 over host, date, request line and body digest,
 * then posts it through the given OkHttpClient. The nested classes mirror the reply JSON so that
 * Gson can pull out data.result.trans_result.dst. The callback receives 0 and the translation on
 * success, or a non-zero code and null otherwise.
 */
package im.zego.realtimetranslation.tsdk.ifly;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import im.zego.realtimetranslation.common.LogMessageBuilder;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.util.Base64Util;
import im.zego.zegoprivate.ZegoLog;

import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TextTranslationTool {

    /**
     * Gson maps JSON keys to these field names, so renaming a field stops that value from being
     * parsed.
     */
    public static class ResponseData {
        public int code;
        public String message;
        public String sid;
        public data data;
    }

    public static class data {
        public result result;
    }

    public static class result {
        public String from;
        public String to;
        public trans_result trans_result;

    }

    public static class trans_result {
        public String src;
        public String dst;
    }

    /**
     * Both objects are shared by every call and by every response thread.
     */
    public static final MediaType jsonMediaType = MediaType.parse("application/json;charset=UTF-8");
    public static final Gson gson = new Gson();

    public static void translate(OkHttpClient client, String url, String appId, String appKey, String appSecret, String from, String to, String text,
                                 IExecuteCallback<String> callback) {

        try {
            JsonObject jsonBody = new JsonObject();

            JsonObject common = new JsonObject();
            common.addProperty("app_id", appId);
            jsonBody.add("common", common);

            JsonObject business = new JsonObject();
            business.addProperty("from", from);
            business.addProperty("to", to);
            jsonBody.add("business", business);

            JsonObject data = new JsonObject();
            // The text is sent as Base64 of its UTF-8 bytes rather than as raw text.
            byte[] textBytes = text.getBytes("UTF-8");
            data.addProperty("text", Base64Util.encode(textBytes));
            jsonBody.add("data", data);

            // This one string is both hashed for the digest and sent as the body, so the hashed
            // bytes and the sent bytes are the same.
            String bodyStr = jsonBody.toString();

            URL realUrl = new URL(url);
            // English day and month names in GMT. The header and the signed text both use this
            // single formatted value, so they always agree.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            String date = format.format(new Date());
            byte[] bodyBytes = bodyStr.getBytes("UTF-8");
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bodyBytes);
            String encrypt = Base64Util.encode(digest.digest());
            // Digest header value: "SHA-256=" followed by the Base64 of the body's SHA-256 hash.
            String md5 = "SHA-256=" + encrypt;
            // The lines are joined by \n in the order host, date, request line, digest. This order
            // matches the headers field of the Authorization value. The request line uses the URL
            // path without its query.
            String signatureOrigin = "host: " + realUrl.getHost() + "\ndate: " + date + "\n" + "POST " + realUrl.getPath() + " HTTP/1.1\n" + "digest: " + md5;
            Mac mac = Mac.getInstance("hmacsha256");
            // The HMAC key is the UTF-8 bytes of appSecret; appKey travels only as api_key in the
            // Authorization header.
            mac.init(new SecretKeySpec(appSecret.getBytes("UTF-8"), "hmacsha256"));
            byte[] encryptData = mac.doFinal(signatureOrigin.getBytes("UTF-8"));
            String signature = Base64Util.encode(encryptData);

            String authorization = String.format("api_key=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"", appKey, "hmac-sha256", "host date request-line digest", signature);
            RequestBody requestBody = RequestBody.create(jsonMediaType, bodyStr);
            // The Date, Host and Digest headers repeat exactly the values that were signed above.
            Request request = new Request.Builder()
                    .url(realUrl)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json,version=1.0")
                    .addHeader("Date", date)
                    .addHeader("Host", realUrl.getHost())
                    .addHeader("Digest", md5)
                    .addHeader("Authorization", authorization)
                    .post(requestBody)
                    .build();
            // enqueue returns at once, and the methods below run later on an OkHttp dispatcher
            // thread. The callback must therefore tolerate being invoked off the caller's thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ZegoLog.e("TextTranslationTool", LogMessageBuilder.create("[startTranslate][onFailure] ").append(e.getMessage()).toString());
                    callback.onResult(-1, null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final int code = response.code();
                    final String body;
                    try {
                        // The body is read in full before closing. A read failure goes through
                        // onFailure, so the callback still fires once, with -1 and null.
                        body = response.body().string();
                    } catch (IOException e) {
                        response.close();
                        onFailure(call, e);
                        return;
                    }
                    response.close();
                    if (200 == code) {
                        try {
                            ResponseData responseData = gson.fromJson(body, ResponseData.class);
                            // A missing level anywhere in data.result.trans_result throws a
                            // NullPointerException, which the catch turns into -1.
                            String dst = responseData.data.result.trans_result.dst;
                            callback.onResult(0, dst);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onResult(-1, null);
                        }
                    } else {
                        try {
                            ZegoLog.e("TextTranslationTool", "[startTranslate] text:" + text + ", body:" + bodyStr
                                    + ", appID:" + appId + ", result:" + body
                                    + ", request:" + request + ",response:" + response);
                            // On a non-200 status, the code field from the reply JSON is passed
                            // on. A body that does not parse, or parses to null, ends in the catch
                            // with -1.
                            ResponseData responseData = gson.fromJson(body, ResponseData.class);
                            callback.onResult(responseData.code, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onResult(-1, null);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // Checked exceptions escape unchanged even though translate declares none; examples
            // are an unsupported encoding, a malformed URL or a missing algorithm. In that case no
            // request is sent and the callback is never called.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any exception unchanged without declaring checked exceptions on the caller.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
