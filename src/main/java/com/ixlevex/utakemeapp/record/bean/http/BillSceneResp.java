/*
 * Carries the bill scene types returned by the server. The list field starts as an empty
 * ArrayList, so a newly built instance has no null list.
 */
package com.ixlevex.utakemeapp.record.bean.http;

import com.ixlevex.utakemeapp.record.bean.entity.BillSceneTypeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillSceneResp implements Serializable {

        public List<BillSceneTypeEntity> list = new ArrayList<>();

    }
