/*
 * Paged statistics request. stype takes the same 1/2/3 day, week and month codes as
 * RecordConstant.Statistics.
 */
package com.ixlevex.utakemeapp.record.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class StatisticsRecordRqst extends NewPageRqst {

        public int type;

        // 1=日，2=周，3=月
        public int stype;

    }
