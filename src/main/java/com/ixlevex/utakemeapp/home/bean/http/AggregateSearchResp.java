/*
 * Gson-read result of an aggregate search. search_type gives the kind searched, and four lists
 * hold live cells, users, clips and open-fans entries.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AggregateSearchResp implements Serializable {


    public int is_null;

    /**
     * 搜索类型
     */
    public int search_type;
    /**
     * The lists start empty, so when a response omits a key, callers get an empty list instead of
     * null.
     */
    public List<IndexCell> live_list = new ArrayList<>();
    public List<UserEntity> user_list = new ArrayList<>();
    public List<OpusEntity> clipme_list = new ArrayList<>();
    public List<OpenFansEntity> openfans_list = new ArrayList<>();

}
