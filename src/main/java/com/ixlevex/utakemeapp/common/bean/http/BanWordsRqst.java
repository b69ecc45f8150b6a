/*
 * Request naming the scene whose banned words are wanted. The no-argument constructor leaves scene
 * at 0.
 */
package com.ixlevex.utakemeapp.common.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class BanWordsRqst extends BaseRqst {

    public int scene;

    public BanWordsRqst() {
    }

    public BanWordsRqst(int scene) {
        super();
        this.scene = scene;
    }
}
