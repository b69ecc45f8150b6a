/*
 * Event carrying an int type, an optional target id and a typed payload, with constructors chained
 * from fewest to most arguments as in BaseEvent.
 */
package com.ixlevex.utakemeapp.data.bean.event;

public class OpenFansEvent<T> {

    public final static int TYPE_OPEN_FANS_SWITCH_CHANGED = 1;

    public int type;

    public String targetId;

    public T data;

    /**
     * Chains to the three-argument form with targetId and data null.
     */
    public OpenFansEvent(int type) {
        this(type, (T) null);
    }

    public OpenFansEvent(int type, T data) {
        this(type, null, data);
    }

    public OpenFansEvent(int type, String targetId, T data) {
        this.type = type;
        this.targetId = targetId;
        this.data = data;
    }
}
