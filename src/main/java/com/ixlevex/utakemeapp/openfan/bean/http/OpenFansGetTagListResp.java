/*
 * Gson-parsed list of tags, each a Selectable that keeps a local selection flag beside its id and
 * name.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.Selectable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFansGetTagListResp implements Serializable {
    @Expose
    @SerializedName("list")
    public List<OpenFansTag> list = new ArrayList<>();

    @Expose
    @SerializedName("isNull")
    public int isNull;

    public final static class OpenFansTag implements Serializable, Selectable, Cloneable {

        @Expose
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("name")
        public String name;

        /**
         * Starts false and changes only through setSelected.
         */
        private boolean isSelected = false;

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }

        /**
         * Copies id and name into a fresh tag but forces selection off, so a cloned list starts
         * with nothing selected even when the source tags were; it never calls super.clone, so no
         * CloneNotSupportedException can arise.
         */
        @Override
        public OpenFansGetTagListResp.OpenFansTag clone() {
            OpenFansGetTagListResp.OpenFansTag tag = new OpenFansGetTagListResp.OpenFansTag();
            tag.id = this.id;
            tag.name = this.name;
            tag.isSelected = false;
            return tag;
        }
    }

}
