/*
 * Deprecated top-three ranking view that fills the rank_top_view slots from RankLiveResp items.
 * The constructor gathers each slot's views into lists indexed 0 to 2, and setData fills slot i
 * from item i. An avatar tap opens the user's home page, or, in mode 3, a user-info dialog built
 * from anchorId and liveId.
 */
package com.ixlevex.utakemeapp.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.RankTopViewBinding;
import com.ixlevex.utakemeapp.live.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.net.message.http.RankLiveResp;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用排行榜前三名
 */
@Deprecated
public class RankLiveTopView extends LinearLayout {
    /**
     * Index i in every list is the same rank slot, first to third.
     */
    private final List<ImageView> userLogo = new ArrayList<>();
    private final List<TextView> userName = new ArrayList<>();
    private final List<ImageView> userVip = new ArrayList<>();
    private final List<TextView> userValue = new ArrayList<>();
    private final List<ImageView> concern = new ArrayList<>();
    private final List<TextView> liveState = new ArrayList<>();
    private String anchorId;
    private String liveId;
    /**
     * Built on the first dialog tap and then reused, keeping the anchorId and liveId set at that
     * moment.
     */
    private UserInfoDialog infoDialog;

    public RankLiveTopView(Context context) {
        super(context);

        final RankTopViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.rank_top_view,
                this, true);
        userLogo.add(binding.ivFirstLogo);
        userLogo.add(binding.ivSecondLogo);
        userLogo.add(binding.ivThirdLogo);

        userName.add(binding.tvFirstName);
        userName.add(binding.tvSecondName);
        userName.add(binding.tvThirdName);

        userVip.add(binding.ivVip1);
        userVip.add(binding.ivVip2);
        userVip.add(binding.ivVip3);

        userValue.add(binding.tvValue1);
        userValue.add(binding.tvValue2);
        userValue.add(binding.tvValue3);

        concern.add(binding.ivAddConcern1);
        concern.add(binding.ivAddConcern2);
        concern.add(binding.ivAddConcern3);

        liveState.add(binding.ivLiveStatus1);
        liveState.add(binding.ivLiveStatus2);
        liveState.add(binding.ivLiveStatus3);
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Mode 1, so avatar taps go to the home page.
     */
    public void setData(List<RankLiveResp.RankItem> data) {
        setData(data, false, 1);
    }

    /**
     * data.get(i) fills slot i, so more than three items make userLogo.get(i) throw, and slots
     * past the end of a shorter list keep their old content. Follow and live-status views are not
     * updated here.
     */
    public void setData(List<RankLiveResp.RankItem> data, final boolean isVj, final int rankMode) {
        for (int i = 0; i < data.size(); i++) {
            final RankLiveResp.RankItem item = data.get(i);
            ImageUtils.loadImage(getContext(), item.userLogo, userLogo.get(i));
            userName.get(i).setText(item.userName);

            // The VIP label takes its flag from item.isShow().
            PersonHelper.setViewLabel(userVip.get(i), item.userVip, item.userType, item.isShow());

            userValue.get(i).setText("100K");
            userValue.get(i).setVisibility(View.VISIBLE);

            // Each slot captures its item and rankMode; mode 3 opens the dialog, and any other
            // mode opens the home page.
            userLogo.get(i).setOnClickListener(view -> {
                if (rankMode == 3) {
                    showUserInfoDialog(item.userId);
                } else {
                    PersonHomePageActivity.start(getContext(), item.userId, 13);
                }
            });
        }
    }

    /**
     * Records the anchor first, since showUserInfoDialog opens nothing without it.
     */
    public void setData(List<RankLiveResp.RankItem> data, String anchorId) {
        this.anchorId = anchorId;
        setData(data, true, 3);
    }

    /**
     * Returns silently while anchorId is null or empty.
     */
    private void showUserInfoDialog(String userId) {
        if (TextUtils.isEmpty(anchorId)) {
            return;
        }

        if (infoDialog == null) {
            infoDialog = new UserInfoDialog(getContext(), anchorId, liveId, StreamView.TYPE_PULL);
        }
        infoDialog.show(userId);
    }
}
