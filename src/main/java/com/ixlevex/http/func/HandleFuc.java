/*
 * Unwraps a parsed envelope into its data. When ApiException.isOk rejects the envelope, it throws
 * a ServerException carrying ret and the error fields packed into a BackData; otherwise it returns
 * body.data, which may be null.
 */
package com.ixlevex.http.func;

import com.ixlevex.http.exception.ApiException;
import com.ixlevex.http.exception.ServerException;
import com.ixlevex.http.model.AppResponseBody;
import com.ixlevex.http.model.BackData;

import io.reactivex.functions.Function;

public class HandleFuc<T> implements Function<AppResponseBody<T>, T> {
    @Override
    public T apply(AppResponseBody<T> body) throws Exception {
        if (!ApiException.isOk(body)) {
            throw new ServerException(body.ret, new BackData(body.errorcode, body.time, body.type, body.content, body.user_id, body.extra));
        }
        return body.data;
    }

}
