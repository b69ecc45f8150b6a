/*
 * Holds gift data: two gift lists, gift categories, a countdown string and the user's money data.
 * GiftItem is the shared gift record. Its numbers arrive as strings and are parsed on demand by
 * getGiftNum, getGiftId and getGiftGold, and getGiftPrice multiplies gold by num. Items are
 * identified only by gift_id, which drives equals, hashCode and so every list lookup. clone makes
 * a field-by-field copy, so a selected or counted gift can change without touching its source.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.data.bean.GiftTitleBean;
import com.ixlevex.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GiftListResp {

    public int target_is_vj;
    /**
     * Both gift lists share the GiftItem type and start empty rather than null.
     */
    public List<GiftItem> gift_list = new ArrayList<>();
    public List<GiftItem> list = new ArrayList<>();
    public List<GiftTitleBean> gift_type = new ArrayList<>();
    public String rp_start_countdown;
    public MoneyResp user_money_data;

    /**
     * Declared Cloneable, but clone below builds the copy by hand instead of calling super.clone.
     */
    public static class GiftItem implements Cloneable {
        private String cmd;
        public String gift_id = "0000000000";
        public String name;
        public String num;
        public String count;
        //卡通礼物标记，0-不显示 1-显示
        @SerializedName("show")
        public int show;
        public int isCartoon;
        public String icon;
        public String gold;
        public String min_price;
        public String link;
        public String begin_time;
        public String end_time;
        /**
         * Selection state kept on the item itself; it plays no part in equals.
         */
        public boolean select;
        //VJ直播间收入接口返回的收入
        public int income;
        /**
         * Starts at 1 for any item built in code; clone then overwrites it with the source's
         * value.
         */
        public int state = 1;
        //增值服务
        public int logic_type;
        //动画类型 1-盒子中掉落的礼物，2-竞猜礼物
        public int animation_type;
        //免费礼物数量档位
        public String count_gear;
        public String exp;

        public int tap = 0;
        //是否需要提醒
        public boolean needNotify;

        //描述
        public String intro;
        /**
         * 英文名称
         */
        public String englishName;

        public int tax_ratio;
        public int user_ratio;

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getTap() {
            return tap;
        }

        public void setTap(int tap) {
            this.tap = tap;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        /**
         * Parses the stored count_gear text through JsonUtil on every call and caches nothing. The
         * setter takes raw text, so getter and setter differ in type.
         */
        public List<Integer> getCount_gear() {
            return JsonUtil.toBean(count_gear, JsonUtil.type(List.class, Integer.class));
        }

        public void setCount_gear(String count_gear) {
            this.count_gear = count_gear;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getGift_id() {
            return gift_id;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        /**
         * 卡通
         */
        public int getIsCartoon() {
            return isCartoon;
        }

        public void setIsCartoon(int isCartoon) {
            this.isCartoon = isCartoon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * 礼物id相同即相同
         */
        @Override
        public boolean equals(Object o) {
            // Only gift_id counts, so two items for one gift with different select, count or state
            // are equal. contains, indexOf and remove on a list therefore match by id, and two
            // null ids also count as equal.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            GiftItem giftItem = (GiftItem) o;
            return Objects.equals(gift_id, giftItem.gift_id);
        }

        @Override
        public int hashCode() {
            // Uses gift_id only, to match equals; a null id hashes to 0.
            return Objects.hashCode(gift_id);
        }

        @Override
        public GiftItem clone() {
            // Copies every field by hand. A field added to GiftItem must also be copied here, or
            // clones will carry its default instead. String fields share their references with the
            // source.
            GiftItem giftItem = new GiftItem();
            giftItem.gift_id = this.gift_id;
            giftItem.name = this.name;
            giftItem.num = this.num;
            giftItem.icon = this.icon;
            giftItem.gold = this.gold;
            giftItem.min_price = this.min_price;
            giftItem.englishName = this.englishName;
            giftItem.isCartoon = this.isCartoon;
            giftItem.show = this.show;
            giftItem.link = this.link;
            giftItem.begin_time = this.begin_time;
            giftItem.end_time = this.end_time;
            giftItem.select = this.select;
            giftItem.income = this.income;
            giftItem.state = this.state;
            giftItem.logic_type = this.logic_type;
            giftItem.count_gear = this.count_gear;
            giftItem.exp = this.exp;
            giftItem.tap = this.tap;
            giftItem.animation_type = this.animation_type;
            giftItem.count = this.count;
            giftItem.cmd = this.cmd;
            giftItem.tax_ratio = this.tax_ratio;
            giftItem.user_ratio = this.user_ratio;
            giftItem.needNotify = this.needNotify;
            giftItem.intro = this.intro;
            return giftItem;
        }

        public int getGiftNum() {
            // Returns 0 when StringUtil.isEmpty reports num empty. Otherwise it parses num, so "3"
            // gives 3 and a value such as "3.5" throws NumberFormatException.
            if (StringUtil.isEmpty(num))
                return 0;
            return Integer.valueOf(num);
        }

        public int getGiftId() {
            // Same rule for gift_id: an empty id gives 0, and a numeric id gives its int value.
            if (StringUtil.isEmpty(gift_id))
                return 0;
            return Integer.valueOf(gift_id);
        }

        public int getGiftGold() {
            // Same rule for gold: empty gives 0, otherwise the parsed int.
            if (StringUtil.isEmpty(gold))
                return 0;
            return Integer.valueOf(gold);
        }

        public int getGiftPrice() {
            // Unit gold times quantity in int arithmetic: gold "20" and num "3" give 60. If either
            // is empty the result is 0.
            return getGiftGold() * getGiftNum();
        }
    }
}
