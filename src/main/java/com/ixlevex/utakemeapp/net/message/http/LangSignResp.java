/*
 * Parsed list of language sign entries; the list starts empty, so a missing list key leaves it
 * empty rather than null.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.LanguageSignEntity;

import java.util.ArrayList;
import java.util.List;

public class LangSignResp {

      @Expose
      @SerializedName(value = "list")
      public List<LanguageSignEntity> list=new ArrayList<>();

}
