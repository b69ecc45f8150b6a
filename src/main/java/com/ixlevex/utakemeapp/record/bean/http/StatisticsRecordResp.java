/*
 * Response with statistics record entries and an isNull flag. The entry list starts empty on
 * construction.
 */
package com.ixlevex.utakemeapp.record.bean.http;

import com.ixlevex.utakemeapp.record.bean.entity.StatisticsRecordEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatisticsRecordResp implements Serializable {
        public int isNull;
        public List<StatisticsRecordEntity> list = new ArrayList<>();
    }
