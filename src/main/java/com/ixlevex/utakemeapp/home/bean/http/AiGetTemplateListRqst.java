/*
 * Request for the AI templates of the group given by ai_template_group_id.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class AiGetTemplateListRqst extends BaseRqst {
    //对应的模板分组id
    public int ai_template_group_id;
}
