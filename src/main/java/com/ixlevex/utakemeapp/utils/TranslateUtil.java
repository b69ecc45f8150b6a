/*
 * Converts between the app's network, UI and local-media data types and answers small status
 * questions about users, live streams and paid videos. Most methods are static mappers that copy
 * fields from one object into a new one. The call, puzzle-price and video-status helpers decode
 * integer flags and four-character strings. The feed helpers merge new items and banners into an
 * existing adapter list in place. Shared state is read from UserDataCenter for the signed-in user
 * and from NewAppConfig for the review flag, both through getInstance.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.entity.person.BadgeEntity;
import com.ixlevex.base.core.entity.person.LabelEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.person.UserVipInfoEntity;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.data.VipInfo;
import com.ixlevex.utakemeapp.data.newdata.index.IndexBannerEntity;
import com.ixlevex.utakemeapp.data.newdata.live.HeartBeatResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveWatchResp;
import com.ixlevex.utakemeapp.data.newdata.opus.OpenFansCell;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.http.TagResp;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;

import java.util.ArrayList;
import java.util.List;

/**
 *      数据转换工具类
 **/
public class TranslateUtil {

    /**
     * Switch flag values as sent by the API, where 1 means on and 0 means off, matching the test
     * in isSwitchOn.
     */
    public static final int SWITCH_STATUS_ON = 1;
    public static final int SWITCH_STATUS_OFF = 0;

    /**
     * The API's textual zero, which isStringZero compares against.
     */
    public static final String API_DATA_ZERO = "0";

    /**
     * Wraps each label as a TagResp.TagItem, copying only id and label_name, so the result can be
     * used where TagGroup.Tag is expected. A null list gives an empty list, not null.
     */
    public static List<TagGroup.Tag> translateLabel2Tag(List<LabelEntity> data){
        ArrayList<TagGroup.Tag> tags = new ArrayList<>();
        if (data == null) {
            return tags;
        }
        for (LabelEntity label : data) {
            TagResp.TagItem tagItem = new TagResp.TagItem();
            tagItem.id = label.id;
            tagItem.label_name = label.label_name;
            tags.add(tagItem);
        }
        return tags;
    }
    /**
     * Copies the VIP fields and parses end_time from text to a long. Any parse failure, such as
     * null or non-numeric text, leaves end_time at 0. Returns null for null input.
     */
    public static UserVipInfoEntity translateVipInfo2Entity(VipInfo data){
        UserVipInfoEntity vipInfoEntity = new UserVipInfoEntity();
        if (data == null) {
            return null;
        }
        vipInfoEntity.user_vip = data.user_vip;
        try {
            vipInfoEntity.end_time = Long.parseLong(data.end_time);
        } catch (Exception e) {
            vipInfoEntity.end_time = 0;
        }
        vipInfoEntity.vip_box_switch = data.vip_box_switch;
        vipInfoEntity.privileges = data.privileges;
        return vipInfoEntity;
    }

