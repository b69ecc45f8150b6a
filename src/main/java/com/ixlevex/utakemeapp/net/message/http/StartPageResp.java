/*
 * Splash-screen payload: a list of banner items that starts as an empty ArrayList.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * logo 启动页面实体
 */
public class StartPageResp implements Serializable{

    public List<BannerResp.BannerItem> list = new ArrayList<>();
}
