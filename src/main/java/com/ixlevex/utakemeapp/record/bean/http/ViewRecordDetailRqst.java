/*
 * Paged request for view-record details of a vid or opus_id, continuing after last_id, as in the
 * sample JSON.
 */
package com.ixlevex.utakemeapp.record.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class ViewRecordDetailRqst extends NewPageRqst {
        /*

        {"vid":4,"list_rows":10,"last_id":0}

          */

        public int opus_id;
        public int vid;

        public int type;

        public int last_id;

    }
