/*
 * Describes one selectable red packet option: an id, its amount and price held as strings, and
 * whether it is currently selected.
 */
package com.ixlevex.base.core.entity.bean;

public class RedPacketConfigItem {

    public int id;//红包id
    public String amount;//红包数量
    public String money;//所需金额
    public boolean isSelect;//是否选中

    /**
     * Amount and money stay strings, so any arithmetic on them needs parsing by the caller first.
     */
    public RedPacketConfigItem(int id, String amount, String money, boolean isSelect) {
        this.id = id;
        this.amount = amount;
        this.money = money;
        this.isSelect = isSelect;
    }
}
