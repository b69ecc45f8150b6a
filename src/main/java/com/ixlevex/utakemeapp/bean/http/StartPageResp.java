/*
 * Serializable wrapper around a list of BannerResp.BannerItem that starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartPageResp implements Serializable {
    public List<BannerResp.BannerItem> list = new ArrayList<>();
}
