package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

/**
 * Every field is optional. Unset ints stay 0, and an expire_setting of 0 means permanent.
 */
public class OpenFansRestockVideoRqst extends BaseRqst {

    public int vid;//	否	int	视频编号（草稿不传，视频才传）
    public String video_title;//否	string	描述
    public String video_pic_url;//	否	string	视频封面图片
    public int gift_nums;//否	int	售卖占用点数
    public int gift_id;//否	int	售卖礼物id
    public int expire_setting;//	否	int	售卖周期 0=永久
    public int tag_id;//否	int	标签ID

}
