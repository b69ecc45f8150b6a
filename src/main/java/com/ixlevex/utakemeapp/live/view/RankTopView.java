/*
 * Shows the top three entries of a ranking, one slot per place, with avatar, name, VIP label,
 * score, follow button and live badge. The constructor gathers each slot's views into parallel
 * lists where index 0 is first place, 1 second and 2 third, and setData writes list item i into
 * slot i. mType, fixed at construction, decides how the score is formatted and which icon goes
 * beside it. Avatar taps open a user info dialog only after setData(list, anchorId) has stored an
 * anchor id; otherwise they open the user's home page. setLiveId should be called before the first
 * dialog is created, because the dialog is built once and keeps the liveId it was given.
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

import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.rank.RankInfoResp;
import com.ixlevex.utakemeapp.databinding.RankTopViewBinding;
import com.ixlevex.utakemeapp.live.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;

import java.util.ArrayList;
import java.util.List;

public class RankTopView extends LinearLayout {

    /**
     * Each slot list holds exactly three views, added in first, second, third order, so the same
     * index reaches the same slot across all lists.
     */
    private final List<View> userBg = new ArrayList<>();
    private final List<ImageView> userLogo = new ArrayList<>();
    private final List<TextView> userName = new ArrayList<>();
    private final List<ImageView> userVip = new ArrayList<>();
    private final List<TextView> userValue = new ArrayList<>();
    private final List<ImageView> userValueIcon = new ArrayList<>();
    private final List<ImageView> concern = new ArrayList<>();
    private final List<View> concernWord = new ArrayList<>();
    private final List<TextView> liveState = new ArrayList<>();
    private final RankTopViewBinding binding;

    private String liveId;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public RankTopView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.rank_top_view, this, true);
        userBg.add(binding.ivFirstBg);
        userBg.add(binding.ivSecondBg);
        userBg.add(binding.ivThirdBg);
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
        // These follow-text views are looked up by id on the inflated root rather than through
        // binding fields.
        concernWord.add(binding.getRoot().findViewById(R.id.tv_add_concern_1));
        concernWord.add(binding.getRoot().findViewById(R.id.tv_add_concern_2));
        concernWord.add(binding.getRoot().findViewById(R.id.tv_add_concern_3));
        liveState.add(binding.ivLiveStatus1);
        liveState.add(binding.ivLiveStatus2);
        liveState.add(binding.ivLiveStatus3);
    }

    /**
     * Score style: 0, 1, 2 and 5 show the coupon icon, 6 shows "Lv." with no icon, and 7 shows the
     * like icon. Any other value leaves the icon as the layout or an earlier bind set it.
     */
    int mType = 0;

    public RankTopView(Context context, int type) {
        this(context);
        this.mType = type;
    }

    /**
     * Binds with dialogRankType 1, so avatar taps go to the home page.
     */
    public void setData(List<RankInfoResp.RankInfoEntity> rankItems) {
        setData(rankItems, false, 1);
    }

    /**
     * @param dialogRankType 为 3 时点击头像弹出用户信息弹窗，否则跳转个人主页
     */
    public void setData(List<RankInfoResp.RankInfoEntity> rankItems, final boolean isVj, final int dialogRankType) {
        // All backgrounds are hidden first so that slots past the list's end stay hidden. For
        // example, two items leave the third background invisible.
        for (final View bg : userBg) {
            bg.setVisibility(View.INVISIBLE);
        }
        // The shine goes back on only if the list has at least one item.
        binding.rtvIvFirstBgShine.setVisibility(View.INVISIBLE);
        // The list must hold at most three items, since index 3 on any slot list throws
        // IndexOutOfBoundsException.
        for (int i = 0, len = rankItems.size(); i < len; ++i) {
            final RankInfoResp.RankInfoEntity rankItem = rankItems.get(i);
            final UserEntity user = rankItem.user;
            if (i == 0) {
                binding.rtvIvFirstBgShine.setVisibility(View.VISIBLE);
            }
            userBg.get(i).setVisibility(View.VISIBLE);
            ImageUtils.loadImage(getContext(), user.base.user_logo, userLogo.get(i));
            userName.get(i).setText(user.base.user_name);
            PersonHelper.setViewLabelByInvisible(userVip.get(i), user.base.user_vip, user.base.user_type, user.base.vip_box_switch == 0);
            userValue.get(i).setVisibility(View.VISIBLE);
            ImageView valueIcon = userValueIcon.get(i);
            // The formatted score is changed only for type 6. For example, a formatted "12"
            // becomes "Lv.12".
            String score = PersonHelper.getNumber(rankItem.score);
            switch (mType) {
                case 0:
                case 1:
                case 2:
                case 5:
                    valueIcon.setVisibility(View.VISIBLE);
                    valueIcon.setImageResource(R.drawable.ic_person_coupon);
                    break;
                case 6:
                    score = "Lv." + score;
                    valueIcon.setVisibility(View.GONE);
                    break;
                case 7:
                    valueIcon.setVisibility(View.VISIBLE);
                    valueIcon.setImageResource(R.drawable.ic_works_like_comment);
                    break;
            }
            userValue.get(i).setText(score);
            // The listener captures this item's user, so each slot opens its own user. Source code
            // 13 is passed to the home page.
            userLogo.get(i).setOnClickListener(v -> {
                if (dialogRankType == 3) {
                    showUserInfoDialog(user.base.user_id);
                } else {
                    PersonHomePageActivity.start(getContext(), user.base.user_id, 13);
                }
            });
            // The cached follow state is combined with the server's is_follow flag, so a follow
            // made earlier in this session still counts.
            final boolean isFollow = CacheHelper.checkFollow(user.base.user_id, TranslateUtil.isSwitchOn(user.relation.is_follow));
            final ImageView concernView = concern.get(i);
            concernView.setVisibility(isFollow ? View.GONE : View.VISIBLE);
            // the word under the avatar shows and follows with the icon
            final View concernWordView = concernWord.get(i);
            concernWordView.setVisibility(concernView.getVisibility());
            // Taps on the text are forwarded to the icon, so both share the one follow handler
            // below.
            concernWordView.setOnClickListener(v -> concernView.performClick());
            concernView.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View v) {
                    // isFollow is captured at bind time. An item already followed then never sends
                    // a request, even though its icon is hidden anyway.
                    if (isFollow) return;
                    // The request does not wait for a result. The user object, the cache and both
                    // views are updated at once.
                    TakeMeHttp.request(10, new TargetUserIdRqst(user.base.user_id), TakeMeHttp.COMMON_VOID_BACK);
                    user.relation.is_follow = 1;
                    CacheHelper.changeFollow(user.base.user_id, true);
                    concernView.setVisibility(View.GONE);
                    concernWordView.setVisibility(View.GONE);
                }
            });
            // The live badge needs a non-null state whose inlive switch is on; otherwise the badge
            // is removed from layout.
            liveState.get(i).setVisibility(user.state != null && TranslateUtil.isSwitchOn(user.state.inlive) ? View.VISIBLE : View.GONE);
        }
    }

    public void setData(List<RankInfoResp.RankInfoEntity> rankItems, String anchorId) {
        // The anchor id is stored before binding, because showUserInfoDialog returns early while
        // it is empty.
        this.anchorId = anchorId;
        setData(rankItems, true, 3);
    }

    private UserInfoDialog infoDialog;
    private String anchorId;

    /**
     * Does nothing until an anchor id is set. The dialog is created on first use and then reused,
     * so later anchorId or liveId changes do not reach it.
     */
    private void showUserInfoDialog(String userId) {
        if (TextUtils.isEmpty(anchorId))
            return;
        if (infoDialog == null) {
            infoDialog = new UserInfoDialog(getContext(), anchorId, liveId, StreamView.TYPE_PULL);
        }
        infoDialog.show(userId);
    }
}