    /**
     * Maps a badge response item to a BadgeEntity. The string id goes through Integer.parseInt,
     * which throws NumberFormatException for a non-numeric id. Returns null for null input.
     */
    public static BadgeEntity translateBadgeItem2BadgeEntity(BadgeResp.BadgeItem data){
        BadgeEntity badgeEntity = new BadgeEntity();
        if (data == null) {
            return null;
        }
        badgeEntity.id = Integer.parseInt(data.id);
        badgeEntity.name = data.name;
        badgeEntity.icon_url = data.icon_url;
        badgeEntity.box_url = data.box_url;
        badgeEntity.tm_url = data.tm_url;
        badgeEntity.begin_time = data.begin_time;
        badgeEntity.end_time = (int) data.end_time;
        badgeEntity.end_time = data.remain_time;
        return badgeEntity;
    }
    /**
     * Reverse mapping: the int id becomes text, so 12 becomes "12", and the begin and end times
     * are cast down to int. Returns null for null input.
     */
    public static BadgeResp.BadgeItem translateBadgeEntity2BadgeItem(BadgeEntity data){
        BadgeResp.BadgeItem item = new BadgeResp.BadgeItem();
        if (data == null) {
            return null;
        }
        item.id = data.id+"";
        item.name = data.name;
        item.icon_url = data.icon_url;
        item.box_url = data.box_url;
        item.tm_url = data.tm_url;
        item.begin_time = (int) data.begin_time;
        item.end_time = (int) data.end_time;
        return item;
    }
    /**
     * Flattens a live-watch response into the StreamResp the player uses, reading from its live,
     * live_pay, config, user and target_user parts and from top-level fields. Ids and prices
     * become strings by concatenation. The nested objects are dereferenced without null checks, so
     * each must be present or a NullPointerException follows.
     */
    public static StreamResp translatePullConfig2StreamResp(NewLiveWatchResp data){
        StreamResp streamResp = new StreamResp();

        streamResp.rtmp_url = data.live.rtmp_url;
        streamResp.pull_key = data.live.pull_key;
        streamResp.live_id = data.live.live_id + "";
        // Lock state is stored as 1 or 0, taken from LiveUtil.isLiveLock on the live type.
        streamResp.setIsLock(LiveUtil.isLiveLock(data.live.live_type) ? 1 : 0);
        streamResp.price = data.live.live_pay.price + "";
        streamResp.live_type = data.live.live_type;
        streamResp.gift_icon = data.live.live_pay.gift_icon;
        streamResp.gift_num = data.live.live_pay.gift_num;
        streamResp.gift_gold = data.live.live_pay.gift_gold;
        streamResp.have_pwd = data.live.live_pay.have_pwd;
        streamResp.show_live_vj_id = data.live.show_live_id;
        streamResp.live_pay = data.live.live_pay;
        streamResp.room_id = data.room_id;
        streamResp.is_follow = data.target_user.relation.is_follow;
        streamResp.chat_switch = data.config.chat_switch;
        streamResp.is_police = LiveUtil.isPoliceInt(data.user.base.user_type);
        streamResp.enter_notice_vip = data.config.enter_notice_vip;
        streamResp.free_unlock = data.live.free_unlock;

        streamResp.barrage_price = data.config.barrage_price + "";
        streamResp.barrage_price_unclick = data.config.barrage_price_unclick + "";
        streamResp.barrage_price_live = data.config.barrage_price_live + "";
        streamResp.display_gift_message = data.config.display_gift_message;

        streamResp.screenshot_record_switch = data.config.screenshot_record_switch;
        streamResp.permission = data.user.personal.permission;
        streamResp.forbidden_vip_level = data.config.forbidden_vip_level;
        streamResp.user_level = data.user.base.user_level;
        streamResp.red_packets = data.red_packets;
        streamResp.display_ad = data.config.display_ad;
        // The badge goes through translateBadgeEntity2BadgeItem, so a null badge stays null here.
        streamResp.user_badge = translateBadgeEntity2BadgeItem(data.user.detail.user_badge);
        streamResp.live_game_switch = data.config.live_game_switch;
        streamResp.live_ad_switch = data.config.live_ad_switch;
        streamResp.live_ad_rule = data.config.live_ad_rule;
        streamResp.drift_diagram = data.config.drift_diagram;
        streamResp.forbidden_level = data.config.forbidden_level;
        streamResp.watch_time = data.live.watch_time;
        streamResp.live_pop_ad_rule = data.config.live_pop_ad_rule;
        streamResp.top_msg_data = data.top_msg_data;

        return streamResp;
    }

    /**
     *  UI 用到的String 转 API数据
     * @param strData   String 数据
     * @param isNullZero    源数据为null时，是否视为 0
     * @return  true    API返回 0
     *          false   API返回非 0
     */
    public static boolean isStringZero(String strData, boolean isNullZero){
        // Null is decided by the caller's flag. Otherwise true is returned only when
        // StringUtil.isEqual matches the text against API_DATA_ZERO.
        if (strData == null) {
            return isNullZero;
        }
        if (StringUtil.isEqual(API_DATA_ZERO, strData)) {
            return true;
        }
        return false;
    }
    /**
     * Treats null as zero.
     */
    public static boolean isStringZero(String strData){
        return isStringZero(strData, true);
    }

