/*
 * Gson response for paging view-record details. Each field has @Expose and an explicit
 * @SerializedName, so it is read by a Gson built to accept only exposed fields, and its JSON key
 * stays fixed if the Java field is renamed.
 */
package com.ixlevex.utakemeapp.record.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.record.bean.entity.ViewRecordDetailEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewRecordDetailResp implements Serializable {

        @Expose
        @SerializedName("isNull")
        public int isNull;
        @Expose
        @SerializedName("last_id")
        public int last_id;
        /**
         * Starts as an empty list, so a freshly built response never holds null here.
         */
        @Expose
        @SerializedName("list")
        public List<ViewRecordDetailEntity> list = new ArrayList<>();

    }
