/*
 * Serializable event holding an int type code, one of the eight constants 1 to 8, and an optional
 * typed payload.
 */
package com.ixlevex.utakemeapp.data.bean.event;

import java.io.Serializable;

public class NetEvent<T> implements Serializable {

    public static final int TYPE_CHANGE_FCM_TOKEN = 1;

    public static final int TYPE_INSTALL_GOOGLE = 2;

    public static final int TYPE_INSTALL_WEB = 3;

    public static final int TYPE_DIALOG_WITH_SERVER_MSG = 4;

    public static final int TYPE_DIALOG_WITH_SERVER_FAIL = 5;

    public static final int TYPE_HOME_WITH_ERROR = 6;

    public static final int TYPE_HOME_TO = 7;

    public static final int TYPE_EXIT = 8;


    public int type;

    /**
     * Serializing the event also serializes data, so its runtime object must itself be
     * Serializable, or writing fails with NotSerializableException.
     */
    public T data;

    public NetEvent(int type) {
        this.type = type;
    }

    public NetEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
