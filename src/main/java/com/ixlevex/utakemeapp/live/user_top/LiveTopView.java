/*
 * A FrameLayout that inflates the live-top layout into itself, binds a fresh LiveTopMode to it and
 * shows room members in a horizontal list through MemberAdapter. Taps on a member avatar come back
 * through clickLogo and open a UserInfoDialog built from the model's stream data and live id.
 * Detaching from the window clears the model so that its timers stop.
 */
package com.ixlevex.utakemeapp.live.user_top;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutLiveTopBinding;
import com.ixlevex.utakemeapp.live.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.live.rong.ui.adapter.MemberAdapter;

/**
 * =========================================================================
 *
 * @describe : 直播顶部view
 * =========================================================================
 */
@Deprecated
public class LiveTopView extends FrameLayout implements MemberAdapter.ClickCallback {
    private LiveTopMode liveTopMode;
    private MemberAdapter memberAdapter;
    private LayoutLiveTopBinding layoutLiveTopBinding;

    public LiveTopView(Context context) {
        this(context, null);
    }

    public LiveTopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LiveTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent with attach set to true adds the inflated layout as a child
        // of this FrameLayout.
        layoutLiveTopBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_top, this, true);
        layoutLiveTopBinding.gvRoomMember.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        memberAdapter = new MemberAdapter(this);
        layoutLiveTopBinding.gvRoomMember.setAdapter(memberAdapter);
        liveTopMode = new LiveTopMode();
        layoutLiveTopBinding.setModel(liveTopMode);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the poll, duration and robot timers once the view leaves the window.
        liveTopMode.onCleared();
    }

    @Override
    public void clickLogo(String url, String name, String user_id) {
        // The dialog is opened for the tapped member's user_id; the anchor id, live id and stream
        // type come from the model.
        if (liveTopMode != null && liveTopMode.isUserInfoDialogCanShow())
            new UserInfoDialog(getContext(), liveTopMode.streamData.user_id, liveTopMode.liveId, liveTopMode.streamData.type).show(user_id);
    }
}
