/*
 * Binds home-list cells of several kinds into a multi-item RecyclerView adapter: user cards,
 * advertising banners, game entries and open-fans video cells. Subclasses choose which convert
 * method to call for each item view type. Each method casts the entity to IndexCell, or to
 * IndexBannerEntity for the deprecated banner, and reads the sub-object that matches it. The type
 * passed to the constructor is kept for all calls and decides which optional parts of a card
 * appear, such as the call button, star rating and online status. Because view holders are reused,
 * each method sets the visibility of every view it controls on every bind.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexBannerEntity;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.opus.OpenFansCell;
import com.ixlevex.utakemeapp.home.adapter.ListBannerItemAdapter;
import com.ixlevex.utakemeapp.home.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.NumberUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class BaseCellItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {
    /**
     * List context fixed at construction; for example types 1, 3, 4 and 10 allow the call button,
     * while 2 and 5 hide star ratings and force a fixed status.
     */
    private int type;


    public BaseCellItemAdapter(int type) {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
        LogUtil.e(TAG, "============ type = " + type + ", this is " + this);
        this.type = type;
    }


    /**
     * Binds a user card for cell_type 1, 2 or 6, or delegates cell_type 9 to convertCellOpenFans.
     * Any other cell_type, or an entity without a user, returns without binding, so the holder
     * keeps whatever it showed before.
     */
    protected void convertViewNormal(BaseViewHolder helper, MultiItemEntity dataEntity) {
        IndexCell itemEntity = (IndexCell) dataEntity;
        IndexCell.CellTypeCommon common;
        switch (itemEntity.cell_type) {
            case 6:
                common = itemEntity.follow;
                break;
            case 1:
                common = itemEntity.call;
                break;
            case 2:
                common = itemEntity.live;
                break;
            case 9:
                common = itemEntity.openfans_user;
                break;
            default:
                return;
        }
        UserEntity userData = common.user;
        if (userData == null) {
            return;
        }
        if (itemEntity.cell_type == 9) {
            convertCellOpenFans(helper, userData);
            return;
        }

        // In this adapter library setGone(id, true) makes a view visible. This block undoes the
        // hiding done by convertCellOpenFans when a holder last used for an open-fans cell is
        // reused.
        helper.setGone(R.id.lhai_rl_container, true);
        helper.setGone(R.id.lhai_iv_rate, true);
        helper.setGone(R.id.lhai_iv_tag_eng, true);
        helper.setGone(R.id.ll_star, true);
        helper.setGone(R.id.cl_user_info, true);
        helper.setGone(R.id.iv_call, true);
        setOpenFansUiVisibility(helper, false);

        if (StringUtil.isEmpty(userData.detail.sub_rate)) {
            helper.setGone(R.id.lhai_iv_rate, false);
        } else {
            helper.setGone(R.id.lhai_iv_rate, true);
            ImageUtils.loadImage(mContext, userData.detail.sub_rate, (ImageView) helper.getView(R.id.lhai_iv_rate));
        }
        ImageUtils.loadImage(mContext, userData.base.user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
        boolean isShowStatus;
        // Status is shown only for non-banner entries (is_banner 0); in type 2 lists a live replay
        // also hides it.
        isShowStatus = ((0 == common.is_banner));
        if (isShowStatus && type == 2) {
            isShowStatus = !LiveUtil.isLiveReplay(userData.live.live_type);
        }
        helper.setVisible(R.id.tv_status, isShowStatus);
        // For example, 0 current viewers hides the count, while 37 shows "37".
        helper.setVisible(R.id.tv_number, userData.getLiveCurrentPeople() > 0);
        helper.setText(R.id.tv_number, userData.getLiveCurrentPeople() + "");
        helper.setGone(R.id.lhai_iv_ai_icon, TranslateUtil.isSwitchOn(userData.base.show_ai_tag));

        // Both checks are made, but when voice and video both qualify the voice icon and
        // voice_price win.
        boolean isVideo = TranslateUtil.canCallShow(type, userData.base.video_call_switch,
                userData.base.user_gold);

        boolean isVoice = TranslateUtil.canCallShow(type, userData.base.voice_call_switch,
                userData.base.voice_price);

        if (isVoice || isVideo) {
            helper.setGone(R.id.ll_price, true);
            if (isVoice) {
                helper.setImageResource(R.id.iv_call_type, R.drawable.icon_call_type_voice);
                helper.setText(R.id.tv_price, mContext.getString(R.string.text_call_unit, userData.base.voice_price));
            } else {
                helper.setImageResource(R.id.iv_call_type, R.drawable.icon_call_type_video);
                helper.setText(R.id.tv_price, mContext.getString(R.string.text_call_unit, userData.base.user_gold));
            }
        } else {
            helper.setGone(R.id.ll_price, false);
        }
        // The call button shows only in list types 1, 3, 4 and 10, and never on the signed-in
        // user's own card.
        helper.setGone(R.id.iv_call, (type == 1 || type == 10 || type == 4 || type == 3) && !StringUtil.isEqual(userData.base.user_id, UserDataCenter.getInstance().getUserId()));
        helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserStateManager.getInstance().startCallVideo(userData.base.user_id, userData);
            }
        });


        // A missing or non-numeric rating_star leaves rate at 0, which hides the star row; for
        // example "4.5" gives 4.5 and shows it, unless the list type is 2 or 5.
        double rate = 0f;
        try {
            rate = Double.parseDouble(userData.detail.rating_star);
        } catch (Exception e) {

        }

        helper.setGone(R.id.ll_star, rate > 0 && type != 2 && type != 5);
        helper.setText(R.id.tv_star, userData.detail.rating_star);
        // Lock shadow and replay badge apply only to live cells (cell_type 2); other cells hide
        // them.
        if (itemEntity.cell_type == 2) {
            helper.setGone(R.id.iv_shadow, LiveUtil.isLiveLock(userData.live.live_type));
            helper.setGone(R.id.iv_replay, LiveUtil.isLiveReplay(userData.live.live_type));
        } else {
            helper.setGone(R.id.iv_shadow, false);
            helper.setGone(R.id.iv_replay, false);
        }

        helper.setText(R.id.tv_user_name, PersonHelper.fromHtml(userData.base.user_name));
        // Live cells show the live title as the subtitle and other cells show about_me; either is
        // hidden when empty.
        if (itemEntity.cell_type == 2) {
            helper.setGone(R.id.tv_user_sign, !TextUtils.isEmpty(userData.live.live_new_title));
            helper.setText(R.id.tv_user_sign, userData.live.live_new_title);
        } else {
            helper.setGone(R.id.tv_user_sign, !TextUtils.isEmpty(userData.base.about_me));
            helper.setText(R.id.tv_user_sign, userData.base.about_me);
        }
        if (type == 2 || type == 5) {
            // Types 2 and 5 pass a fixed state 5 instead of the user's own state.
            PersonHelper.setUserStatus(5, (TextView) helper.getView(R.id.tv_status));
        } else {
            PersonHelper.setUserStatus(userData.state.state, (TextView) helper.getView(R.id.tv_status));
        }
        ImageView view = (ImageView) helper.getView(R.id.iv_flag);
        PersonHelper.setCountryFlag(userData.base.user_country, view);
        if (itemEntity.cell_type == 2) {
            helper.setGone(R.id.iv_live_star, true);
            PersonHelper.setLiveStar(mContext, userData.detail.live_star, (ImageView) helper.getView(R.id.iv_live_star));
        } else {
            helper.setGone(R.id.iv_live_star, false);
        }
        helper.setGone(R.id.lhai_iv_tag_eng, TranslateUtil.isSwitchOn(userData.detail.tag_en));
    }

    /**
     * Hides every normal-card view and shows only the open-fans overlay with avatar, name and
     * total play count.
     */
    private void convertCellOpenFans(BaseViewHolder helper, UserEntity userData) {
        helper.setGone(R.id.lhai_rl_container, false);
        helper.setGone(R.id.lhai_iv_rate, false);
        helper.setGone(R.id.lhai_iv_tag_eng, false);
        helper.setGone(R.id.ll_star, false);
        helper.setGone(R.id.cl_user_info, false);
        helper.setGone(R.id.iv_call, false);
        helper.setGone(R.id.iv_shadow, false);
        helper.setGone(R.id.iv_replay, false);
        setOpenFansUiVisibility(helper, true);
        ImageUtils.loadImage(mContext, userData.base.user_logo, (ImageView) helper.getView(R.id.iv_user_logo));
        helper.setText(R.id.lhai_tv_open_fans_name, userData.getUserName());
        helper.setText(R.id.lhai_tv_open_fans_view, userData.openfans.total_playnum + "");

    }

    /**
     * Uses setVisible, which toggles between visible and INVISIBLE, so these views keep their
     * layout space when hidden.
     */
    private void setOpenFansUiVisibility(BaseViewHolder helper, boolean isShow) {
        helper.setVisible(R.id.lhai_iv_open_fans_camera, isShow);
        helper.setVisible(R.id.lhai_tv_open_fans_view, isShow);
        helper.setVisible(R.id.lhai_iv_open_fans_eye, isShow);
        helper.setVisible(R.id.lhai_tv_open_fans_name, isShow);
    }

    /**
     * Builds a fresh ListBannerItemAdapter on every bind, passing this adapter's type, then feeds
     * it the cell's banner list.
     */
    protected void convertViewBanner(BaseViewHolder helper, MultiItemEntity data) {
        IndexCell itemEntity = (IndexCell) data;
        IndexCell.CellTypeAd ad = itemEntity.ad;
        Banner banner = helper.getView(R.id.item_banner);
        ListBannerItemAdapter adapter = new ListBannerItemAdapter(1, type);
        banner.setAdapter(adapter)
                .setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener((object, position) -> {
                    CenterBannerEntity bannerEntity = (CenterBannerEntity) object;
                    // banner_type 4 starts a game through HttpManager; any other banner opens its
                    // link in WebActivity with type 1, unless isLoaded is set. A link type of 2 is
                    // passed as the system flag.
                    if (bannerEntity.banner_type != 4) {
                        if (!bannerEntity.isLoaded) {
                            WebActivity.start(mContext, bannerEntity.name, bannerEntity.link, 1, bannerEntity.getLinkType() == 2);
                        }
                    } else {
                        HttpManager.getInstance().goToGame(mContext, new GamePlayRqst(bannerEntity.game.game_id, bannerEntity.game.chksum_play, 1));
                    }
                });
        banner.setDatas(ad.bannerList);
    }

    /**
     * Shows the game logo and hides the banner logo; the two share one cell layout.
     */
    protected void convertViewGame(BaseViewHolder helper, MultiItemEntity data) {
        IndexCell itemEntity = (IndexCell) data;
        IndexCell.CellTypeGame game = itemEntity.game;
        ImageView game_logo = helper.getView(R.id.iv_game_logo);
        ImageView iv_banner_logo = helper.getView(R.id.iv_banner_logo);
        game_logo.setVisibility(View.VISIBLE);
        iv_banner_logo.setVisibility(View.GONE);

        ImageUtils.loadImage(game_logo, game.images, game_logo);

        helper.setText(R.id.tv_game_name, game.name);

        helper.setText(R.id.tv_game_info, game.description);
        helper.setGone(R.id.ll_game_number, true);
        // For example, 12500 players is shown through dealGameNumber as a value in thousands with
        // "k" appended.
        helper.setText(R.id.tv_hot_num, dealGameNumber(game.people_num));
    }

    //处理banner
    @Deprecated 
    protected void convertMidBanner(BaseViewHolder helper, MultiItemEntity data) {
        IndexBannerEntity itemEntity = (IndexBannerEntity) data;
        Banner banner = helper.getView(R.id.ambi_banner);
        MultipleTypesAdapter multipleTypesAdapter = new MultipleTypesAdapter();
        banner.setAdapter(multipleTypesAdapter)
                .setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener((object, position) -> {
                    if (object instanceof CenterBannerEntity) {
                        CenterBannerEntity bannerEntity = (CenterBannerEntity) object;

                        if (bannerEntity.banner_type != 4) {
                            if (!bannerEntity.isLoaded()) {
                                WebActivity.start(mContext, bannerEntity.getName(), bannerEntity.getLink(), 1, bannerEntity.getLinkType() == 2);
                            }
                        } else {
                            HttpManager.getInstance().goToGame(mContext, new GamePlayRqst(bannerEntity.game.game_id, bannerEntity.game.chksum_play, 1));
                        }
                    } else {
                        // Items that are not CenterBannerEntity are cast directly, so each item in
                        // items must implement Bannerable.
                        Bannerable bannerable = (Bannerable) object;
                        if (!bannerable.isLoaded()) {
                            WebActivity.start(mContext, bannerable.getName(), bannerable.getLink(), 1, bannerable.getLinkType() == 2);
                        }
                    }
                });
        banner.setDatas(itemEntity.items);
    }

    /**
     * Binds an open-fans video cell: cover, optional expiry bar, free and lock markers, uploader
     * avatar, title, length and play count. An IndexCell without openfans is skipped and keeps the
     * holder's previous content.
     */
    protected void convertOpenFans(BaseViewHolder helper, MultiItemEntity entity) {
        OpenFansCell openFans = ((IndexCell) entity).openfans;
        if (openFans == null) {
            return;
        }

        RoundedImageView backgroundImage = helper.getView(R.id.irps_riv_bg);
        LinearLayout topInfoLayout = helper.getView(R.id.irps_ll_top_info);
        TextView expireTime = helper.getView(R.id.irps_tv_expire_time);
        TextView videoTitle = helper.getView(R.id.irps_tv_desc_desc);
        TextView duration = helper.getView(R.id.irps_tv_duration);
        ImageView eye = helper.getView(R.id.irps_iv_eye);
        TextView view = helper.getView(R.id.irps_tv_eye);
        CircleImageView logo = helper.getView(R.id.irps_civ_logo);
        ImageView lock = helper.getView(R.id.irps_iv_lock);
        ImageView charm = helper.getView(R.id.irps_iv_logo);

        ImageUtils.loadImage(mContext, openFans.video_pic_url, backgroundImage);

        // Videos without an expiry time hide the whole top info bar instead of showing an empty
        // expiry.
        if (openFans.isVideoWithoutExpireTime()) {
            topInfoLayout.setVisibility(View.GONE);
        } else {
            topInfoLayout.setVisibility(View.VISIBLE);
            expireTime.setText("Expire:" + TimeUtils.formatExpireTime(openFans.expire_time));
        }

        boolean isFreeVideo = OpenFansUtil.isFreeVideo(openFans);
        boolean isLockVideo = OpenFansUtil.isVideoLocked(openFans);

        // 免费视频隐藏标识，锁定视频显示锁
        charm.setVisibility(isFreeVideo ? View.GONE : View.VISIBLE);
        lock.setVisibility(isLockVideo ? View.VISIBLE : View.GONE);

        ImageUtils.loadImage(mContext, openFans.user.getUserLogo(), logo, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar);

        String videoTitleText = openFans.video_title;
        if (StringUtil.isEmpty(videoTitleText)) {
            videoTitle.setVisibility(View.GONE);
        } else {
            videoTitle.setVisibility(View.VISIBLE);
            videoTitle.setText(videoTitleText);
        }

        duration.setVisibility(View.VISIBLE);
        // duration is in milliseconds; for example 65000 becomes 65 seconds before formatting.
        duration.setText(TimeUtils.formatVideoLength((int) (openFans.duration / 1000L)));

        eye.setVisibility(View.VISIBLE);
        Glide.with(eye).load(R.drawable.icon_eye_yellow).into(eye);

        view.setVisibility(View.VISIBLE);
        view.setText(PersonHelper.getNumber(openFans.play_nums));

        // 注册头像点击事件
        helper.addOnClickListener(R.id.irps_civ_logo);
    }

    /**
     * Counts of 10000 and above are divided by 1000 and passed to NumberUtil.saveOneBitOne before
     * "k" is appended; for example 12345 becomes 12.345. Smaller counts, such as 9999, are shown
     * as they are.
     */
    private String dealGameNumber(int game_num) {
        if (game_num >= 10000) {
            return NumberUtil.saveOneBitOne(game_num / 1000.0) + "k";
        } else {
            return game_num + "";
        }
    }
}
