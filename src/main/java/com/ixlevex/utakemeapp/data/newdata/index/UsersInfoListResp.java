/*
 * Serializable wrapper for a list of users, empty by default rather than null.
 */
package com.ixlevex.utakemeapp.data.newdata.index;

import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsersInfoListResp implements Serializable {
    public List<UserEntity> list = new ArrayList<>();
}
