/*
 * Request sending game ids as one comma-joined string, stored exactly as passed.
 */
package com.ixlevex.utakemeapp.bean.http;

public class CheckGameIdsRqst extends BaseRqst {

    public String game_ids;//用英文逗号连接的id 跟它之前串联规则一样

    public CheckGameIdsRqst(String game_ids) {
        this.game_ids = game_ids;
    }
}
