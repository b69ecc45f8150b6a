/*
 * Request with an is_all flag and a call id list that starts empty, ready for adding ids.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class DeleteCallRqst extends BaseRqst {

    public int is_all;//是否删除全部 0:否 1:是
    public List<String> call_ids = new ArrayList<>();
}
