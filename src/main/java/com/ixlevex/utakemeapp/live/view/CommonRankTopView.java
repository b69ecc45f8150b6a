/*
 * Shows the top three entries of a ranking in the rank_top_view layout. The constructor gathers
 * each slot's views into parallel lists indexed 0 to 2, and setData fills slot i from list item i.
 * Tapping an avatar opens the user's home page, or, in the mode reached through the anchor
 * overload, a user-info dialog for the live room. That dialog needs anchorId and liveId, so
 * setData(data, anchorId) and setLiveId must run before the first avatar tap.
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
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.RankTopViewBinding;
import com.ixlevex.utakemeapp.live.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.net.message.http.RankResp;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用排行榜前三名
 */
public class CommonRankTopView extends LinearLayout {
    /**
     * Each list holds the views of the first, second and third slot in that order, so index i
     * addresses the same rank position in every list.
     */
    private final List<ImageView> userLogo = new ArrayList<>();
    private final List<TextView> userName = new ArrayList<>();
    private final List<ImageView> userVip = new ArrayList<>();
    private final List<TextView> userValue = new ArrayList<>();
    private final List<View> userValueIcon = new ArrayList<>();
    private final List<ImageView> concern = new ArrayList<>();
    private final List<TextView> liveState = new ArrayList<>();
    private String anchorId;
    private String liveId;
    /**
     * Created on first use and reused afterwards, so it keeps the anchorId and liveId it was built
     * with.
     */
    private UserInfoDialog infoDialog;

    public CommonRankTopView(Context context) {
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

        userValueIcon.add(binding.rtvIvCouponIcon1);
        userValueIcon.add(binding.rtvIvCouponIcon2);
        userValueIcon.add(binding.rtvIvCouponIcon3);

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
     * Mode 1: avatar taps open the home page rather than the dialog.
     */
    public void setData(List<RankResp.RankItem> data) {
        setData(data, false, 1);
    }

    /**
     * Slot i is filled from data.get(i), so data may hold at most three items or userLogo.get(i)
     * throws; with fewer items, the unused slots keep what they showed before.
     */
    public void setData(List<RankResp.RankItem> data, final boolean isVj, final int rankMode) {
        for (int i = 0; i < data.size(); i++) {
            final RankResp.RankItem item = data.get(i);
            ImageUtils.loadImage(getContext(), item.user_logo, userLogo.get(i));
            userName.get(i).setText(item.user_name);

            PersonHelper.setViewLabelByInvisible(userVip.get(i), item.user_vip, item.user_type, item.vip_box_switch == 0);

            userValue.get(i).setText("100K");
            userValue.get(i).setVisibility(View.VISIBLE);
            userValueIcon.get(i).setVisibility(View.VISIBLE);

            // The listener captures item and rankMode, so each slot follows its latest setData
            // call; only mode 3 opens the dialog.
            userLogo.get(i).setOnClickListener(view -> {
                if (rankMode == 3) {
                    showUserInfoDialog(item.user_id);
                } else {
                    PersonHomePageActivity.start(getContext(), item.user_id, 13);
                }
            });

            // The follow button is hidden when CacheHelper reports the user as followed, given
            // is_sub == 1; the live badge needs a non-null live with inlive equal to 1.
            boolean isAttent = CacheHelper.checkFollow(item.user_id, item.is_sub == 1);
            concern.get(i).setVisibility(isAttent ? View.GONE : View.VISIBLE);
            liveState.get(i).setVisibility(item.live != null && item.live.inlive == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stores anchorId before delegating with mode 3, because showUserInfoDialog opens nothing
     * without it.
     */
    public void setData(List<RankResp.RankItem> data, String anchorId) {
        this.anchorId = anchorId;
        setData(data, true, 3);
    }

    /**
     * Returns while anchorId is null or empty, so taps in mode 3 without an anchor do nothing.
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
