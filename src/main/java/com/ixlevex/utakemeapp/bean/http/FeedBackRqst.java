/*
 * Request that carries one feedback text, set by the constructor, on top of BaseRqst.
 */
package com.ixlevex.utakemeapp.bean.http;

public class FeedBackRqst extends BaseRqst {

    public String content;

    public FeedBackRqst(String content) {
        this.content = content;
    }
}
