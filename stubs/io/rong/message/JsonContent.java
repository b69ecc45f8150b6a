/* Part of the stand-in for RongCloud IM SDK (io.rong.message), not served by any registry: JSON helpers shared by the built-in content types. */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Reads and writes the JSON bytes that built-in content types travel as. */
final class JsonContent {
    private JsonContent() {
    }

    static JSONObject read(byte[] data) {
        if (data == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static byte[] write(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    static void put(JSONObject json, String key, Object value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, value instanceof Uri ? value.toString() : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    static String string(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    static Uri uri(JSONObject json, String key) {
        String s = string(json, key);
        return s == null || s.isEmpty() ? null : Uri.parse(s);
    }
}
