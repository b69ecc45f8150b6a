/*
 * Pairs an integer result code with an optional payload; the one-argument constructor leaves data
 * null.
 */
package com.ixlevex.utakemeapp.live.state;

public class WrapResp<T> {

    public WrapResp(int code) {
        this.code = code;
    }

    public WrapResp(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int code;
    public T data;
}
