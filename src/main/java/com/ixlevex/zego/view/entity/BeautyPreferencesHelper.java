/*
 * Stores beauty settings as JSON strings in one private SharedPreferences file: the skin and
 * face-shape maps keyed by integer ids, a Filter object, and a map of filter levels keyed by
 * strings. Each save serializes its argument with a new Gson and writes it with apply. Each map
 * load returns a new empty HashMap when nothing usable is stored, and otherwise parses the JSON
 * back into a map.
 */
package com.ixlevex.zego.view.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.ixlevex.zego.face.entity.Filter;

import java.util.HashMap;
import java.util.Map;

public class BeautyPreferencesHelper {
    private static final String HASHMAP_Face_KEY = "HashMap_Face_Shape";
    private static final String HASHMAP_Skin_KEY = "HashMap_Skin_Beauty";
    private static final String Filter_Enum = "Filter_Enum";
    private static final String HashMap_HashMap_lv = "HashMap_HashMap_lv";
    private static final String PREF_NAME = "BeautyPreferences";

    /**
     * Gson writes the Integer keys as JSON strings; the TypeToken carries the generic type, so
     * they are parsed back into Integer keys with Float values. The "null" check covers a map
     * saved as null, which Gson writes as the text null.
     */
    public static Map<Integer, Float> getHashMapSkinBeauty(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String mapString = prefs.getString(HASHMAP_Skin_KEY, "");
        if (mapString.isEmpty() || mapString.equals("null")) {
            return new HashMap<>(16);
        } else {
            return gson.fromJson(mapString, new TypeToken<Map<Integer, Float>>() {
            }.getType());
        }
    }

    public static void saveHashMapSkinBeauty(Context context, Map<Integer, Float> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String mapString = gson.toJson(map);

        editor.putString(HASHMAP_Skin_KEY, mapString);
        // apply returns at once and writes to disk later, but the in-memory preferences already
        // hold the new string for the next read.
        editor.apply();
    }

    /**
     * Uses the same load rules as getHashMapSkinBeauty, under the face-shape key.
     */
    public static Map<Integer, Float> getHashMapFaceShape(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String mapString = prefs.getString(HASHMAP_Face_KEY, "");
        if (mapString.isEmpty() || mapString.equals("null")) {
            return new HashMap<>(16);
        } else {
            return gson.fromJson(mapString, new TypeToken<Map<Integer, Float>>() {
            }.getType());
        }
    }

    public static void saveHashMapFaceShape(Context context, Map<Integer, Float> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String mapString = gson.toJson(map);
        editor.putString(HASHMAP_Face_KEY, mapString);
        editor.apply();
    }

    /**
     * The Filter is serialized field by field through Gson reflection, so getFilter can rebuild it
     * only from fields Gson can read back.
     */
    public static void saveFilter(Context context, Filter filter) {

        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String enumString = gson.toJson(filter);  // 转换为字符串
        editor.putString(Filter_Enum, enumString);
        editor.apply();

    }

    /**
     * When no filter was saved, getString returns null and Gson returns null for a null string, so
     * callers can receive null.
     */
    public static Filter getFilter(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String jsonString = prefs.getString(Filter_Enum, null); // 从 SharedPreferences 中取出值
        Gson gson = new Gson();
        return gson.fromJson(jsonString, Filter.class);
    }

    public static void saveFilterLevelHashMap(Context context, Map<String, Float> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String mapString = gson.toJson(map);
        editor.putString(HashMap_HashMap_lv, mapString);
        editor.apply();

    }

    /**
     * Uses the same load rules as the other map readers, but with String keys.
     */
    public static Map<String, Float> getFilterLevelHashMap(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String mapString = prefs.getString(HashMap_HashMap_lv, "");
        if (mapString.isEmpty() || mapString.equals("null")) {
            return new HashMap<>(16);
        } else {
            return gson.fromJson(mapString, new TypeToken<Map<String, Float>>() {
            }.getType());
        }
    }
}
