/*
 * Turns a raw HTTP body into an AppResponseBody for the request pipeline, choosing how to parse it
 * from the target type. When the type is a parameterized AppResponseBody, Gson parses the whole
 * body into it, unless the data type is String and the class is not a List, in which case the raw
 * text becomes data. For any other type, parseApiResult copies the envelope fields with org.json,
 * and the data text is then mapped by Gson to the requested class, or replaced by the raw body for
 * String. Parsing paths close the body in finally and rethrow caught exceptions through
 * ApiException.handleException.
 */
package com.ixlevex.http.func;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixlevex.http.exception.ApiException;
import com.ixlevex.http.model.AppResponseBody;
import com.ixlevex.http.util.Utils;
import com.ixlevex.util.log.MyLogUtil;
import com.ixlevex.util.log.WriteLogUtil;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResultFunc<T> implements Function<ResponseBody, AppResponseBody<T>> {
    /**
     * Gson skips final, transient and static fields when mapping JSON onto objects; serializeNulls
     * only matters when writing JSON.
     */
    protected Gson gson = new GsonBuilder().excludeFieldsWithModifiers(
            Modifier.FINAL,
            Modifier.TRANSIENT,
            Modifier.STATIC
    ).serializeNulls().create();
    protected Type type;
    /**
     * Used only in log lines, to tie a logged response to its request.
     */
    private int requestIndex;

    public ApiResultFunc(Type type, int requestIndex) {
        this.type = type;
        this.requestIndex = requestIndex;
    }

    @Override
    public AppResponseBody<T> apply(ResponseBody responseBody) throws Exception {
        AppResponseBody appResponseBody = new AppResponseBody();
        // Starts as a failure result with ret -1, so a path that cannot parse still returns an
        // envelope that isOk rejects.
        appResponseBody.ret = -1;
        if (type instanceof ParameterizedType) {
            if (AppResponseBody.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
                // dataClazz is resolved from the first type argument of the envelope type.
                Class dataClazz = Utils.getClass(((ParameterizedType) type).getActualTypeArguments()[0], 0);
                Class clazz = Utils.getClass(type, 0);
                try {
                    // string() consumes the body and can be called only once, so body is reused
                    // for logging and parsing.
                    String body = responseBody.string();
                    // The file log gets a shortened body through dealResponse, while the logcat
                    // line carries the full text.
                    WriteLogUtil.write("HttpMsg  Response requestIndex=" + requestIndex + " body=" + dealResponse(body));
                    MyLogUtil.e("HttpMsg", "HttpMsg  Response requestIndex=" + requestIndex + " body=" + body);
                    // Raw string payloads skip JSON parsing entirely: the full body becomes data
                    // and ret is set to 0.
                    if (!List.class.isAssignableFrom(clazz) && dataClazz.equals(String.class)) {
                        appResponseBody.data = body;
                        appResponseBody.ret = 0;
                    } else {
                        AppResponseBody parsedBody = gson.fromJson(body, type);
                        // Gson returns null for an empty body, so the ret -1 envelope is kept and
                        // marked with this errorcode.
                        if (parsedBody != null) {
                            appResponseBody = parsedBody;
                        } else {
                            appResponseBody.errorcode = "json is null";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw ApiException.handleException(e);
                } finally {
                    responseBody.close();
                }
            }
        } else {
            try {
                String body = responseBody.string();
                Class dataClazz = Utils.getClass(type, 0);
                if (dataClazz.equals(String.class)) {
                    AppResponseBody parsedBody = parseApiResult(body, appResponseBody);
                    if (parsedBody != null) {
                        // Envelope fields are still read from the JSON, but data is overwritten
                        // with the whole raw body rather than just its data member.
                        parsedBody.data = body;
                        appResponseBody = parsedBody;
                    } else {
                        appResponseBody.errorcode = "json is null";
                    }
                } else {
                    AppResponseBody parsedBody = parseApiResult(body, appResponseBody);
                    if (parsedBody != null) {
                        if (parsedBody.data != null) {
                            // Here data holds the JSON text of the data member; for example
                            // {"ret":1001,"data":{"id":5}} leaves data as {"id":5}, which Gson
                            // then maps onto dataClazz.
                            Object o = gson.fromJson(parsedBody.data.toString(), dataClazz);
                            parsedBody.data = o;
                        } else {
                            // A response without data keeps its envelope fields but gets this
                            // errorcode; ret stays whatever the JSON supplied.
                            parsedBody.errorcode = "AppResponseBody's data is null";
                        }
                        appResponseBody = parsedBody;
                    } else {
                        appResponseBody.errorcode = "json is null";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                throw ApiException.handleException(e);
            } catch (IOException e) {
                e.printStackTrace();
                throw ApiException.handleException(e);
            } finally {
                responseBody.close();
            }
        }
        return appResponseBody;
    }

    private AppResponseBody parseApiResult(String result, AppResponseBody appResponseBody) throws JSONException {
        // Null or empty text returns null, which callers turn into the "json is null" errorcode.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        // Throws JSONException for text that is not a JSON object. Only keys that are present get
        // copied, so absent ones keep the values already in appResponseBody, such as ret -1.
        JSONObject jsonObject = new JSONObject(result);
        if (jsonObject.has("code")) {
            appResponseBody.code = jsonObject.getString("code");
        }
        if (jsonObject.has("data")) {
            // getString coerces a nested object or array to its JSON text, which the caller later
            // feeds to Gson.
            appResponseBody.data = jsonObject.getString("data");
        }
        if (jsonObject.has("ret")) {
            // getInt throws JSONException if ret cannot be read as a number.
            appResponseBody.ret = jsonObject.getInt("ret");
        }
        if (jsonObject.has("time")) {
            appResponseBody.time = jsonObject.getString("time");
        }
        if (jsonObject.has("errorcode")) {
            appResponseBody.errorcode = jsonObject.getString("errorcode");
        }
        return appResponseBody;
    }

    private String dealResponse(String body) {
        if (TextUtils.isEmpty(body)) {
            return "No data";
        } else if (body.length() > 200) {
            return body.substring(0, 199);
        }
        return body;
    }
}
