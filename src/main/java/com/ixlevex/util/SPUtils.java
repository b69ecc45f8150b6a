package com.ixlevex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value settings in one shared preferences file. The type stored is taken from the value, and
 * get reads back the type of its default.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return AppUtil.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Strings, ints, booleans, floats and longs keep their type; anything else is stored as its
     * toString(). A null value removes the key.
     */
    public static void put(String key, Object object) {
        edit(key, object).apply();
    }

    /**
     * Like put, but written to disk before returning.
     */
    public static void save(String key, Object object) {
        edit(key, object).commit();
    }

    private static SharedPreferences.Editor edit(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        return editor;
    }

    /**
     * The stored value, read with the type of defaultObject; defaultObject when the key is absent.
     * A value stored under another type also gives defaultObject.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultObject) {
        SharedPreferences sp = sp();
        if (!sp.contains(key)) {
            return defaultObject;
        }
        try {
            if (defaultObject instanceof String) {
                return (T) sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultObject));
            } else if (defaultObject instanceof Boolean) {
                return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultObject));
            } else if (defaultObject instanceof Float) {
                return (T) Float.valueOf(sp.getFloat(key, (Float) defaultObject));
            } else if (defaultObject instanceof Long) {
                return (T) Long.valueOf(sp.getLong(key, (Long) defaultObject));
            }
            Object value = sp.getAll().get(key);
            if (defaultObject != null && !defaultObject.getClass().isInstance(value)) {
                return defaultObject;
            }
            return (T) value;
        } catch (ClassCastException e) {
            return defaultObject;
        }
    }
}
