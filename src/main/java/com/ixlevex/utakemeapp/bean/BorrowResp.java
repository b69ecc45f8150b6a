package com.ixlevex.utakemeapp.bean;

/**
 * Borrow response; debt, credit and message arrive as strings, and only the codes are ints.
 */
public class BorrowResp {
    public String current_addpoint;//当前欠款
    public String borrow_credit;//剩余次数点数
    public String borrow_message;//次数文字
    public int ret_code;
    public String order_id;
    public int borrow_status; //1 正常 2 没借过 3 还款正在审核 4 欠款超过最大可借金额
    public String debug_msg;
    public String debit;
}
