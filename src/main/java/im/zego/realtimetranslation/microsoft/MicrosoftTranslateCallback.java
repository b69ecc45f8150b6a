/*
 * Turns an OkHttp text-translation reply into exactly one onResult call. Status 200 passes 0 and
 * the raw body. Status 401 passes 1016, and any other status passes 1012. A network or body-read
 * failure passes 1008; every non-200 path passes an empty string.
 */
package im.zego.realtimetranslation.microsoft;

import im.zego.realtimetranslation.common.LogMessageBuilder;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.microsoft.TranslateResultCallback;
import im.zego.zegoprivate.ZegoLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class MicrosoftTranslateCallback implements Callback {
    public final IExecuteCallback callback;

    /**
     * The field accepts this TranslateResultCallback as an IExecuteCallback, and only its onResult
     * is used.
     */
    public MicrosoftTranslateCallback(TranslateResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ZegoLog.e("MicrosoftSDK", LogMessageBuilder.create("[textTranslate][onFailure] ").append(e.getMessage()).toString());
        callback.onResult(1008, "");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final int code = response.code();
        final String body;
        try {
            // The body is read in full before the response is closed. A read failure goes through
            // onFailure, so the caller still gets one result, 1008.
            body = response.body().string();
        } catch (IOException e) {
            response.close();
            onFailure(call, e);
            return;
        }
        response.close();
        if (200 == code) {
            callback.onResult(0, body);
        } else {
            ZegoLog.e("MicrosoftSDK", "[textTranslate][onResponse] code:" + code + ",response:" + response);
            // Only 401 gets its own code; every other non-200 status collapses to 1012.
            switch (code) {
                case 401:
                    callback.onResult(1016, "");
                    break;
                default:
                    callback.onResult(1012, "");
            }
        }
    }
}
