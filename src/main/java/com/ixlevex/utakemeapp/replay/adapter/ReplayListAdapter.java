/*
 * Binds each ReplayInfoEntity to an item_replay_list row in a BaseQuickAdapter list. The cover
 * image is loaded first, then a review-state label is shown only for replays not yet approved, and
 * finally the play count, like icon and like count are filled in. The scene passed to the
 * constructor is kept in mScene.
 */
package com.ixlevex.utakemeapp.replay.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.replay.bean.entity.ReplayInfoEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class ReplayListAdapter extends BaseQuickAdapter<ReplayInfoEntity, BaseViewHolder> {

    private int mScene;

    public ReplayListAdapter(List<ReplayInfoEntity> data, int scene) {
        super(R.layout.item_replay_list, data);
        this.mScene = scene;
    }


    @Override
    protected void convert(BaseViewHolder helper, ReplayInfoEntity item) {
        ImageUtils.loadImage(mContext, item.cover, (ImageView) helper.getView(R.id.irl_riv_cover));
        // setGone shows the label when its flag is true, so it is hidden only for STATE_CHECKED.
        // States 1, 3 and any unknown value keep it visible.
        helper.setGone(R.id.irl_tv_state, item.state != ReplayInfoEntity.STATE_CHECKED);
        // The default case clears the text so a reused row does not keep the previous item's
        // label.
        switch (item.state) {
            case ReplayInfoEntity.STATE_CHECKING:
                helper.setText(R.id.irl_tv_state, mContext.getString(R.string.text_works_check));
                break;
            case ReplayInfoEntity.STATE_UNCHECKED:
                helper.setText(R.id.irl_tv_state, mContext.getString(R.string.text_works_check_fail));
                break;
            default:
                helper.setText(R.id.irl_tv_state, "");
        }
        // Appending "" turns the int into a String, so the CharSequence overload of setText is
        // used rather than the one that treats an int as a string resource id.
        helper.setText(R.id.irl_tv_view_number, item.play_num + "");
        // An is_like of 1 selects the liked drawable; 0 or any other value shows the plain heart.
        helper.setImageResource(R.id.irl_iv_like,item.is_like == 1 ? R.drawable.ic_works_like_comment : R.drawable.ic_works_heart);
        helper.setText(R.id.irl_tv_like_number, item.like_num + "");

    }

}
