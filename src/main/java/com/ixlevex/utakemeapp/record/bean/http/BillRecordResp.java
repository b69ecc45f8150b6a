/*
 * Holds one page of bill records from the server, with an isNull flag and the last record ID for
 * paging. The list starts as an empty ArrayList.
 */
package com.ixlevex.utakemeapp.record.bean.http;

import com.ixlevex.utakemeapp.record.bean.entity.BillRecordEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillRecordResp implements Serializable {


        // {"list":[],"isNull":1,"last_id":0}


        public int isNull;

        // 上次请求最后一条数据ID  可作为分页识别。
        public int last_id;

        public List<BillRecordEntity> list = new ArrayList<>();
    }
