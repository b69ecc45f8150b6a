/*
 * Feed label parsed from JSON, plus a local isSelect flag.
 */
package com.ixlevex.utakemeapp.data.newdata.index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndexLabelEntity implements Serializable {


    @Expose
    @SerializedName("id")
    public int id; //如果是10001 则是全部tag，能查的都可以查询出来

    @Expose
    @SerializedName("index_type")
    public int index_type;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("banner_switch")
    public int banner_switch;

    public boolean isSelect;

    /**
     * Equality and hash use id alone, so name, index_type, banner_switch and isSelect are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof IndexLabelEntity && ((IndexLabelEntity) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Builds the all-tags label described on id; every label made this way has id 10001 and so
     * equals every other one.
     */
    public IndexLabelEntity(String name) {
        this.name = name;
        id = 10001;
    }
}
