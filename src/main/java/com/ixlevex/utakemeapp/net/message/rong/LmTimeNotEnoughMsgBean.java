/*
 * Serializable low-balance notice for a LianMai session, with its id and a time value.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import java.io.Serializable;

public class LmTimeNotEnoughMsgBean implements Serializable {

    public String lianmai_id;
    public int time;
}
