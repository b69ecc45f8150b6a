/*
 * Carries the same section fields as PlayletSeriesListEntity plus isNull, without Gson
 * annotations, so the JSON keys are matched by the field names as written.
 */
package com.ixlevex.utakemeapp.playlet.bean.http;

import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayletListResp implements Serializable {

    public String title;
    public int index_id;
    public int isNull;
    public int style_type;
    public List<PlayletSeriesInfoEntity> assoc_source = new ArrayList<>();

}
