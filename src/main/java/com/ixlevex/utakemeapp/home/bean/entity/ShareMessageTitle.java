/*
 * Title row for a BaseRecyclerViewAdapterHelper multi-type list, holding only its text.
 */
package com.ixlevex.utakemeapp.home.bean.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShareMessageTitle  implements MultiItemEntity {

    public String title;

    public ShareMessageTitle() {
    }

    public ShareMessageTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        // Fixed view type 1; the adapter must register this row's layout under the same number.
        return 1;
    }
}
