/*
 * Gson model for one element of the translator reply: its translations, each holding translated
 * text and the language code from "to".
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslateResultModel {
    @SerializedName("translations")
    public List<Translation> translations;

    public static final class Translation {
        @SerializedName("text")
        public String text;
        @SerializedName("to")
        public String targetLanguage;
    }

}
