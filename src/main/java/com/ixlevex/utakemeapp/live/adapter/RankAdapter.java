/*
 * Binds ranking entries: avatar, name, VIP marker, follow button, live indicator, rank number, a
 * type-dependent icon and the formatted score. Tapping follow sends request 10 for the user, marks
 * the entry followed locally, updates CacheHelper and posts a user-info BaseEvent on LiveDataBus.
 * Tapping the live icon opens a pull stream through HomeUtil with a one-cell list built from the
 * entry. mType is fixed at construction and chooses the icon and whether the score shows as a
 * level.
 */
package com.ixlevex.utakemeapp.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.rank.RankInfoResp;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankInfoResp.RankInfoEntity, BaseViewHolder> {

    int mType;

    public RankAdapter(int type) {
        super(R.layout.item_rank);
        mType = type;
    }

    public RankAdapter() {
        this(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankInfoResp.RankInfoEntity item) {
        UserEntity entity = item.user;
        //头像
        ImageUtils.loadImage(mContext, entity.base.user_logo, helper.getView(R.id.iv_user_logo));
        //昵称
        helper.setText(R.id.tv_user_name, entity.base.user_name);
        helper.setGone(R.id.iv_vip, entity.base.user_vip > 0 || entity.base.user_type == 8);

        // The follow state combines CacheHelper's cached value with the server's is_follow flag.
        // The result is captured by the click listener below.
        boolean isFollow = CacheHelper.checkFollow(entity.base.user_id, TranslateUtil.isSwitchOn(entity.relation.is_follow));
        helper.setImageResource(R.id.iv_add_follow, isFollow ? R.drawable.ic_check_mark : R.drawable.ic_rank_follow);

        // base.user_id must be non-null. The live icon appears only for other users whose
        // state.inlive is on, and it is hidden when state is missing.
        boolean isOther = !entity.base.user_id.equals(UserDataCenter.getInstance().getUserId());
        if (entity.state != null) {
            helper.setGone(R.id.iv_live, isOther && TranslateUtil.isSwitchOn(entity.state.inlive));
        } else {
            helper.setGone(R.id.iv_live, false);
        }
        helper.getView(R.id.iv_add_follow).setOnClickListener(view -> {
            // Taps on an already-followed row are ignored. Otherwise the entity, the row and the
            // cache are updated in the same tap, and the response goes to COMMON_VOID_BACK.
            if (isFollow) return;
            TakeMeHttp.request(10, new TargetUserIdRqst(entity.base.user_id), TakeMeHttp.COMMON_VOID_BACK);
            entity.relation.is_follow = 1;
            // This rebinds the row, so convert recomputes isFollow from the updated relation flag
            // and cache.
            notifyItemChanged(helper.getLayoutPosition());
            CacheHelper.changeFollow(entity.base.user_id, true);
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange(entity.base.user_id, 2, true)));
        });
        helper.getView(R.id.iv_live).setOnClickListener(view -> {
            IndexCell.CellTypeCommon cell = new IndexCell.CellTypeCommon();
            cell.user = entity;
            cell.cell_type = 2;
            List<IndexCell.CellTypeCommon> list = new ArrayList<>();
            list.add(cell);
            HomeUtil.checkStateThenOpenPull(mContext, 0, list);
        });
        PersonHelper.setViewLabelByInvisible(helper.getView(R.id.iv_vip), entity.base.user_vip,entity.base.user_type);
        helper.setGone(R.id.iv_rank, false);
        // The displayed rank is layout position + 3: position 0 shows "3" and position 4 shows
        // "7".
        helper.setText(R.id.tv_rank, (helper.getLayoutPosition() + 3) + "");

        // Types 0, 1, 2 and 5 show the coupon icon, 6 hides it and 7 shows the like/comment icon.
        // Any other value leaves the icon as it was last bound.
        switch (mType) {
            case 0:
            case 1:
            case 2:
            case 5:
                helper.setGone(R.id.ir_iv_coupon_icon, true);
                helper.setImageResource(R.id.ir_iv_coupon_icon, R.drawable.ic_person_coupon);
                break;
            case 6:
                helper.setGone(R.id.ir_iv_coupon_icon, false);
                break;
            case 7:
                helper.setGone(R.id.ir_iv_coupon_icon, true);
                helper.setImageResource(R.id.ir_iv_coupon_icon, R.drawable.ic_works_like_comment);
                break;
        }
        //余额或者等级
        String score = PersonHelper.getNumber(item.score);
        // For type 6 the formatted score gets an "Lv." prefix, so score text "12" becomes "Lv.12".
        helper.setText(R.id.tv_value, mType == 6 ? ("Lv." + score) : score);
    }
}
