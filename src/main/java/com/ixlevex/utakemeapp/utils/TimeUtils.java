/*
 * Turns durations and timestamps into display strings and back, with one static helper per case.
 * Each method decides whether its input is seconds or milliseconds, then either pads fields with
 * "0" by hand or uses a new SimpleDateFormat built for that call. The public static pattern
 * strings such as DATA_TIME, DATE_FORMAT and DATA_TIME_2 are read each time a method runs, so
 * formatTime, formatDate, date2TimeStamp and formatSimpleForComment follow any change to them. The
 * relative-time helpers compare against the current clock and get their wording from app string
 * resources through ResourceUtil. timer schedules a one-shot callback that runs on the Android
 * main thread.
 */
package com.ixlevex.utakemeapp.utils;

import android.util.Log;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    /**
     * Both are counted in seconds, and formatLotteryTime uses them to split a second count into
     * fields.
     */
    public static long ONE_MIN = 60;
    public static long ONE_HOUR = 60 * 60;
    /**
     * Every member is static; throwing here stops creating an instance even through reflection.
     */
    private TimeUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Divides by 3600 and keeps two decimals, so 5400 gives "1.50hour" and 900 gives "0.25hour".
     */
    public static String getDateToString(long milSecond) {
         return new DecimalFormat("0.00").format(milSecond / 3600.0) + "hour";
    }

    /**
     * Each part has a leading space, and the unit is plural only above 1. For example, 3660 gives
     * " 1 hour 1 minute" and 7320 gives " 2 hours 2 minutes". Leftover seconds are dropped once
     * the value reaches a minute, so 125 gives " 2 minutes". A value of 0 gives " 0 second".
     */
    public static String formatTimeS(long timeSeconds) {
        StringBuffer sb = new StringBuffer("");
        if (timeSeconds >= 3600) {
            long hour = timeSeconds / 3600;
            int minute = (int) (timeSeconds % 3600 / 60);
            sb.append(hour < 10 ? " " + (int) hour : " " + (int) hour).append(hour > 1 ? " hours" : " hour");
            if (minute > 0) {
                sb.append(minute < 10 ? " " + minute : " " + minute).append(minute > 1 ? " minutes" : " minute");
            }
        } else if (timeSeconds >= 60) {
            int minute = (int) (timeSeconds / 60);
            sb.append(minute < 10 ? " " + minute : " " + minute).append(minute > 1 ? " minutes" : " minute");
        } else {
            sb.append(" " + timeSeconds).append(timeSeconds > 1 ? " seconds" : " second");
        }
        return sb.toString();
    }

    /**
     * Seconds are always two digits and minutes are never padded, so 65 gives "1:05", 5 gives
     * "0:05" and 600 gives "10:00".
     */
    public static String formatTimeByRedSmall(int timeSeconds) {
        String tenSeconds = (timeSeconds % 60) < 10 ? ("0" + timeSeconds % 60 + "") : "" + timeSeconds % 60 + "";
        return timeSeconds >= 60 ? (timeSeconds / 60 + ":" + tenSeconds) : ("0:" + tenSeconds);
    }

    /**
     * Below a minute only the bare second count comes back, so 5 gives "5", while 65 gives "1:05".
     */
    public static String formatShortTime(int timeSeconds) {
        String shortTime = "";
        if (timeSeconds >= 60) {
            shortTime = timeSeconds / 60 + ":" + (timeSeconds % 60 >= 10 ? "" + timeSeconds % 60 : "0" + timeSeconds % 60);
        } else {
            shortTime = timeSeconds + "";
        }
        return shortTime;
    }

    /**
     * The hours field appears only for values strictly above ONE_HOUR, and each field is padded to
     * two digits. For example, 3725 gives "01:02:05" and 125 gives "02:05". A missing minute or
     * second field is filled with "00", so 5 gives "00:05".
     */
    public static String formatLotteryTime(long seconds) {
        StringBuilder builder = new StringBuilder();
        if (seconds > ONE_HOUR) {            //小时
            if (seconds / ONE_HOUR >= 10) {
                builder.append(seconds / ONE_HOUR + "");
            } else {
                builder.append("0" + seconds / ONE_HOUR);
            }
            builder.append(":");
            seconds %= ONE_HOUR;
        }
        if (seconds >= ONE_MIN) {            //分钟
            if (seconds / ONE_MIN >= 10) {
                builder.append(seconds / ONE_MIN + "");
            } else {
                builder.append("0" + seconds / ONE_MIN);
            }
            builder.append(":");
            seconds %= ONE_MIN;
        } else {
            builder.append("00:");
        }

        if (seconds > 0) {                //秒
            if (seconds >= 10) {
                builder.append(seconds + "");
            } else {
                builder.append("0" + seconds);
            }
        } else {                        //补00
            builder.append("00");
        }
        return builder.toString();
    }

    /**
     * 根据生日时间戳计算年龄
     *
     * @param second 生日时间戳(秒)
     */
    public static String getAge(String second) {

        // The birth time comes in seconds and becomes milliseconds before formatting. The age is
        // the year difference, minus one when the current month comes before the birth month.
        // Two-digit month strings compare in calendar order, and the day of the month is ignored.
        // A negative result becomes 0, and a non-numeric string throws NumberFormatException.
        long agelong = Long.parseLong(second) * 1000;
        Date now = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        String birthYear = yearFormat.format(agelong);
        String nowYear = yearFormat.format(now);
        String birthMonth = monthFormat.format(agelong);
        String nowMonth = monthFormat.format(now);
        int age = Integer.parseInt(nowYear) - Integer.parseInt(birthYear);
        if (nowMonth.compareTo(birthMonth) < 0) {
            age--;
        }
        if (age < 0) {
            age = 0;
        }

        return age + "";
    }
    /**
     * 从时间戳(秒)转化到时间 return 时间
     */

    public static String formatTime(String second, String format) {

        // A null pattern falls back to minutes precision, "yyyy-MM-dd HH:mm".
        if (format == null) {
            format = "yyyy-MM-dd HH:mm";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            // The string is read as a decimal number of seconds and scaled to milliseconds, so
            // "1.5" means 1500 ms. Unparsable text or a bad pattern returns "" instead of
            // throwing.
            return sdf.format(Double.parseDouble(second) * 1000);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Unlike the String overload, this one is not scaled: the value is formatted as milliseconds
     * directly.
     */
    public static String formatTime(long second, String format) {

        if (format == null) {
            format = "yyyy-MM-dd HH:mm";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.format(second);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 时间戳 to 时间
     *
     * @return
     */
    public static String formatTime(String second) {
        // This uses the String overload, so the input is seconds; DATA_TIME is read at call time.
        return formatTime(second, DATA_TIME);
    }

    /**
     * 时间戳 to 时间
     *
     * @return
     */
    public static String formatTime(long second) {
        // This uses the long overload, so the value is taken as milliseconds.
        return formatTime(second, DATA_TIME);
    }


    /**
     * 获取时间或日期
     * Sample: yyyyMMdd,yyyy-MM-dd
     */
    public static String getDateTimeString(String format) {
        // An invalid pattern is caught, and the method then returns null rather than an empty
        // string.
        Calendar ca = Calendar.getInstance();
        String nowTime = null;
        try {
            if (ca == null) {
                ca = Calendar.getInstance();
            }
            SimpleDateFormat df = new SimpleDateFormat(format);
            nowTime = df.format(ca.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * Formats the current moment and parses it straight back through data, so the result is the
     * current time as a seconds string, with sub-second precision lost.
     */
    public static String getTime() {    //2016"年"06"月"17日18"时"24分26秒
        return data(new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒").format(new Date(System.currentTimeMillis())));
    }

    public static String data(String data) {      //将格式化时间转换成utc时间戳
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
        String utc = null;
        try {
            // Keeping the first ten digits of the millisecond count turns a 13-digit value into
            // whole seconds. A parse failure leaves utc null, and null is returned.
            utc = String.valueOf(format.parse(data).getTime()).substring(0, 10);
            Log.d("--444444---", utc);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return utc;
    }

    /**
     * The input is milliseconds, and hours are not wrapped at a day. For example, 3661000 gives
     * "01:01:01" and 90000000 gives "25:00:00".
     */
    public static String getHMS(long date) {
        long hour = date / 60 / 60 / 1000;
        long minute = (date - hour * 60 * 60 * 1000) / 60 / 1000;
        long seconds = (date - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
        String time = "";
        if (hour < 10) {
            time = "0" + hour + ":";
        } else {
            time = hour + ":";
        }
        if (minute < 10) {
            time += "0" + minute + ":";
        } else {
            time += minute + ":";
        }
        if (seconds < 10) {
            time += "0" + seconds;
        } else {
            time += seconds;
        }
        return time;
    }

    /**
     * getHMS with a leading "00:00" shortened to "00", so 59000 gives "00:59" while 3661000 still
     * gives "01:01:01".
     */
    public static String getShortHMS(long date) {
        return getHMS(date).replaceFirst("^00:00", "00");
    }


    public static String DATA_TIME = "yyyy-MM-dd HH:mm";
    public static String DATA_TIME_LENGTH = "hh:mm:ss";
    public static String DATA_TIME1 = "yyyy/MM/dd";
    public static String DATA_TIME_2 = "yyyy-MM-dd";
    public static String DATA_TIME_3 = "yyyy.MM.dd";


    public static String getDataTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(System.currentTimeMillis()));
    }

    // 得到当前时间
    public static String getDataTime(String format) {
        // A zero-day offset means the current date in the given pattern.
        return getDataTimeAddDay(format, 0);
    }

    /**
     * Shifts the current local date by day days, which may be negative, before formatting.
     */
    public static String getDataTimeAddDay(String format, int day) {
        Calendar nowTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        nowTime.add(Calendar.DATE, day);
        LogUtil.e("time-->" + sdf.format(nowTime.getTime()));
        return sdf.format(nowTime.getTime());
    }

    /**
     * The result is milliseconds, not seconds, as a string; text that does not match DATA_TIME
     * returns "".
     */
    public static String date2TimeStamp(String date_str) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATA_TIME);
            return String.valueOf(format.parse(date_str).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String FOMATER_DATE = "MMM dd,yyyy hh:mm:ss aaa";
    public static String FOMATER_DATE_1 = "yyyyMMddHHmmss";

    /**
     * The input is milliseconds. Below one hour the result is mm:ss, so 125000 gives "02:05";
     * otherwise it is HH:mm:ss, so 3725000 gives "01:02:05".
     */
    public static String format(long t) {
        if (t < 60 * 60 * 1000) {
            return getString(t % (60 * 60 * 1000) / (60 * 1000)) + ":" + getString(t % (60 * 1000) / 1000);
        }
        return getString(t / (60 * 60 * 1000)) + ":" + getString(t % (60 * 60 * 1000) / (60 * 1000)) + ":" + getString(t % (60 * 1000) / 1000);
    }

    /**
     * Zero or any negative value becomes "00", and values from 1 to 9 get a leading zero.
     */
    private static String getString(long t) {
        if (t > 0) {
            if (t < 10) {
                return "0" + t;
            } else {
                return t + "";
            }
        }
        return "00";
    }

    /**
     * The argument is subtracted from the current year. If the current year is Y and the argument
     * is "30", the result is 1 January of Y-30 at local midnight, in seconds. A failed parse
     * returns "".
     */
    public static String getBirthdayTimeStamp(String year) {
        Calendar calendar = Calendar.getInstance();
        int age = calendar.get(Calendar.YEAR) - Integer.parseInt(year);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(age + "-01-01");
            return date.getTime() / 1000 + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Text that does not match "yyyy-MM-dd HH:mm" yields the current time instead of null.
     */
    public static Date parse(String str_date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = format.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        return date;
    }

    //get the time of video
    public static String getTime(int time) {
        //seconds
        if (time < 10) {
            // The input is whole seconds, and every field is zero-padded to two digits. Under an
            // hour the form is mm:ss, so 75 gives "01:15"; from 3600 on it is hh:mm:ss.
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else if (time < 3600) {//mm:ss
            int m = time / 60;
            int s = time - m * 60;
            if (m < 10) {
                if (s < 10) {
                    return "0" + m + ":0" + s;
                }
                return "0" + m + ":" + s;
            } else {
                if (s < 10) {
                    return m + ":0" + s;
                }
                return m + ":" + s;
            }
        } else {
            // d holds the seconds left after whole hours, so 3725 gives h=1, m=2 and s=5, returned
            // as "01:02:05".
            int h = time / 3600;
            int d = time - h * 3600;
            int m = d / 60;
            int s = d - m * 60;
            if (h < 10) {//0h:mm:ss
                if (m < 10) {//0h:0m:ss
                    if (s < 10) {//0h:0m:0s
                        return "0" + h + ":0" + m + ":0" + s;
                    }
                    return "0" + h + ":0" + m + ":" + s;
                } else {//0h:m:ss
                    if (s < 10) {
                        return "0" + h + ":" + m + ":0" + s;
                    }
                    return "0" + h + ":" + m + ":" + s;
                }
            } else {//h:mm:ss
                if (m < 10) {//h:0m:ss
                    if (s < 10) {//h:0m:0s
                        return h + ":0" + m + ":0" + s;
                    }
                    return h + ":0" + m + ":" + s;
                } else {//h:m:ss
                    if (s < 10) {
                        return h + ":" + m + ":0" + s;
                    }
                    return h + ":" + m + ":" + s;
                }
            }

        }
    }

    /**
     * The timestamp is in seconds, and 0 yields "". Each range picks a fixed resource string, so a
     * gap of 4000 seconds falls in the "1 hour" bucket. A future timestamp gives a negative gap
     * and counts as now. The last bucket is chosen once the gap reaches exactly 259200.
     */
    public static String formatSimpleLocal(long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        long currentSeconds = System.currentTimeMillis() / 1000;

        String timekeeping = "";
        long gap = (currentSeconds - timestamp);
        if (gap <= 30 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_last_time_now);
        } else if (gap <= 1 * 60 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_last_time_30_minutes);
        } else if (gap <= 6 * 60 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_last_time_1_hour);
        } else if (gap <= 24 * 60 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_last_time_6_hour);
        } else if (gap < 3 * 24 * 60 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_last_time_1_day);
        } else {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_last_time_3_day);
        }
        return timekeeping;
    }

    /**
     * The timestamp is in seconds, and 0 counts as now. Each bucket passes a fixed number, not one
     * derived from the gap, so a gap of 600 seconds gives the minutes text with 59 and a gap of
     * 10000 gives the hours text with 23. Anything older than three days is shown as a yyyy-MM-dd
     * date.
     */
    public static String formatSimpleForComment(long timestamp) {
        if (timestamp == 0) {
            return ResourceUtil.getStringFromRes(R.string.text_last_time_now);
        }
        long currentSeconds = System.currentTimeMillis() / 1000;

        String timekeeping = "";
        long gap = (currentSeconds - timestamp);
        if (gap <= 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_last_time_now);
        } else if (gap <= 2 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_minutes_ago, 1);
        } else if (gap <= 60 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_minutes_ago, 59);
        } else if (gap <= 2 * 60 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_hours_ago, 1);
        } else if (gap <= 24 * 60 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_hours_ago, 23);
        } else if (gap <= 2 * 24 * 60 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_days_ago, 1);
        } else if (gap <= 3 * 24 * 60 * 60) {
            timekeeping = ResourceUtil.getStringFromRes(R.string.text_days_ago, 2);
        } else {
            timekeeping = formatDate(timestamp * 1000, DATA_TIME_2);
        }
        return timekeeping;
    }

    /**
     * The timestamp is in milliseconds, and 0 yields "".
     */
    public static String formatTimeLocal(long timestamp) {
        if (timestamp == 0) {
            return "";
        }

        // Day numbers are counted from the epoch with plain division, so a day changes at UTC
        // midnight. Today and yesterday are decided by that count, while the displayed HH:mm uses
        // the default time zone.
        int daysAgo = (int) (timestamp / (24 * 60 * 60 * 1000));
        int daysNow = (int) (System.currentTimeMillis() / (24 * 60 * 60 * 1000));

        if (daysAgo == daysNow) {
            return formatDate(timestamp, "HH:mm");
        } else if ((daysAgo + 1) == daysNow) {
            return String.format(AppUtil.getApp().getString(R.string.rc_yesterday_format), TimeUtils.formatDate(timestamp, "HH:mm"));
        }
        return TimeUtils.formatDate(timestamp, "yyyy-MM-dd");
    }

    public static String formatDate(long timeStamp) {
        return formatDate(timeStamp, DATE_FORMAT);
    }

    /**
     * A new formatter is created on every call, and the value is taken as milliseconds.
     */
    public static String formatDate(long timeStamp, String fromat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fromat);
        return simpleDateFormat.format(new Date(timeStamp));
    }

    public static String DATE_FORMAT = "HH:mm";

    /**
     * 获取时间戳
     *
     * @param interval
     * @return
     */
    public static long getTimeStamp(int interval) {
        // Returns the current moment moved by interval local calendar days, in milliseconds; a
        // negative interval moves backwards.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, interval);
        Date date = calendar.getTime();
        return date.getTime();
    }

    /**
     * Both values are milliseconds. They must lie less than a day apart and also fall on the same
     * local day number, so two instants on either side of local midnight give false.
     */
    public static boolean isSameDay(long todayTs, long otherDayTs) {
        long s = todayTs - otherDayTs;
        return s < 86400000 && s > -86400000 && (millis2Days(todayTs) == millis2Days(otherDayTs));
    }

    private static long millis2Days(long millis) {
        // Adding the default zone's offset at that instant shifts the epoch count so that division
        // by 86400000 counts local days.
        return (millis + TimeZone.getDefault().getOffset(millis)) / 86400000;
    }

    public static String formatExpireTime(long timeStamp) {
        // The expiry time is in seconds and is shown as a yyyy-MM-dd date.
        return formatDate(timeStamp * 1000, DATA_TIME_2);
    }

    /**
     * Hours are shown only when non-zero, and minutes and seconds are always two digits, so 125
     * gives "02:05" and 3725 gives "01:02:05".
     */
    public static String formatVideoLength(long timeSeconds) {
        long hour = timeSeconds / 3600;
        timeSeconds = timeSeconds - hour * 3600;
        long minute = timeSeconds / 60;
        timeSeconds = timeSeconds - minute * 60;
        StringBuilder builder = new StringBuilder();
        if (hour > 0) {
            if (hour < 10) {
                builder.append("0").append(hour + "").append(":");
            } else {
                builder.append(hour + "").append(":");
            }
        }
        if (minute < 10) {
            builder.append("0").append(minute + "").append(":");
        } else {
            builder.append(minute + "").append(":");
        }

        if (timeSeconds < 10) {
            builder.append("0").append(timeSeconds + "");
        } else {
            builder.append(timeSeconds + "");
        }
        return builder.toString();
    }

    /**
     * 格式化成时：分：秒的字符串
     *
     * @param seconds
     * @return
     */
    public static String formatVideoFullLength(int seconds) {
        //秒
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        // Every field has at least two digits, so 3725 gives "01:02:05"; hours at 100 or more
        // simply use more digits.
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 得到抽奖时时间格式化的展示
     *
     * @param chance_time          服务器返回的锁定中，剩余的时间秒像
     * @param interval_pick_result 上一次抽奖结果返回的时间戳
     * @return
     */
    public static String getLockTimeWithTime(int chance_time, int interval_pick_result) {
        // A zero pick timestamp short-circuits to an all-zero display.
        if (interval_pick_result == 0) {
            return "00:00:00";
        }
        long currentSecond = System.currentTimeMillis() / 1000;
        // This is the seconds elapsed since the last pick, plus the remaining lock time. For
        // example, 100 seconds elapsed plus a chance_time of 50 gives 150, shown as "00:02:30".
        int delt = (int) currentSecond - interval_pick_result;
        delt += chance_time;

        // 秒
        int hour = delt / 3600;
        int minute = delt % 3600 / 60;
        int second = delt % 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    // 录制时长(秒)格式化为 mm:ss
    public static String getRecordTimer(int time) {
        // Under a minute the result is "00:ss", and under an hour it is "mm:ss", so 75 gives
        // "01:15". Values of 3600 or more return "".
        if (time < 60) {
            return "00:" + getTimer60(time);
        } else if (time < 60 * 60) {
            int m = time / 60;
            int s = time % 60;
            return getTimer60(m) + ":" + getTimer60(s);
        } else if (time < 60 * 60) {
            int h = time / 3600;
            int m = time % 3600 / 60;
            int s = time % 60;
            return h + ":" + getTimer60(m) + ":" + getTimer60(s);
        }
        return "";
    }

    public static String getTimer60(int time) {
        if (time < 10) {
            return "0" + time;
        }
        return time + "";
    }

    public static String EXPENSE_DETAIL_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String END_LIVE_TIME_FORMAT = "dd-MM-yyyy HH:mm";

    public static String getExpenseDetailTimeFormat(long textTime) {
        SimpleDateFormat format = new SimpleDateFormat(EXPENSE_DETAIL_TIME_FORMAT);
        return format.format(new Date(textTime * 1000));
    }

    /**
     * Rounds up to whole days, so 1 gives 1, 86400 gives 1, 86401 gives 2 and 0 gives 0.
     */
    public static int getDaysBySecond(int second) {
        double da = 24 * 60 * 60;
        return (int) Math.ceil(second / da);
    }

    /**
     * Waits the given delay on the io scheduler, then calls fun.run once on the main thread.
     * Disposing the returned Disposable before the delay ends stops fun from running.
     */
    public static Disposable timer(Runnable fun, long milliseconds) {

        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    fun.run();
                });
    }

}
