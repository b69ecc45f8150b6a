/*
 * Chat row for a follow message, showing the sender's avatar and a follow or followed icon.
 * setContent reads a ChatRoomFollow from the message and sets a click handler. A click posts a
 * concern event on the app event bus and marks the row as followed locally.
 */
package com.ixlevex.utakemeapp.live.rong.messageview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.live.rong.message.ChatRoomFollow;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imlib.model.Message;

public class FollowMsgView extends BaseMsgView {
    private final ImageView userLogo;
    private final ImageView concernView;
    private View rootView;
    public FollowMsgView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_follow_view, this);
        userLogo = view.findViewById(R.id.iv_user_logo);
        concernView = view.findViewById(R.id.iv_add_concern);
        rootView = view.findViewById(R.id.root_view);
    }

    @Override
    public void setContent(Message message,String sendUserId,int position) {
        // The message content must be a ChatRoomFollow; any other content type throws
        // ClassCastException.
        ChatRoomFollow follow = (ChatRoomFollow) message.getContent();
        ImageUtils.loadImage(getContext(),follow.getUser_icon(),userLogo);
        // is_sub equal to 1 shows the gray followed icon; any other value shows the red add icon.
        concernView.setImageResource(follow.getIs_sub() == 1 ? R.drawable.ic_followed_gray : R.drawable.ic_add_red);

        // Each setContent call replaces the listener, so a reused row only acts for its latest
        // message. A click posts the event even if the icon already shows followed.
        rootView.setOnClickListener((v)->{
            LiveDataBus.get().with("base_event_key",BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_CONCERN));
            concernView.setImageResource(R.drawable.ic_followed_gray);
        });

    }
}
