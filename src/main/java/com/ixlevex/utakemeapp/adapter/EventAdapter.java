/*
 * Binds each event wrapper's inner event: its image goes into a rounded view and its name into a
 * text field.
 */
package com.ixlevex.utakemeapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.EventResp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.view.round.RoundedImageView;

public class EventAdapter extends BaseQuickAdapter<EventResp.EventWrap, BaseViewHolder> {

    public EventAdapter() {
        super(R.layout.item_event);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventResp.EventWrap item) {
        EventResp.EventItem event = item.event;
        RoundedImageView view = helper.getView(R.id.iv_event_logo);
        // The image view itself is passed as the first argument, where other adapters here pass
        // the context.
        ImageUtils.loadImage(view, event.imageUrl, view);
        helper.setText(R.id.tv_event_name, event.name);
    }
}
