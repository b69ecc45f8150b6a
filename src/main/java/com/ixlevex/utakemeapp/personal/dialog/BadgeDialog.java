/*
 * Shows one badge's icon, name and description, with an action button whose label depends on
 * in_use. Tapping the button sends request 155 with the badge id. On success, the handler flips
 * in_use on the same item object, posts that item on the live-data bus and closes the dialog. Only
 * the success case is handled here.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogBadgeBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.net.message.http.BadgeRqst;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.event.LiveDataBus;

public class BadgeDialog extends BaseDialog {
    /**
     * This reference is the caller's object, so the toggled in_use value is visible to the caller
     * and to bus observers.
     */
    private final BadgeResp.BadgeItem badgeItem;

    public BadgeDialog(Context context, BadgeResp.BadgeItem badgeItem) {
        super(context, R.style.dialogTranslucent);
        this.badgeItem = badgeItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBadgeBinding uiBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_badge, null, false);
        setContentView(uiBinding.getRoot());
        ImageUtils.loadImage(getContext(), badgeItem.icon_url, uiBinding.ivBadgeLogo);
        uiBinding.tvBadgeName.setText(badgeItem.name);
        uiBinding.tvBadgeDescribe.setText(badgeItem.describe);
        // An in_use value of 1 shows text_put_badge; any other value shows text_use_badge.
        uiBinding.tvAction.setText(badgeItem.in_use == 1 ? getContext().getString(R.string.text_put_badge) : getContext().getString(R.string.text_use_badge));

        uiBinding.tvAction.setOnClickListener(v ->
                TakeMeHttp.request(155, new BadgeRqst(badgeItem.id),
                new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // Toggles the flag: 1 becomes 0, and any other value becomes 1.
                        if (badgeItem.in_use == 1) badgeItem.in_use = 0;
                        else badgeItem.in_use = 1;
                        // Posts the updated item as TYPE_ACTION_BADGE on "base_event_key" for
                        // observers of that bus.
                        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_ACTION_BADGE, badgeItem));
                        // The qualified this is needed because plain this here refers to the
                        // anonymous callback.
                        BadgeDialog.this.dismiss();
                    }
                }));
    }
}
