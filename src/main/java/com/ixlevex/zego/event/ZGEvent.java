/*
 * Wraps an int type and a generic payload, which the one-argument constructor leaves null.
 */
package com.ixlevex.zego.event;

public class ZGEvent<T> {

    public int type;
    public T data;

    public ZGEvent(int type) {
        this.type = type;
    }

    public ZGEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
