/*
 * Holds one language option with an int id and its text, plus a selected flag; DetailEntity keeps
 * a list of these in c_lang.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LanguageSignEntity implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("lang")
    @Expose
    public String lang;

    public boolean selected;

    /**
     * Sets id to -1, so an entry built here, or parsed without an id key, holds -1 rather than 0.
     */
    public LanguageSignEntity() {
        this.id = -1;
    }
    public LanguageSignEntity(int id, String lang) {
        this.id = id;
        this.lang = lang;
    }

    @Override
    public String toString() {
        return "LanguageSignEntity{" +
                "id=" + id +
                ", lang='" + lang + '\'' +
                ", selected=" + selected +
                '}';
    }
}
