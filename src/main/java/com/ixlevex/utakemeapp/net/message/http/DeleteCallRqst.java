/*
 * Request with a list of call ids, starting empty, and an is_all flag.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class DeleteCallRqst extends BaseRqst {
    public List<String> call_ids = new ArrayList<>();
    public int is_all;
}