    /**
     * Parses four comma-separated integer prices, so "10,20,30,40" gives [10,20,30,40]. Fewer than
     * four parts, a null input, or any non-integer part gives all zeros, even when earlier parts
     * were parsed. Parts after the fourth are ignored.
     */
    public static Integer[] getPuzzlePrice(String videoPrice){
        Integer[] result = new Integer[4];
        try {
            String[] split = videoPrice.split(",");
            if (split.length < 4) {
                setDefault(result);
            } else {
                for (int i = 0; i < 4; i++) {
                    result[i] = Integer.parseInt(split[i]);
                }
            }
        } catch (Exception e) {
            setDefault(result);
        }
        return result;
    }
    /**
     * Returns the four prices joined with one slot replaced, so ["10","20","30","40"] with
     * position 2 and 99 gives "10,20,99,40". The array is cloned, so the caller's copy is
     * unchanged. A position outside the array throws ArrayIndexOutOfBoundsException, and null or
     * fewer than four entries gives null.
     */
    public static String setPuzzlePriceToString(String[] originPrice, int position, int newPrice){
        if (originPrice == null || originPrice.length < 4) {
            return null;
        }
        String[] newData = originPrice.clone();

        newData[position] = newPrice + "";

        return translatePriceToString(newData);
    }



    /**
     * Joins the first four entries with commas and then drops the trailing comma. Entries past the
     * fourth are left out.
     */
    private static String translatePriceToString(String[] data){
        if (data == null || data.length < 4) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(data[i]).append(",");
        }
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Decodes a four-character lock mask with one digit set, read right to left: "0001" is slot 0
     * and "1000" is slot 3. "1111" means all slots and returns -1, and any other string returns
     * -2. A null argument throws NullPointerException from the string switch.
     */
    public static int getPuzzlePosition(String videoLockIndex){
        switch (videoLockIndex){
            case "0001": return 0;
            case "0010": return 1;
            case "0100": return 2;
            case "1000": return 3;
            case "1111": return -1;
        }
        return -2;
    }

    /**
     * Inverse of getPuzzlePosition for 0 to 3 and -1. Any other position gives "0000", which
     * getPuzzlePosition maps to -2.
     */
    public static String getPuzzleIndexStr(int position){
        switch (position){
            case 0: return "0001";
            case 1: return "0010";
            case 2: return "0100";
            case 3: return "1000";
            case -1: return "1111";
        }

        return "0000";
    }

    /**
     * Looks up the localized slot name in string resources. An unknown position returns the
     * literal text "null", not a null reference.
     */
    public static String getPuzzleIndexName(Context context, int position){
        switch (position){
            case 0: return context.getResources().getString(R.string.text_puzzle_position_left_top);
            case 1: return context.getResources().getString(R.string.text_puzzle_position_right_top);
            case 2: return context.getResources().getString(R.string.text_puzzle_position_left_bottom);
            case 3: return context.getResources().getString(R.string.text_puzzle_position_right_bottom);
            case -1: return context.getResources().getString(R.string.text_puzzle_position_all);
        }

        return "null";
    }

    /**
     * Zero-fills every slot, so getPuzzlePrice never returns null elements.
     */
    private static void setDefault(Integer[] result) {
        for (int i = 0; i < result.length; i++) {
            result[i] = 0;
        }
    }

    /**
     * isFlagUser tests for flag value 1 and isFlagVj tests for 2. Any other value matches neither.
     */
    public static boolean isFlagUser(int userFlag){
        return userFlag == 1;
    }
    public static boolean isFlagVj(int userFlag){
        return userFlag == 2;
    }
    /**
     * True when UserDataCenter reports the signed-in user as an anchor and the target's user_flag
     * is 1. targetUser and its base must not be null.
     */
    public static boolean isVjCallUser(UserEntity targetUser){
        return (UserDataCenter.getInstance().isUserAnchor() && targetUser.base.user_flag == 1);
    }

