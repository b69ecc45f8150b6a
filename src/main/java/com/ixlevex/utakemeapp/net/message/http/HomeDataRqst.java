/*
 * Requests one page of home feed data, chosen by style, an optional tab label and a live id.
 */
package com.ixlevex.utakemeapp.net.message.http;

/**
 * 首页列表数据拉取（分页）实体类
 * style:样式（ 1卡片列表样式；2 封面样式）
 */
public class HomeDataRqst extends PageRqst {


    //用户类型3：普通男性99：主播端
    public int user_tag;
    //排序方式1：个性化 2：人气 3：最新
    public int style;
    //标签id（可选--传TAB标签id）
    public int label_id = -1;
    public String live_id;
    //性别0代表无性别，0代表默认，3代表个性化
    public int user_sex;

    public HomeDataRqst( ) {
    }

    public HomeDataRqst(int style) {
        this.style = style;

    }
    public HomeDataRqst(int style,String live_id) {
        this.style = style;
        this.live_id = live_id;
    }

    /**
     * Only this constructor sets label_id; the other constructors leave it at -1, and user_tag and
     * user_sex at 0.
     */
    public HomeDataRqst(int style, int label_id) {
        this.label_id = label_id;
        this.style = style;
    }


}
