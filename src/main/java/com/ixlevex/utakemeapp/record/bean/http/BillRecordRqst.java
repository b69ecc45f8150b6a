/*
 * Paged request for bill records, filtered by scene, type and target_id, and continuing after
 * last_id.
 */
package com.ixlevex.utakemeapp.record.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class BillRecordRqst extends NewPageRqst {

        public int scene;
        public int type;

        public String target_id;

        // 上次请求最后一条数据ID  可作为分页识别。
        public int last_id;
    }
