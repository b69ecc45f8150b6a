/*
 * Request choosing a template inside a group by the pair tpl_group_id and tpl_id, the same pair
 * AiBindUserEntity carries.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class AiSetTemplateRqst extends BaseRqst {
    //模板分组id
    public int tpl_group_id ;

    //要设置的模板ID
    public String tpl_id ;

    public AiSetTemplateRqst() {
    }

    public AiSetTemplateRqst(int tpl_group_id, String tpl_id) {
        this.tpl_group_id = tpl_group_id;
        this.tpl_id = tpl_id;
    }
}
