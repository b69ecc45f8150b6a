package com.ixlevex.utakemeapp.net.message.http;

/**
 * google play 支付
 */
public class GoolePayRqst extends BaseRqst {
    /**
     * order_id String 订单号
     * gg_data	String  google 返回的支付数据
     * gg_sign	String	google 返回的验签数据
     * recharge_id	String	对应充值的档位
     * tid	String 交易流水单号
     * server_id int 服务器id
     */
    public String order_id;
    public String gg_data;
    public String gg_sign;
    public String recharge_id;
    public String tid;
    /**
     * server_id is sent as 0 unless the caller sets it, and product_id also goes out with the
     * request.
     */
    public int server_id = 0;
    public String product_id;
}
