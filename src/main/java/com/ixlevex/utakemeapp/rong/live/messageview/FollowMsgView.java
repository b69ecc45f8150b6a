/*
 * Shows a follow prompt in the live chat: the user's avatar plus an icon for whether they are
 * already followed. Tapping the row posts event code 70 on the shared "base_event_key" LiveDataBus
 * channel and switches the icon to the followed state.
 */
package com.ixlevex.utakemeapp.rong.live.messageview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.rong.live.message.ChatRoomFollow;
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
    public void setContent(final Message message, String userId, int role) {
        ChatRoomFollow followItem = (ChatRoomFollow) message.getContent();
        ImageUtils.loadImage(getContext(), followItem.getUser_icon(), userLogo);
        // An is_sub of 1 selects the grey followed icon; any other value selects the red add icon.
        concernView.setImageResource(followItem.getIs_sub() == 1 ? R.drawable.ic_followed_gray : R.drawable.ic_add_red);
        rootView.setOnClickListener(l -> {
            // The icon switches to followed right after the event is posted. It does not wait for
            // any result, so it only reflects the tap and not the outcome.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(70));
            concernView.setImageResource(R.drawable.ic_followed_gray);
        });
    }
}
