/*
 * Converts any request failure into a numeric code and a user-facing message. handleException
 * tests the throwable against exception types in a fixed order and wraps it with the first
 * matching code, keeping the original as the cause. An ApiException passes through unchanged, and
 * a ServerException keeps its own code. The message field replaces the inherited one, so
 * setMessage can change what getMessage returns.
 */
package com.ixlevex.http.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.ixlevex.http.model.AppResponseBody;

import org.json.JSONException;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * A failed request as a code and a message. handleException sorts any throwable into one of the
 * ERROR codes below; a server envelope that is not ok travels as ServerException instead.
 */
public class ApiException extends Exception {

    /**
     * Codes of this class, all in the 5000 range.
     */
    public static final int ERROR_UNKNOWN = 5000;
    public static final int ERROR_PARSE = 5001;
    public static final int ERROR_NETWORK = 5002;
    public static final int ERROR_HTTP = 5003;
    public static final int ERROR_SSL = 5005;
    public static final int ERROR_TIMEOUT = 5006;
    public static final int ERROR_NULL_POINTER = 5007;
    public static final int ERROR_CAST = 5008;
    public static final int ERROR_UNKNOWN_HOST = 5009;
    public static final int ERROR_SERVER = 5010;

    private final int code;
    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // The cause's message is the default; handleException replaces it with its own text.
        this.message = throwable != null ? throwable.getMessage() : null;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public ApiException setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Success is decided by the envelope itself (ret 1001).
     */
    public static boolean isOk(AppResponseBody body) {
        // A null body counts as not ok.
        return body != null && body.isOk();
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            // The server's ret is kept as the code, and the message is the envelope's errorCode as
            // it was passed to ServerException.
            return new ApiException(serverException, serverException.getCode())
                    .setMessage(serverException.getMessage());
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status goes into the message: a 404 answer reads "Network error (404)".
            return new ApiException(e, ERROR_HTTP).setMessage("Network error (" + httpException.code() + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof NotSerializableException || e instanceof ParseException) {
            return new ApiException(e, ERROR_PARSE).setMessage("Data could not be read");
        }
        if (e instanceof ClassCastException) {
            return new ApiException(e, ERROR_CAST).setMessage("Data has the wrong type");
        }
        // Timeout, unknown host, connect and SSL failures are all IOExceptions, so they are tested
        // before the generic IOException case; a SocketTimeoutException therefore gets 5006, not
        // 5002.
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ERROR_TIMEOUT).setMessage("Network timeout");
        }
        if (e instanceof UnknownHostException) {
            return new ApiException(e, ERROR_UNKNOWN_HOST).setMessage("Server not found");
        }
        if (e instanceof ConnectException) {
            return new ApiException(e, ERROR_NETWORK).setMessage("Network connection failed");
        }
        if (e instanceof SSLException) {
            return new ApiException(e, ERROR_SSL).setMessage("Secure connection failed");
        }
        if (e instanceof IOException) {
            return new ApiException(e, ERROR_NETWORK).setMessage("Network error");
        }
        if (e instanceof NullPointerException) {
            return new ApiException(e, ERROR_NULL_POINTER).setMessage("Data is missing");
        }
        // Anything else, including a null throwable, gets 5000.
        return new ApiException(e, ERROR_UNKNOWN).setMessage("Unknown error");
    }
}
