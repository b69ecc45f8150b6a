/*
 * Serializable level snapshot: the level, a tag, exp and exp_up counters, and a tag_cfg list of
 * strings that starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserLevelResp implements Serializable {

    public int level;
    public int tag;
    public int exp;

    public int exp_up;

    public List<String> tag_cfg = new ArrayList<>();

}
