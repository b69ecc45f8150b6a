/*
 * Shows one badge's icon, name and description with a single action button labelled from in_use.
 * Tapping the button sends request 155 with the badge id. On success it flips in_use on the same
 * item object, broadcasts that item as event 41 on the shared bus and closes.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BadgeResp;
import com.ixlevex.utakemeapp.bean.http.BadgeRqst;
import com.ixlevex.utakemeapp.databinding.DialogBadgeBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.event.LiveDataBus;

public class BadgeDialog extends BaseDialog {
    /**
     * Shared with the caller and mutated on success, so the caller's copy sees the toggled in_use
     * value.
     */
    final BadgeResp.BadgeItem badgeItem;

    public BadgeDialog(Context context, BadgeResp.BadgeItem badgeItem) {
        super(context, R.style.dialogTranslucent);
        this.badgeItem = badgeItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBadgeBinding badgeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_badge, null, false);
        setContentView(badgeBinding.getRoot());
        ImageUtils.loadImage(getContext(), badgeItem.icon_url, badgeBinding.ivBadgeLogo);
        badgeBinding.tvBadgeName.setText(badgeItem.name);
        badgeBinding.tvBadgeDescribe.setText(badgeItem.describe);
        // in_use 1 shows the text_put_badge label and any other value shows text_use_badge,
        // matching the toggle below.
        badgeBinding.tvAction.setText(badgeItem.in_use == 1 ? getContext().getString(R.string.text_put_badge) : getContext().getString(R.string.text_use_badge));
        badgeBinding.tvAction.setOnClickListener(view -> {
            TakeMeHttp.request(155, new BadgeRqst(badgeItem.id), new AppHttpCallBack<Void>() {
                @Override
                public void onSuccess(Void bean) {
                    // The local state flips only after the request succeeds, so a failed request
                    // leaves the item and the label as they were.
                    if (badgeItem.in_use == 1) {
                        badgeItem.in_use = 0;
                    } else {
                        badgeItem.in_use = 1;
                    }
                    //广播徽章状态变化，收到后自行刷新。
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(41, badgeItem));
                    // The dialog closes only on success; after a failed request it stays open.
                    dismiss();
                }
            });
        });
    }
}
