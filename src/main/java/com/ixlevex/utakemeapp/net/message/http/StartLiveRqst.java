/*
 * Request for starting a live session: title, password, gift, price and type codes.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class StartLiveRqst extends BaseRqst {

    public String title;

    public String pwd;

    public String gift_id;

    public int gift_num;


    /**
     * Kept as a string.
     */
    public String price;

    public int live_type;

    public int is_pc;
}
