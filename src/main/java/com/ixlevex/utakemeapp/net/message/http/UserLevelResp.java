/*
 * User level reply holding the current level, exp with its exp_up threshold, a tag index and a
 * tag_cfg string list that is empty by default.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户等级数组
 */
public class UserLevelResp implements Serializable {

    public int level;// 等级
    public int exp_up;// 升级的力量值， 最大值就是满级, 可能是魔法值
    public int exp;// 力量值与魔法值共用字段
    public int tag;// 1-14 是对应标签
    public List<String> tag_cfg = new ArrayList<>();
}
