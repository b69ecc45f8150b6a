/*
 * Sticker list query by group_id and company; the no-arg constructor leaves both at 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class StickerListRqst extends BaseRqst{

    public int group_id;
    public int company;

    public StickerListRqst(int group_id,int company) {
        this.group_id = group_id;
        this.company = company;
    }

    public StickerListRqst(){}
}
