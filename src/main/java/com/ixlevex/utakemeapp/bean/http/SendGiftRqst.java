/*
 * Carries the recipient, gift, count and scene for sending a gift. The field initialisers give
 * give_scene 1 and scene_id the string 0, and the empty constructor keeps those values. The
 * five-argument constructor overwrites both with its arguments, so passing null there leaves
 * scene_id null.
 */
package com.ixlevex.utakemeapp.bean.http;

public class SendGiftRqst extends BaseRqst {

    public String target_id;//接收礼物的用户ID
    public String gift_id;//1幸运掉落
    public String count; //连送次数1 10 30 45 赠送个数
    public String gift_icon;   //可选参数 幸运左旋图片
    public int give_scene = 1; //赠送场景 0开播更新前 1 更新后
    public String scene_id = "0"; //场景ID，直播间ID更新全局并且是直播间或者贵族赠送为直播间ID，与
//give_scene 对应
    public SendGiftRqst(String target_id, String gift_id, String count,int give_scene,String scene_id) {
        this.target_id = target_id;
        this.gift_id = gift_id;
        this.count = count;
        this.give_scene = give_scene;
        this.scene_id = scene_id;
    }

    public SendGiftRqst(){

    }
}
