/*
 * Binds draft video rows in a list. Each OpenFansDraftEntity shows its cover, creation date and
 * duration, while the lock, description and detail area are hidden. Tapping the action button
 * marks the draft for a cover change and opens OpenFansChooseActivity with it. Tapping the
 * download icon goes to whatever VideoDownloadClickedListener was set through the setter, and does
 * nothing when none is set. MyHolder looks up its views once when it is created, so convert only
 * sets data and visibility on cached fields.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansChooseActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.LogUtil;

import java.util.List;

public class OpenFansDraftAdapter extends BaseQuickAdapter<OpenFansDraftEntity, OpenFansDraftAdapter.MyHolder> {

    /**
     * Stays null until setOnVideoDownloadClickedListener is called, and a later call replaces the
     * earlier listener. The download click checks for null, so registering one is optional.
     */
    VideoDownloadClickedListener mVideoDownloadClickedListener;

    public OpenFansDraftAdapter(List<OpenFansDraftEntity> data) {
        super(R.layout.layout_open_fans_adapter_item, data);
    }

    @Override
    protected void convert(MyHolder helper, final OpenFansDraftEntity item) {
        ImageUtils.loadImage(mContext, item.video_pic_url, helper.bgView);

        // ctime goes through the expire-time formatter. The label is the localized create-date
        // prefix, a colon, then that string.
        String createTime = TimeUtils.formatExpireTime(item.ctime);
        helper.tvExpireTimeView.setText(mContext.getString(R.string.text_create_date) + ":" + createTime);
        // Every visibility is set on each bind so that a recycled holder never keeps state from a
        // previous row.
        helper.ivLockView.setVisibility(View.INVISIBLE);
        helper.tvVideoId.setVisibility(View.VISIBLE);

        helper.flAction.setVisibility(View.VISIBLE);
        helper.tvAction.setText(mContext.getString(R.string.text_modify));
        // A new listener is made on each bind and captures this row's item, so a recycled holder
        // acts on the entity it currently shows.
        helper.flAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e("========== action clicked");
                // The flag is set on the list entity itself before the entity is passed on, so it
                // stays true on that object afterwards.
                item.needChangeCover = true;
                OpenFansChooseActivity.start(mContext, item);
            }
        });

        helper.ivDownload.setVisibility(View.VISIBLE);
        helper.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mVideoDownloadClickedListener) {
                    mVideoDownloadClickedListener.onVideoDownloadClicked(item);
                }
            }
        });

        helper.tvDescDesc.setVisibility(View.GONE);
        // duration is divided by 1000 and truncated to int before formatting; for example 95500
        // gives 95.
        String videoLength = TimeUtils.formatVideoLength((int) (item.duration / 1000));
        helper.tvDescLength.setText(videoLength);

        helper.llDetailContainer.setVisibility(View.GONE);
    }

    /**
     * Must stay a public static class with a View constructor, because BaseQuickAdapter creates
     * the generic holder type by reflection.
     */
    public static class MyHolder extends BaseViewHolder {

        public ImageView bgView;

        public MyHolder(View itemView) {
            super(itemView);
            bgView = getView(R.id.lofai_riv_bg);
            // ivDownloadView and ivDownload are looked up from the same id, so both fields refer
            // to one view; convert uses ivDownload.
            ivDownloadView = getView(R.id.lofai_iv_download);
            tvExpireTimeView = getView(R.id.lofai_tv_expire_time);
            ivLockView = getView(R.id.lofai_iv_lock);
            tvVideoId = getView(R.id.lofai_tv_video_id);
            ivDownload = getView(R.id.lofai_iv_download);
            tvDescDesc = getView(R.id.lofai_tv_desc_desc);
            tvDescLength = getView(R.id.lofai_tv_desc_length);
            llDetailContainer = getView(R.id.lofai_ll_detail_container);
            flAction = getView(R.id.lofai_fl_action);
            tvAction = getView(R.id.lofai_tv_action);
            // In BaseViewHolder, setGone with false sets the logo view GONE, and this holder never
            // shows it again.
            setGone(R.id.lofai_iv_logo, false);
        }

        public ImageView ivDownloadView;
        public TextView tvExpireTimeView;
        public ImageView ivLockView;
        public TextView tvVideoId;
        public ImageView ivDownload;
        public TextView tvDescDesc;
        public TextView tvDescLength;
        public LinearLayout llDetailContainer;


        public FrameLayout flAction;
        public TextView tvAction;
    }

    public void setOnVideoDownloadClickedListener(VideoDownloadClickedListener videoDownloadClickedListener) {
        this.mVideoDownloadClickedListener = videoDownloadClickedListener;
    }

    public interface VideoDownloadClickedListener {
        void onVideoDownloadClicked(OpenFansDraftEntity openFansEntity);
    }
}
