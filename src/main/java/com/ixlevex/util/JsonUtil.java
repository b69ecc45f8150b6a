/*
 * JSON helpers built on Gson and org.json: parsing into a generic map or a typed bean, unwrapping
 * a "data" member, serializing objects, building parameterized Types at runtime, pretty-printing,
 * and unescaping backslash sequences. Each call creates its own Gson instance, so no state is
 * shared between calls. The parsing methods catch syntax errors and return null rather than
 * throwing.
 */
package com.ixlevex.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * 将Json转化为Map<String,Object>
     */
    public static HashMap<String, Object> parseJsonToMap(String jsonString) {
        Gson gson = new Gson();
        HashMap<String, Object> jsonMap = null;
        // The anonymous TypeToken subclass captures the full generic type for Gson. With Object as
        // the value type, Gson produces numbers as Double and nested objects as maps.
        Type typeOfHashMap = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        try {
            jsonMap = gson.fromJson(jsonString, typeOfHashMap);
        } catch (Exception e) {
        }
        return jsonMap;
    }


    public static <T> T toBean(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonSyntaxException jse) {
            return null;
        }
    }

    /**
     * Expects an envelope such as {"code":0,"data":{"id":1}}. Android's getString coerces the
     * nested object to its text {"id":1}, which Gson then parses into the requested type. A
     * missing "data" member throws JSONException, and the method returns null.
     */
    public static <T> T getDataToBean(String json, Type type) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new Gson().fromJson(jsonObject.getString("data"), type);
        } catch (JsonSyntaxException jse) {
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(Object object) {
        // serializeSpecialFloatingPointValues lets NaN and Infinity be written out instead of Gson
        // rejecting them with an exception.
        return new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(object);
    }

    /**
     * Describes a generic type at runtime for toBean. For example, type(List.class, User.class)
     * stands for List<User>, so Gson builds a typed list. The owner type is reported as null.
     */
    public static Type type(final Class<?> raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }


    /**
     * Indents on brackets and commas only and does not track quotes, so a brace or comma inside a
     * string value also starts a new line. A comma preceded by a backslash stays on its line. Null
     * or empty input returns an empty string.
     */
    public static String formatJson(String json) {

        if (null == json || "".equals(json)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;

        for (int i = 0; i < json.length(); i++) {
            last = current;
            current = json.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                // Example: {"a":1,"b":[2]} becomes "{", then tab "a":1 ending in a comma, then tab
                // "b":[, then two tabs 2, then tab ], then } — each part on its own line. Indent
                // drops before the closing bracket is written.
                case '}':
                case ']':
                    sb.append('\n');
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    public static String decodeUnicode(String theString) {

        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }

}
