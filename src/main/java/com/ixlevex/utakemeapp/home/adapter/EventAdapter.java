/*
 * Fills item_event rows from event wrappers, loading each inner event's image into a rounded image
 * view and showing its name.
 */
package com.ixlevex.utakemeapp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.EventResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;

public class EventAdapter extends BaseQuickAdapter<EventResp.EventWrap,BaseViewHolder> {


    public EventAdapter() {
        super(R.layout.item_event);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventResp.EventWrap eventWrapItem) {
        // Every field is read from the wrapper's inner event, which must be non-null.
        EventResp.EventItem eventItem = eventWrapItem.event;
        RoundedImageView roundedImageView = helper.getView(R.id.iv_event_logo);
        ImageUtils.loadImage(roundedImageView,eventItem.imageUrl,roundedImageView);
        helper.setText(R.id.tv_event_name,eventItem.name);
    }
}
