/* Part of the stand-in for RongCloud IM SDK (io.rong.message), not served by any registry: JSON helpers shared by the built-in content types. */
package io.rong.message;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.rong.imlib.RongIMClient;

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

    /** Puts the bytes of the file on this device inline (base64); without such a file nothing is put. */
    static void putFile(JSONObject json, String key, Uri file) {
        if (file == null || file.getPath() == null) {
            return;
        }
        try {
            put(json, key, Base64.encodeToString(Files.readAllBytes(new File(file.getPath()).toPath()), Base64.NO_WRAP));
        } catch (IOException e) {
            // no such file on this device: the content travels without it
        }
    }

    /** Keeps the inline file (base64) in the cache and answers it; null when none came or the cache cannot take it. */
    static Uri file(JSONObject json, String key, String prefix, String suffix) {
        String content = string(json, key);
        Context context = RongIMClient.getInstance().getContext();
        if (content == null || context == null) {
            return null;
        }
        try {
            File file = File.createTempFile(prefix, suffix, context.getCacheDir());
            Files.write(file.toPath(), Base64.decode(content, Base64.NO_WRAP));
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
