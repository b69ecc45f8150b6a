/*
 * Holds an integer result code with an optional payload of any type; `data` stays null when the
 * one-argument constructor is used.
 */
package com.ixlevex.utakemeapp.core;

public class WrapResp<T> {
    public int code;
    public T data;

    public WrapResp(int code) {
        this.code = code;
    }

    public WrapResp(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
