package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

/**
 * VJ所有作品列表模型(展示所有的作品)
 */
public class WorksRqst extends NewPageRqst {

    public String target_id;// 目标用户ID
    public String opus_id;// 作品ID
    public int scene;// 场景值
    public int type;//  app进入->1 即是用户主页展开作品，s搜索
    public String search;// 搜索内容
}
