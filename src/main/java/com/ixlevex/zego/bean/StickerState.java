/*
 * Three states a sticker can be in: normal, loading, or done.
 */
package com.ixlevex.zego.bean;

public enum StickerState {
    NORMAL_STATE,
    LOADING_STATE,
    DONE_STATE
}
