/*
 * Replaces the envelope's data with JsonUtil's JSON of the whole envelope and returns it,
 * unchecked-cast to T.
 */
package com.ixlevex.http.func;

import com.ixlevex.http.model.AppResponseBody;
import com.ixlevex.util.JsonUtil;

import io.reactivex.functions.Function;

public class ThirdHandleFuc<T> implements Function<AppResponseBody<T>, T> {
    @Override
    public T apply(AppResponseBody<T> body) throws Exception {
        body.data = (T) JsonUtil.toJson(body);
        return body.data;
    }

}
