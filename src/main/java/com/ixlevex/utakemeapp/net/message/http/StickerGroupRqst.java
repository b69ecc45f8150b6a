/*
 * Sticker group query keyed by company; the no-arg form leaves company 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class StickerGroupRqst extends BaseRqst{

    public int company;

    public StickerGroupRqst(int company) {
        this.company = company;
    }

    public StickerGroupRqst(){}
}
