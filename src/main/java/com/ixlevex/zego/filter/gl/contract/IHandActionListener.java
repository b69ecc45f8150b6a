/*
 * Listener contract notified with a long action value through onHandAction.
 */
package com.ixlevex.zego.filter.gl.contract;

public interface IHandActionListener {
    void onHandAction(long action);
}
