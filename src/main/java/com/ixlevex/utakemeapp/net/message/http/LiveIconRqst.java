/*
 * Requests a room's viewer icons; target_id is private and set only by the constructor, while list
 * starts empty for callers to fill.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class LiveIconRqst extends BaseRqst {

    public List<String> list = new ArrayList<>();

    private String target_id;

    public LiveIconRqst(String target_id) {
        this.target_id = target_id;
    }
}
