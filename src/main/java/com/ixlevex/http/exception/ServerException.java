package com.ixlevex.http.exception;

import com.ixlevex.http.model.BackData;

/**
 * An envelope the server answered with a ret other than ok; code is that ret and data carries the
 * envelope's error fields.
 */
public class ServerException extends RuntimeException {
    private final int code;
    private final BackData data;

    public ServerException(int code, BackData data) {
        super(data != null ? data.errorCode : null);
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public BackData getData() {
        return data;
    }
}
