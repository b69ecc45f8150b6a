/*
 * Holds gift items in a list that starts empty, reusing GiftListResp's item type.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

/**
 * 娃娃机游戏的礼物数据
 */
public class DollGiftResp {
    public List<GiftListResp.GiftItem> list = new ArrayList<>();
}
