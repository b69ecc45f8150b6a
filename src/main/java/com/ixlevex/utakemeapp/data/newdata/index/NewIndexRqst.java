/*
 * Feed request: style selects the feed and page starts at 1. The constructors fill style plus
 * either a label id or a live id, leaving the other fields 0 or null.
 */
package com.ixlevex.utakemeapp.data.newdata.index;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class NewIndexRqst extends BaseRqst {
    public String call_id;      //call的id
    public int page = 1;       //分页
    public int style;        //0-首页； 1-paly游戏tab; 2-call; 3-live;
    public int user_tag;
    public int user_sex;
    public int live_id;
    public int label_id;

    public NewIndexRqst(){}

    public NewIndexRqst(int style){
        this.style = style;
    }

    public NewIndexRqst(int style ,int label_id){
        this.style = style;
        this.label_id = label_id;
    }

    /**
     * Any parse failure, including a null, non-numeric or out-of-range string, leaves live_id at
     * 0; e.g. "42" gives 42 and "abc" gives 0.
     */
    public NewIndexRqst(int style , String live_id){
        this.style = style;
        int parsedLiveId = 0;
        try{
            parsedLiveId = Integer.parseInt(live_id);
        }catch (Exception e){}
        this.live_id = parsedLiveId;
    }
}
