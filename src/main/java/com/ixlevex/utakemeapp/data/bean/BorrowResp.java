/*
 * Plain response holder for a borrow request: return and status codes, an order id, messages, a
 * credit value and point amounts as strings.
 */
package com.ixlevex.utakemeapp.data.bean;

public class BorrowResp {
    public int ret_code;
    public int borrow_status;
    public String order_id;
    public String borrow_message;
    public String debug_msg;
    public String borrow_credit;

    //红包弹窗
    public String debit;//本次还款的积分数量
    public String current_addpoint;//本次获得多少积分
}
