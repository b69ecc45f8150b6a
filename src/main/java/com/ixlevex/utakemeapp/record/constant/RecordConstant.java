/*
 * Shared constants for account records: sign codes for the symbol column, scene-type codes, and
 * statistics type and period codes with their UI string resources. The static block in Statistics
 * fills the lookup collections once, when that class is first initialized. It keeps DATE_STYPE and
 * DATE_STYPE_NAME_RES in the same order, so index i of one pairs with index i of the other.
 */
package com.ixlevex.utakemeapp.record.constant;

import com.ixlevex.utakemeapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface RecordConstant {

    // 1=支出，2=收入
    // 账户记录  表结构字段 symbol
    int SYMBOL_NEGATIVE = 1;
    int SYMBOL_POSITIVE = 2;

    // 0=充值， 1=支出，2=收入
    interface SceneType {

        /**
         * Recharge is 0, next to the 1 and 2 codes that match the SYMBOL values above.
         */
        int SCENE_TYPE_RECHARGE = 0;
        int SCENE_TYPE_EXPEND = 1;
        int SCENE_TYPE_INCOME = 2;
    }




    class Statistics {

        // 1=支出，2=收入
        public static final int TYPE_EXPEND = 1;
        public static final int TYPE_INCOME = 2;


        // 1=日
        public static final int STYPE_DAY = 1;
        // 2=周
        public static final int STYPE_WEEK = 2;
        // 3=月
        public static final int STYPE_MONTH = 3;


        // 后台 1 2 3指定的日周月, 进行UI 显示的各种数字，与文字显示匹配。
        public final static Map<Integer, Integer> DATE_MAPPING = new HashMap<>();
        /**
         * These are parallel lists: DATE_STYPE.get(1) is STYPE_WEEK and DATE_STYPE_NAME_RES.get(1)
         * is R.string.text_week. A new period must be added to both at the same position, and to
         * DATE_MAPPING.
         */
        public final static List<Integer> DATE_STYPE = new ArrayList<>();
        public final static List<Integer> DATE_STYPE_NAME_RES = new ArrayList<>();

        static {

            DATE_MAPPING.clear();
            DATE_MAPPING.put(STYPE_DAY, R.string.text_day);
            DATE_MAPPING.put(STYPE_WEEK, R.string.text_week);
            DATE_MAPPING.put(STYPE_MONTH, R.string.text_month);

            DATE_STYPE.clear();
            DATE_STYPE.add(STYPE_DAY);
            DATE_STYPE.add(STYPE_WEEK);
            DATE_STYPE.add(STYPE_MONTH);

            DATE_STYPE_NAME_RES.clear();
            DATE_STYPE_NAME_RES.add(R.string.text_day);
            DATE_STYPE_NAME_RES.add(R.string.text_week);
            DATE_STYPE_NAME_RES.add(R.string.text_month);
        }


    }
}
