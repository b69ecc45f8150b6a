/*
 * Describes a streamed user and their vj, each with its own list of orientation integers that
 * starts empty.
 */
package com.ixlevex.zego.bean;

import java.util.ArrayList;
import java.util.List;

public class MediaVj {

    public String user_id;

    public String user_name;

    public String type;

    //用户的横竖屏信息
    public List<Integer> user_size = new ArrayList<>();
    //vj的横竖屏信息
    public List<Integer> vj_size = new ArrayList<>();

}
