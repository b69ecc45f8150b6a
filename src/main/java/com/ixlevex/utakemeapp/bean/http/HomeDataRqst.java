/*
 * Paged home feed request. Its constructors choose the label, the app style or the live id, and
 * every constructor records the current language from PersonHelper.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.helper.PersonHelper;

/**
 * 首页数据请求体
 */
public class HomeDataRqst extends PageRqst{

    public int label_id = -1;         //标签ID，-1为vj列表首页，-2为直聊游戏聊天等类型的标签
    public int style = 0;               //app类型(0为默认,1为PC,2为苹果,5为测试)
    public String live_id;      //直播id，注意为分页时才传入
    public int user_tag;
    public int user_sex;
    private int language;


    public HomeDataRqst(int style) {
        super();
        this.style = style;
        this.language = PersonHelper.getLanguageType();
    }

    /**
     * The given label replaces the default label_id of -1; live_id stays null.
     */
    public HomeDataRqst(int style, int labelId) {
        this.label_id = labelId;
        this.style = style;
        this.language = PersonHelper.getLanguageType();
    }
    public HomeDataRqst() {
        this.language = PersonHelper.getLanguageType();
    }

    /**
     * Sets live_id for paging, while label_id keeps its default of -1.
     */
    public HomeDataRqst(int style, String liveId) {
        this.style = style;
        this.live_id = liveId;
        this.language = PersonHelper.getLanguageType();
    }
}
