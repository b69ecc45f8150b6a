/*
 * Response wrapper whose data constructor marks success; the no-argument one leaves isSuccess
 * false and code 0.
 */
package com.ixlevex.utakemeapp.base;

public class CommonHttpResp<T> {
    public boolean isSuccess;
    public T data;
    public String msg;
    public int code;

    public CommonHttpResp() {
        super();
    }

    public CommonHttpResp(T data) {
        this.isSuccess = true;
        this.data =data;
    }
}
