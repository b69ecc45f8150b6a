/*
 * Binds a mixed list of video rows and two kinds of banner carousels, choosing the layout and
 * binder from each item's type. A video row shows its cover, expiry, lock, title, length, uploader
 * and play count. It then shows a status label and action button whose meaning depends on mType
 * and the entity's review fields. Several actions first fetch the video's details with request
 * 2602 under a loading dialog, then turn the result into an OpenFansDraftEntity and open a free or
 * paid shelve activity, sometimes after a confirmation dialog.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.utakemeapp.App;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.newdata.index.IndexBannerEntity;
import com.ixlevex.utakemeapp.home.adapter.ListBannerItemAdapter;
import com.ixlevex.utakemeapp.home.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveFreeActivity;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;
import com.ixlevex.util.LoadingUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class OpenFansItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Chooses the status branch taken in convertOpenFans (7, or 6 and 5) and is handed to each
     * banner adapter. The one-argument constructor uses 1, which matches no branch, so the label
     * and action stay hidden.
     */
    private int mType;

    public OpenFansItemAdapter(List<MultiItemEntity> data) {
        this(1, data);
    }

    public OpenFansItemAdapter(int type,List<MultiItemEntity> data) {
        super(data);

        mType = type;
        // convert has a case for exactly these three registered types.
        addItemType(6, R.layout.layout_open_fans_adapter_item);
        addItemType(2, R.layout.layout_item_banner_open_fans);
        addItemType(5, R.layout.adapter_mid_banner_item);
    }

    /**
     * Only updates the field. Rows already bound keep their labels and banner adapters until they
     * are bound again.
     */
    public void setOpenFansType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Types 6 and 2 are cast to OpenFansEntity and type 5 to IndexBannerEntity, so an item
        // whose type does not match its class throws ClassCastException.
        switch (item.getItemType()) {
            case 6:
                convertOpenFans(helper, item);
                break;
            case 2:
                convertViewBanner(helper, item);
                break;
            case 5:
                convertMidBanner(helper, item);
                break;
        }
    }

    private void convertOpenFans(BaseViewHolder helper, MultiItemEntity dataEntity) {
        OpenFansEntity entity = (OpenFansEntity) dataEntity;

        RoundedImageView view = helper.getView(R.id.lofai_riv_bg);
        ImageUtils.loadImage(mContext, entity.video_pic_url, view);

        // In BaseViewHolder, setGone(id, true) makes a view visible and false sets it GONE. So the
        // expiry line disappears for videos without an expire time.
        if (entity.isVideoWithoutExpireTime()) {
            helper.setGone(R.id.lofai_tv_expire_time, false);
        } else {
            helper.setGone(R.id.lofai_tv_expire_time, true);
            String expireTime = TimeUtils.formatExpireTime(entity.expire_time);
            helper.setText(R.id.lofai_tv_expire_time, mContext.getString(R.string.text_expire) + ":" + expireTime);
        }
        // setVisible switches between VISIBLE and INVISIBLE, so the lock keeps its space in the
        // layout even when hidden.
        helper.setVisible(R.id.lofai_iv_lock, OpenFansUtil.isVideoLocked(entity));

        String videoLength = TimeUtils.formatVideoLength((int) (entity.duration / 1000));
        helper.setText(R.id.lofai_tv_desc_desc, entity.video_title);
        helper.setText(R.id.lofai_tv_desc_length, videoLength);
        CircleImageView detailLogoView = helper.getView(R.id.lofai_civ_detail_logo);
        // entity.user and its base must be non-null for every video row, or binding throws.
        ImageUtils.loadImage(mContext, entity.user.base.user_logo, detailLogoView);
        helper.setText(R.id.lofai_tv_detail_name, entity.user.base.user_name);
        helper.setText(R.id.lofai_tv_detail_watch, "" + entity.play_nums);

        // Both views are reset to GONE first because holders are recycled, and the branches below
        // only ever turn them on.
        initStateAction(helper);

        // With mType 7, the review state is shown only when TranslateUtil.isVideoOk rejects the
        // video. With 6 or 5, only an expired label can appear, when buy_is_expired is switched
        // on. Any other mType leaves the label and action hidden.
        if (7 == mType) {
            if (!TranslateUtil.isVideoOk(entity)) {
                setViewAction(helper, entity);
            }
        } else if (6 == mType || mType == 5) {
            if (TranslateUtil.isSwitchOn(entity.buy_is_expired)) {
                helper.setGone(R.id.lofai_tv_state, true);
                helper.setText(R.id.lofai_tv_state, mContext.getString(R.string.text_expired));
            }
        }

        // The logo appears only for paid videos; free ones get INVISIBLE rather than GONE.
        boolean isFree = entity.isFree();
        helper.setVisible(R.id.lofai_iv_logo, !isFree);
    }

    /**
     * 有的状态view初始化
     */
    private void initStateAction(BaseViewHolder helper) {
        helper.setGone(R.id.lofai_tv_state, false);
        helper.setGone(R.id.lofai_fl_action, false);
    }

    /**
     * is_check chooses the state. For 2, upstatus 0 shows the stop-sell label; otherwise
     * is_expired 1 leads to the expired state. Values 1 and 5 show reviewing, and 3 and 4 show the
     * rejected-cover and rejected-video actions. Any other value, or 2 with upstatus not 0 and
     * is_expired not 1, leaves both views hidden.
     */
    private void setViewAction(BaseViewHolder helper, OpenFansEntity item) {
        switch (item.is_check) {
            case 2:
                if (0 == item.upstatus) {
                    helper.setGone(R.id.lofai_tv_state, true);
                    helper.setText(R.id.lofai_tv_state, mContext.getString(R.string.text_stop_sell));
                } else {
                    if (1 == item.is_expired) {
                        setVideoExpired(helper, item);
                    }
                }
                break;
            case 1:
            case 5:
                helper.setGone(R.id.lofai_tv_state, true);
                helper.setText(R.id.lofai_tv_state, mContext.getString(R.string.text_reviewing));
                break;
            case 3:
                // 封面未过审
                setVideoStateNotPassCover(helper, item);
                break;
            case 4:
                setVideoStateNotPassVideo(helper, item);
                break;
        }
    }

    private void setVideoExpired(BaseViewHolder helper, final OpenFansEntity item) {
        helper.setGone(R.id.lofai_tv_state, true);
        helper.setText(R.id.lofai_tv_state, mContext.getString(R.string.text_expired));

        // The button's style and text are decided at bind time from checkOpenFansCanResell. The
        // same check runs again in onItemCLicked once the details arrive.
        helper.setGone(R.id.lofai_fl_action, true);
        TextView view = helper.getView(R.id.lofai_tv_action);
        if (TranslateUtil.checkOpenFansCanResell(item)) {
            view.setBackgroundResource(R.drawable.bg_corner_5_1ec463);
            view.setText(mContext.getString(R.string.text_resell));
        } else {
            // 复审不合格
            view.setBackgroundResource(R.drawable.bg_corner_5_ff3366);
            view.setText(mContext.getString(R.string.text_disqualified));
        }

        helper.setOnClickListener(R.id.lofai_fl_action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 查询详情检查是否能重新上架
                OpenFansInfoRqst rqst = new OpenFansInfoRqst();
                rqst.type = 7;
                rqst.vid = item.vid;
                // The loading dialog is attached to the app's current activity rather than
                // mContext, and onFinish hides it when the request ends.
                LoadingUtil.showLoadingDialog(App.getInstance().getCurrentActivity());
                TakeMeHttp.request(2602, rqst, new AppHttpCallBack<OpenFansInfoEntity>() {
                    @Override
                    public void onSuccess(OpenFansInfoEntity resp) {
                        super.onSuccess(resp);
                        // Only onSuccess continues to onItemCLicked, passing the fetched details
                        // along with the list item bound when the row was drawn.
                        onItemCLicked(item, resp);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        LoadingUtil.hideDialog();
                    }
                });
            }
        });
    }

    /**
     * Builds the draft from the list item, not the response, and takes only tag_id and tag_name
     * from the fetched details. Free videos go straight to OpenFansShelveFreeActivity. A
     * resellable paid video opens OpenFansShelveActivity, after a confirm dialog when
     * checkOpenFansResellPopup asks for one. A non-resellable one gets a dialog whose only button
     * dismisses it.
     */
    private void onItemCLicked(final OpenFansEntity item, OpenFansInfoEntity resp) {
        final OpenFansDraftEntity data = OpenFansDraftEntity.translateOpenFansEntityToDraft(item);
        data.tag_id = resp.tag_id;
        data.tag_name = resp.tag_name;

        if (data.isFreeVideo) {
            OpenFansShelveFreeActivity.start(mContext, data, 1);
        } else {
            AppConfigResp appConfig = NewAppConfig.getInstance().appConfig;
            // The message shows the next resell count and the configured paid limit; for example,
            // resell_num 2 and resell_paynums 3 give 3 and 3. appConfig and its
            // openfans.resell_limit must be loaded before this line. The message is built even on
            // paths that show no dialog.
            final String message = mContext.getString(R.string.text_disqualified_text, item.resell_num + 1, appConfig.openfans.resell_limit.resell_paynums);
            if (TranslateUtil.checkOpenFansCanResell(item)) {
                if (TranslateUtil.checkOpenFansResellPopup(item)) {
                    final String title = mContext.getString(R.string.text_resell);
                    DialogUtil.showCommonDialog(mContext, title, message, mContext.getString(R.string.text_confirm), new ComAlertDialog.Confirm() {
                                @Override
                                public void onConfirm(ComAlertDialog dialog) {
                                    OpenFansShelveActivity.start(mContext, data, 1);
                                }
                            }, mContext.getString(R.string.text_cancel),
                            new ComAlertDialog.Cancel() {
                                @Override
                                public void onCancel(ComAlertDialog dialog) {
                                    dialog.dismiss();
                                }
                            }, true);
                } else {
                    OpenFansShelveActivity.start(mContext, data, 1);
                }
            } else {
                String title = mContext.getString(R.string.text_disqualified);
                DialogUtil.showCommonDialog(mContext, title, message, mContext.getString(R.string.text_confirm), new ComAlertDialog.Confirm() {
                            @Override
                            public void onConfirm(ComAlertDialog dialog) {
                                dialog.dismiss();
                            }
                        },
                        null,
                        null, true);
            }
        }
    }

    /**
     * 封面未通过
     */
    private void setVideoStateNotPassCover(BaseViewHolder helper, final OpenFansEntity item) {
        // Shows the rejected-cover label and a green modify button whose click fetches the video's
        // details before editing.
        helper.setGone(R.id.lofai_tv_state, true);
        helper.setText(R.id.lofai_tv_state, mContext.getString(R.string.text_reject_cover_photo));

        helper.setGone(R.id.lofai_fl_action, true);
        TextView view = helper.getView(R.id.lofai_tv_action);
        view.setBackgroundResource(R.drawable.bg_corner_5_1ec463);
        view.setText(mContext.getString(R.string.text_modify));

        helper.setOnClickListener(R.id.lofai_fl_action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 查询详情后进入编辑
                OpenFansInfoRqst rqst = new OpenFansInfoRqst();
                rqst.type = 7;
                rqst.vid = item.vid;
                LoadingUtil.showLoadingDialog(App.getInstance().getCurrentActivity());
                TakeMeHttp.request(2602, rqst, new AppHttpCallBack<OpenFansInfoEntity>() {
                    @Override
                    public void onSuccess(OpenFansInfoEntity resp) {
                        super.onSuccess(resp);
                        // Here the draft comes from the fetched details rather than the list item,
                        // so the editor receives the server's record. isFreeVideo on that draft
                        // picks the free or paid shelve activity.
                        OpenFansDraftEntity entity = OpenFansDraftEntity.translateOpenFansInfoEntityToDraft(resp);
                        if (entity.isFreeVideo) {
                            OpenFansShelveFreeActivity.start(mContext, entity, 1);
                        } else {
                            OpenFansShelveActivity.start(mContext, entity, 1);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        LoadingUtil.hideDialog();
                    }
                });

            }
        });
    }

    private void setVideoStateNotPassVideo(BaseViewHolder helper, final OpenFansEntity item) {
        // For a rejected video, the red button only opens a dialog with item.remark, and no
        // request is made.
        helper.setGone(R.id.lofai_tv_state, true);
        helper.setText(R.id.lofai_tv_state, mContext.getString(R.string.text_fail_for_review));

        helper.setGone(R.id.lofai_fl_action, true);
        TextView view = helper.getView(R.id.lofai_tv_action);
        view.setBackgroundResource(R.drawable.bg_corner_5_ff3366);
        view.setText(mContext.getString(R.string.text_look_for_refuse_reason));

        helper.setOnClickListener(R.id.lofai_fl_action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showCommonDialog(mContext, mContext.getString(R.string.text_fail_for_review), item.remark);
            }
        });
    }

    /**
     * banner
     */
    private void convertViewBanner(BaseViewHolder helper, MultiItemEntity dataEntity) {
        // A new ListBannerItemAdapter and indicator are set on every bind, so a rebound banner
        // starts again from this entity's bannerlist.
        OpenFansEntity entity = (OpenFansEntity) dataEntity;
        Banner view = helper.getView(R.id.item_banner);
        view.setAdapter(new ListBannerItemAdapter(2, mType)).
                setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener((data, position) -> {
                    CenterBannerEntity item = (CenterBannerEntity) data;
                    if (!item.isLoaded) {
                        WebActivity.start(mContext, item.name, item.link, 1, item.getLinkType() == 2);
                    }
                });

        view.setDatas(entity.bannerlist);
    }

    private void convertMidBanner(BaseViewHolder helper, MultiItemEntity dataEntity) {
        // Works like the top banner, but the row is an IndexBannerEntity whose pages come from
        // items and are handled through the Bannerable interface.
        IndexBannerEntity entity = (IndexBannerEntity) dataEntity;
        Banner view = helper.getView(R.id.ambi_banner);
        view.setAdapter(new MultipleTypesAdapter(2, mType)).
                setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener((data, position) -> {
                    Bannerable item = (Bannerable) data;
                    if (!item.isLoaded()) {
                        WebActivity.start(mContext, item.getName(), item.getLink(), 1, item.getLinkType() == 2);
                    }
                });

        view.setDatas(entity.items);
    }
}
