/*
 * Turns the raw translator reply into a result for the caller's callback. It keeps the request's
 * text and languages so a failure can be retried through MicrosoftSttEngine.handleTranslateError,
 * and it resets the engine's translate counter only after a successful parse.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.zegoprivate.ZegoLog;

import java.lang.reflect.Type;
import java.util.List;

public final class TranslateResultCallback implements IExecuteCallback {
    private final ZegoTranslationLanguage sourceLanguage;

    private final ZegoTranslationLanguage targetLanguage;

    private final IExecuteCallback callback;

    private final MicrosoftSttEngine engine;

    private final String text;

    public TranslateResultCallback(ZegoTranslationLanguage sourceLanguage, ZegoTranslationLanguage targetLanguage, IExecuteCallback callback, MicrosoftSttEngine engine, String text) {
        this.engine = engine;
        this.callback = callback;
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public void onResult(int error, Object value) {
        String result = "";
        String resultStr = (String) value;

        if (error == 0) {
            try {
                Type labelType = new TranslateResultListType().getType();
                List<TranslateResultModel> responseModels = engine.gson.fromJson(resultStr, labelType);
                // Only the first array entry is read, and among its translations the last one
                // wins; one target language gives one entry. A null or empty body throws here and
                // is retried like any parse failure.
                for (TranslateResultModel.Translation translation : responseModels.get(0).translations) {
                    result = translation.text;
                }
                engine.translateRetryCount = 0;
                callback.onResult(0, result);
            } catch (Exception e) {
                ZegoLog.e("MicrosoftSDK", "[translate] exception:" + e.getMessage());
                MicrosoftSttEngine.handleTranslateError(engine, text, sourceLanguage, targetLanguage, callback, e);
            }
        } else if (error == 1008) {
            MicrosoftSttEngine.handleTranslateError(engine, text, sourceLanguage, targetLanguage, callback, null);
        } else {
            callback.onResult(error, result);
        }
    }
}
