/*
 * Audience request for one target; list starts empty and can be filled after construction.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class LiveIconRqst extends BaseRqst{
    public List<String> list = new ArrayList<>();
    private String target_id;

    public LiveIconRqst(String targetId) {
        this.target_id = targetId;
    }
}
