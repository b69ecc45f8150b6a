/*
 * Renders one leaderboard row per RankItem: avatar, name, score, VIP badge, flag, live and follow
 * buttons, and a rank number or medal. Follow state combines CacheHelper with the item's is_sub
 * flag. A follow tap updates the server, the item, the cache and a LiveDataBus event together.
 * isLiveRank switches numbering between medals and offset numbers.
 */
package com.ixlevex.utakemeapp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PullStreamV2Activity;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.RankResp;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.view.ScrollForeverTextView;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankResp.RankItem, BaseViewHolder> {

    private boolean isLiveRank;

    public void setLiveRank(boolean liveRank) {
        isLiveRank = liveRank;
    }

    public RankAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankResp.RankItem item) {
        ImageUtils.loadImage(mContext,item.user_logo,(ImageView)helper.getView(R.id.iv_user_logo));
        ((ScrollForeverTextView)helper.getView(R.id.tv_user_name)).setText(item.user_name);
        helper.setText(R.id.tv_value, mContext.getString(R.string.text_rank_value,item.total));
        // setGone means VISIBLE when true and GONE when false, so the score line disappears when
        // total is null or empty.
        helper.setGone(R.id.tv_value,!TextUtils.isEmpty(item.total));
        helper.setGone(R.id.iv_vip,item.user_vip > 0 || item.user_type == 8);
        final boolean checkFollow = CacheHelper.checkFollow(item.user_id, item.is_sub == 1);
        // Rows without live data remove both the live and the follow buttons, so the live click
        // handler, which reads item.live, cannot be reached from such rows.
        if(item.live != null){
            helper.setGone(R.id.iv_live, item.live.inlive == 1);
            helper.setGone(R.id.iv_add_follow,!checkFollow);
        }else{
            helper.setGone(R.id.iv_live, false);
            helper.setGone(R.id.iv_add_follow,false);
        }
        // Listeners are set again on every bind because holders are recycled; each new listener
        // replaces the last one and captures this row's item.
        helper.getView(R.id.iv_add_follow).setOnClickListener(view -> {
            TakeMeHttp.request(10,new TargetUserIdRqst(item.user_id),TakeMeHttp.COMMON_VOID_BACK);
            item.is_sub = 1;
            // notifyItemChanged only schedules a rebind, so the cache change on the next line is
            // already in place when convert runs again and recomputes checkFollow.
            notifyItemChanged(helper.getLayoutPosition());
            CacheHelper.changeFollow(item.user_id,true);
            // Broadcasts event code 3 with a UserInfoChange on base_event_key; setValue must run
            // on the main thread, which is where click callbacks run.
            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                    .setValue(new BaseEvent<>(3, new UserInfoChange(item.user_id, 2,true)));
        });
        helper.getView(R.id.iv_live).setOnClickListener(view -> {
            HomeDataResp.HomeDtaItem live = new HomeDataResp.HomeDtaItem();
            live.user_id = item.user_id;
            live.user_name = item.user_name;
            live.user_logo = item.user_logo;
            live.user_vip = item.user_vip;
            live.vip_box_switch = item.vip_box_switch;
            live.live_id = item.live.live_id;
            live.is_lock = item.live.is_lock;
            live.user_gold = item.live.price;
            List<HomeDataResp.HomeDtaItem> list = new ArrayList<>();
            list.add(live);
            PullStreamV2Activity.start(mContext,0,list);
        });
        helper.setImageResource(R.id.iv_vip, PersonHelper.getLabelRes(item.user_vip,item.user_type));
        ImageView ivFlag = helper.getView(R.id.iv_flag);
        PersonHelper.setCountryFlag(item.user_country,ivFlag);
        // Live ranks hide the medal and show layout position plus three, so position 0 reads 3 and
        // position 4 reads 7.
        if(isLiveRank){
            helper.setGone(R.id.iv_rank,false);
            helper.setText(R.id.tv_rank,(helper.getLayoutPosition() + 3) + "");
        }else{
            // Positions 0 to 2 show a medal drawable with blank text; from position 3 onward the
            // text is position plus one, so position 3 reads 4.
            switch (helper.getLayoutPosition()){
                case 0:
                    helper.setGone(R.id.iv_rank,true);
                    helper.setImageResource(R.id.iv_rank,R.drawable.ic_rank_num_one);
                    helper.setText(R.id.tv_rank,"");
                    break;
                case 1:
                    helper.setGone(R.id.iv_rank,true);
                    helper.setImageResource(R.id.iv_rank,R.drawable.ic_rank_num_two);
                    helper.setText(R.id.tv_rank,"");
                    break;
                case 2:
                    helper.setGone(R.id.iv_rank,true);
                    helper.setImageResource(R.id.iv_rank,R.drawable.ic_rank_num_three);
                    helper.setText(R.id.tv_rank,"");
                    break;
                default:
                    helper.setGone(R.id.iv_rank,false);
                    helper.setText(R.id.tv_rank, (helper.getLayoutPosition() + 1) + "");
                    break;
            }
        }

    }
}
