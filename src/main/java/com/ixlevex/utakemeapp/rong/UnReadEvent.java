/*
 * Event object that carries an unread message count in a public int.
 */
package com.ixlevex.utakemeapp.rong;

//未读消息事件
public class UnReadEvent {

    public int unReadNum;

    public UnReadEvent(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
