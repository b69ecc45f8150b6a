/*
 * Holds one profile label's id and name; UserEntity.Extra keeps these in label_list.
 */
package com.ixlevex.base.core.entity.person;

import java.io.Serializable;

public class LabelEntity implements Serializable {

    public String id;
    public String label_name; // 标签名称

}
