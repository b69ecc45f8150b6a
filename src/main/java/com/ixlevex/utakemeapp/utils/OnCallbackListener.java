package com.ixlevex.utakemeapp.utils;

/**
 * Hands one result back to the caller, e.g. a bitmap loaded for the crop screen (which may be null
 * when the load is cleared).
 */
public interface OnCallbackListener<T> {
    void onCall(T data);
}
