/*
 * Binds visit records to rows of item_view_record_detail, showing the visiting user's logo, name,
 * status and visit time. A flag fixed at construction picks the trailing action for every row.
 * That action is a play icon, or a relation icon that reflects whether the visitor is followed.
 * Clicks on the logo, relation and play views go to the host's child click listener.
 */
package com.ixlevex.utakemeapp.record.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.record.bean.entity.ViewRecordDetailEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;

import java.util.List;

public class ViewRecordDetailAdapter extends BaseQuickAdapter<ViewRecordDetailEntity, ViewRecordDetailAdapter.MyHolder> {

    /**
     * Set once in the constructor. True shows the play icon on every row; false shows the relation
     * icon instead.
     */
    private boolean mShowPlay;

    public ViewRecordDetailAdapter(List<ViewRecordDetailEntity> data, boolean showPlay) {
        super(R.layout.item_view_record_detail, data);
        this.mShowPlay = showPlay;
    }

    @Override
    protected void convert(MyHolder helper, ViewRecordDetailEntity item) {
        ImageUtils.loadImage(mContext, item.from_user.getUserLogo(), (ImageView) helper.getView(R.id.ivrd_civ_logo));
        helper.setText(R.id.ivrd_sftv_name, item.from_user.getUserName());
        // create_time is treated as seconds and scaled to milliseconds before formatting.
        helper.setText(R.id.ivrd_tv_time, TimeUtils.formatTime(item.create_time*1000L));
        PersonHelper.setUserStatus(item.from_user.state.state, ((TextView) helper.getView(R.id.ivrd_tv_status)));
        // Only one of the play and relation views is visible at a time. The relation image is
        // chosen only when that view is shown: a check mark when is_follow is switched on,
        // otherwise the follow icon.
        if (mShowPlay) {
            helper.setGone(R.id.ivrd_iv_play, true);
            helper.setGone(R.id.ivrd_iv_relation, false);
        }else {
            helper.setGone(R.id.ivrd_iv_relation, true);
            helper.setGone(R.id.ivrd_iv_play, false);
            helper.setImageResource(R.id.ivrd_iv_relation, TranslateUtil.isSwitchOn(item.from_user.relation.is_follow) ?
                    R.drawable.ic_check_mark : R.drawable.ic_rank_follow);
        }
        helper.addOnClickListener(R.id.ivrd_civ_logo,R.id.ivrd_iv_relation,R.id.ivrd_iv_play);
    }


    public static class MyHolder extends BaseViewHolder {
        public MyHolder(View view) {
            super(view);
        }
    }
}