    /**
     * Negation of isToAnchor with the signed-in user on the local side. It is true only when the
     * target is not flagged 2 and the local user is flagged 2.
     */
    public static boolean isLocalAnchor(UserEntity targetUser){
        return !isToAnchor(UserDataCenter.getInstance().getUserDataNew(), targetUser);
    }
    /**
     * True when the target is flagged 2 or the local user is not. It returns false only when the
     * local user is flagged 2 and the target is not. localUser is read only when the target is not
     * flagged 2.
     */
    public static boolean isToAnchor(UserEntity localUser, UserEntity toUser){
        if (isFlagVj(toUser.base.user_flag)) {
            return true;
        }
        if (isFlagVj(toUser.base.user_flag)) {
            return true;
        }
        if (!isFlagVj(localUser.base.user_flag)) {
            return true;
        }
        return false;
    }

    /**
     * All three conditions must hold: the call switch is on with a non-zero price, the type is
     * neither 2 nor 5, and NewAppConfig does not report isInCheck. For example, type 1, switch 1
     * and price 0 gives false because of the price.
     */
    public static boolean canCallShow(int type, int callSwitch, int price){
        return canCallShowByPrice(callSwitch, price) && canCallShowByType(type) && !NewAppConfig.getInstance().isInCheck();
    }
    public static boolean canCallShowByType(int type){
        return !(type == 2 || type == 5);
    }

    public static boolean isSwitchOn(int switchStatus){
        return switchStatus == 1;
    }


