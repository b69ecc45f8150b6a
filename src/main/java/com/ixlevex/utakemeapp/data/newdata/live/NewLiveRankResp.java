/*
 * A list of UserEntity rows. The list has no Gson annotations, so Gson matches it by field name
 * only.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewLiveRankResp implements Serializable {

    public List<UserEntity> list = new ArrayList<>();
}
