/*
 * Carries the result of a request: the data constructor keeps the success defaults (isSuccess
 * true, code 200), while both error constructors set isSuccess false and store a code with a
 * message or BackData.
 */
package com.ixlevex.utakemeapp.base;

import com.ixlevex.http.model.BackData;

public class CommonHttpEvent<T> {
    public  T data;
    public boolean isSuccess =true;
    public  int code =200;
    public String message;
    public BackData backData;
    public CommonHttpEvent(T data) {
        this.data = data;
    }

    public CommonHttpEvent(int code,String msg) {
        this.isSuccess = false;
        this.code =code;
        this.message = msg;
    }

    public CommonHttpEvent(int code,BackData backData) {
        this.isSuccess = false;
        this.code = code;
        this.backData = backData;
    }
}
