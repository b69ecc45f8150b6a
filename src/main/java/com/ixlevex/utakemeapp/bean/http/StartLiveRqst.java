package com.ixlevex.utakemeapp.bean.http;

/**
 * price and pwd are strings. live_type and gift_num default to 0.
 */
public class StartLiveRqst extends BaseRqst {
    public String price;            //价格
    public String pwd;            //密码
    public int live_type;           //1 视频 2 语聊
    public String title;            //直播间标题
    public String gift_id;       //当前选择的礼物
    public int gift_num;      //礼物数量
}