    /**
     * Only a price of exactly 0 blocks the call, and the switch must equal 1.
     */
    public static boolean canCallShowByPrice(int callSwitch, int price){
        return price != 0 && isSwitchOn(callSwitch);
    }
    public static boolean onlyCallVideo(UserEntity user){
        return isSwitchOn(user.base.video_call_switch) && !isSwitchOn(user.base.voice_call_switch);
    }
    public static boolean onlyCallVoice(UserEntity user){
        return !isSwitchOn(user.base.video_call_switch) && isSwitchOn(user.base.voice_call_switch);
    }
    public static boolean canCallBoth(UserEntity user){
        return isSwitchOn(user.base.video_call_switch) && isSwitchOn(user.base.voice_call_switch);
    }
    //  1 仅视频, 2 仅语音, 3 两者皆可, 0 不可通话
    public static int getCallMode(UserEntity user){
        if (TranslateUtil.onlyCallVideo(user)) {
            return 1;
        } else if (TranslateUtil.onlyCallVoice(user)) {
            return 2;
        } else if (TranslateUtil.canCallBoth(user)) {
            return 3;
        }
        return 0;
    }
    /**
     * Keeps only the OpenFansEntity items from the old list, which drops earlier banners and any
     * other item types. It then appends the new items and reinserts banners through managerData.
     * The passed oldList itself is not modified.
     */
    public static List<MultiItemEntity> managerOpenFansData(List<MultiItemEntity> oldList, List<? extends MultiItemEntity> showList, List<IndexBannerEntity> bannerList){
        List<MultiItemEntity> inData = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : oldList) {
            if (multiItemEntity instanceof OpenFansEntity) {
                inData.add(multiItemEntity);
            }
        }
        return managerData(inData, showList, bannerList);
    }
    /**
     * Appends showList to oldList in place, inserts each banner at its index plus the number of
     * banners already placed, and returns that same oldList, which must be mutable. Example: with
     * 4 items, banners at index 1 and 3 land at positions 1 and 4 (3 plus 1), giving 6 items.
     */
    public static List<MultiItemEntity> managerData(List<MultiItemEntity> oldList, List<? extends MultiItemEntity> showList, List<IndexBannerEntity> bannerList){
        if (showList != null) {
            oldList.addAll(showList);
        }
        if (bannerList != null) {
            int i = 0;
            for (IndexBannerEntity indexBannerEntity : bannerList) {
                int sortPosition = indexBannerEntity.index + i;
                // When the position is past the end and showList is null or even-sized, the banner
                // is skipped without advancing the offset. With an odd-sized page it is appended
                // only when it falls exactly one past the end.
                if (sortPosition > oldList.size()) {
                    if (showList == null || showList.size() % 2 == 0) {
                        continue;
                    } else if (sortPosition > oldList.size() + 1) {
                        continue;
                    } else {
                        oldList.add(oldList.size(), indexBannerEntity);
                    }
                } else {
                    oldList.add(sortPosition, indexBannerEntity);
                }
                i++;
            }
        }
        return oldList;
    }
    /**
     * Collects the OpenFansEntity items whose is_banner is not 1. Items of other types are
     * dropped.
     */
    public static List<OpenFansEntity> getOpenFansList(List<MultiItemEntity> list){
        List<OpenFansEntity> result = new ArrayList<>();
        for (MultiItemEntity obj : list) {
            if (obj instanceof OpenFansEntity) {
                OpenFansEntity openFansEntity = (OpenFansEntity) obj;
                if (1 != openFansEntity.is_banner) {
                    result.add(openFansEntity);
                }
            }
        }
        return result;
    }
    /**
     * A stricter test than getVideoStatus returning 0, which also accepts upstatus values other
     * than 0 and 1 and is_expired values other than 1.
     */
    public static boolean isVideoOk(OpenFansEntity item){
        return 2 == item.is_check && item.is_expired == 0 && 1 == item.upstatus;
    }
    public static int getVideoStatus(OpenFansEntity item){
        return getVideoStatus(item.is_check, item.is_expired, item.upstatus);
    }
    //  0 正常, 1 审核中, 2 草稿, 3/4 审核状态, 5 已下架, 6 已过期, -1 未知
    public static int getVideoStatus(int is_check, int is_expired, int upStatus){
        switch (is_check) {
            case 1:
                return 1;
            case 2:
                if (upStatus == 0) {
                    return 5;
                }
                if (1 == is_expired) {
                    return 6;
                }
                return 0;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 2;
        }
        return -1;
    }
    //  封面编辑是否可用
    public static boolean canShelveCoverEdit(int is_check, int is_expired, int upStatus){
        int status = getVideoStatus(is_check, is_expired, upStatus);
        if (status == 4
            || status == 5
            || status == 6
        ) {
            return false;
        }
        return true;
    }

    //  礼物编辑是否可用
    public static boolean canShelveGiftEdit(int is_check, int is_expired, int upStatus){
        int status = getVideoStatus(is_check, is_expired, upStatus);
        if (status == 4
            || status == 5
            || status == 6
        ) {
            return false;
        }
        return true;
    }

    /**
     * Builds a draft from a picked video, using the sandbox path when it is non-empty and the real
     * path otherwise. The cover is the first-frame path FileUtil derives from that video path. vid
     * is 0 and both local flags are true, unlike the server-based conversion below, which sets
     * them false.
     */
    public static OpenFansDraftEntity translateVideoMediaToDraftEntity(LocalMedia localMedia){
        String videoPath;
        if(TextUtils.isEmpty(localMedia.getSandboxPath())) {
            videoPath = localMedia.getRealPath();
        } else{
            videoPath = localMedia.getSandboxPath();
        }

        String videoCoverPath = FileUtil.getFirstFramePath(videoPath);

        OpenFansDraftEntity entity = new OpenFansDraftEntity();
        entity.vid = 0;
        entity.isVideoLocal = true;
        entity.isCoverLocal = true;
        entity.video_url = videoPath;
        entity.video_pic_url = videoCoverPath;
        entity.duration = localMedia.getDuration();
        entity.needChoosePage = true;
        entity.isFreeVideo = false;
        return entity;
    }

    /**
     * Builds a draft from a server video: both local flags are false and the free flag comes from
     * isFree.
     */
    public static OpenFansDraftEntity translateOpenFansInfoEntityToDraftEntity(OpenFansInfoEntity infoEntity){
        OpenFansDraftEntity draftEntity = new OpenFansDraftEntity();
        draftEntity.vid = infoEntity.vid;
        draftEntity.isVideoLocal = false;
        draftEntity.isCoverLocal = false;
        draftEntity.video_url = infoEntity.video_url;
        draftEntity.video_pic_url = infoEntity.video_pic_url;
        draftEntity.duration = infoEntity.duration;
        draftEntity.isFreeVideo = infoEntity.isFree();
        return draftEntity;
    }

    /**
     * Copies back only id, URLs and duration. All other info fields keep their defaults.
     */
    public static OpenFansInfoEntity translateDraftEntityToOpenFansInfoEntity(OpenFansDraftEntity draftEntity){
        OpenFansInfoEntity infoEntity = new OpenFansInfoEntity();
        infoEntity.vid = draftEntity.vid;
        infoEntity.video_url = draftEntity.video_url;
        infoEntity.video_pic_url = draftEntity.video_pic_url;
        infoEntity.duration = draftEntity.duration;
        return infoEntity;
    }

    /**
     * Copies the full info record into a list item and sets is_banner to 0, so getOpenFansList
     * keeps it.
     */
    public static OpenFansEntity translateOpenFansInfoEntityToEntity(OpenFansInfoEntity infoEntity){
        OpenFansEntity entity = new OpenFansEntity();
        entity.user = infoEntity.user;
        entity.vid = infoEntity.vid;
        entity.expire_time = infoEntity.expire_time;
        entity.video_pic_url = infoEntity.video_pic_url;
        entity.video_title = infoEntity.video_title;
        entity.video_url = infoEntity.video_url;
        entity.play_nums = infoEntity.play_nums;
        entity.duration = infoEntity.duration;
        entity.paytype = infoEntity.paytype;
        entity.is_delete = infoEntity.is_delete;
        entity.is_check = infoEntity.is_check;
        entity.is_expired = infoEntity.is_expired;
        entity.upstatus = infoEntity.upstatus;
        entity.remark = infoEntity.remark;
        entity.gift_id = infoEntity.gift_id;
        entity.gift_nums = infoEntity.gift_nums;
        entity.gift_price = infoEntity.gift_price;
        entity.gift_name = infoEntity.gift_name;
        entity.gift_icon = infoEntity.gift_icon;
        entity.is_lock = infoEntity.is_lock;
        entity.is_banner = 0;
        entity.discount = infoEntity.discount;
        entity.reward_gift = infoEntity.reward_gift;
        return entity;
    }

    /**
     * A lighter mapping: video_url and the review, gift and status fields are not copied, and
     * is_banner is also 0.
     */
    public static OpenFansEntity translateOpenFansCellToEntity(OpenFansCell cell){
        OpenFansEntity entity = new OpenFansEntity();
        entity.user = cell.user;
        entity.vid = cell.vid;
        entity.expire_time = cell.expire_time;
        entity.video_pic_url = cell.video_pic_url;
        entity.video_title = cell.video_title;
        entity.play_nums = cell.play_nums;
        entity.duration = cell.duration;
        entity.paytype = cell.paytype;
        entity.is_lock = cell.is_lock;
        entity.is_banner = 0;
        return entity;
    }
    /**
     * Produces one entity per info record in the same order. A null list throws
     * NullPointerException.
     */
    public static List<OpenFansEntity> translateOpenFansInfoListToEntityList(List<OpenFansInfoEntity> infoEntities){
        List<OpenFansEntity> result = new ArrayList<>();
        for (OpenFansInfoEntity infoEntity : infoEntities) {
            result.add(TranslateUtil.translateOpenFansInfoEntityToEntity(infoEntity));
        }
        return result;
    }

    /**
     * Resale is allowed only when is_disqualified is 0.
     */
    public static boolean checkOpenFansCanResell(OpenFansInfoEntity item){
        return item.is_disqualified == 0;
    }
    public static boolean checkOpenFansCanResell(OpenFansEntity item){
        return item.is_disqualified == 0;
    }
    /**
     * The popup applies only when is_resell_popup is exactly 1.
     */
    public static boolean checkOpenFansResellPopup(OpenFansInfoEntity item){
        return item.is_resell_popup == 1;
    }
    public static boolean checkOpenFansResellPopup(OpenFansEntity item){
        return item.is_resell_popup == 1;
    }

    /**
     * Two nulls are equal and one null is unequal. Otherwise the types must match and the texts
     * must match under StringUtil.isEqual.
     */
    public static boolean TopMsgEquals(HeartBeatResp.HeartTopMsgEntity newData, HeartBeatResp.HeartTopMsgEntity oldData){
        if (newData == null) {
            return oldData == null;
        }
        if (oldData == null) {
            return false;
        }

        return newData.top_msg_type == oldData.top_msg_type
                && StringUtil.isEqual(newData.top_msg, oldData.top_msg, true);
    }
}
