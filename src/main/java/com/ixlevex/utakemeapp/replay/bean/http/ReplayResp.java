/*
 * One page of replays from the server. list starts empty rather than null, and isNull flags
 * whether this is the last page.
 */
package com.ixlevex.utakemeapp.replay.bean.http;

import com.ixlevex.utakemeapp.replay.bean.entity.ReplayInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplayResp implements Serializable {

    public List<ReplayInfoEntity> list = new ArrayList<>();

    public int isNull; // 是否为最后一页

}
