/*
 * Gives Gson the full List<TranslateResultModel> type for the reply array.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TranslateResultListType extends TypeToken<List<TranslateResultModel>> {
}
