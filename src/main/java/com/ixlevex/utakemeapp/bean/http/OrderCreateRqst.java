/*
 * Order creation request with the meeting time and length, content, urls, gift count and city.
 */
package com.ixlevex.utakemeapp.bean.http;

public class OrderCreateRqst extends BaseRqst {
    public String datetime;    //见面时间 时间戳
    public String meettime; //见面时长
    public String content;
    public String urls;

    public int gift_count;

    public String city;
}
