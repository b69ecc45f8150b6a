/*
 * Personal tag request carrying one int tag set by the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

/**
 * 个人标签请求对象
 */
public class UserTagRqst extends BaseRqst {

    public int tag;

    public UserTagRqst(int tag) {
        this.tag = tag;
    }
}
