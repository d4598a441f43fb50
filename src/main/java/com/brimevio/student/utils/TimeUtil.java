/*
 * Formats timestamps and durations into display strings. Most getStrTime variants take a decimal
 * string of epoch seconds, while timeMD and timeHM take milliseconds. The long-based helpers pass
 * their seconds through formatDate, which gets a formatter for the pattern from a per-thread map.
 * All formatting uses the default time zone, and getTime(int) renders a second count as a
 * zero-padded Chinese hours/minutes/seconds string.
 */
package com.brimevio.student.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 时间工具
 * description : 时间工具
 */
public class TimeUtil {

    public static final String YEAR_MONTH_DAY = "yyyy-MM-dd";
    public static final String YEAR_MONTH_DAY2 = "yyyy年MM月dd日";
    public static final String YEAR_MONTH_DAY3 = "yyyy.MM.dd";
    public static final String YEAR_MONTH_BY_DOT = "yyyy.M";
    public static final String YEAR_MONTH_DAY_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String YEAR_MONTH_DAY_SECOND2 = "yyyy/MM/dd HH:mm:ss";
    public static final String YEAR_MONTH_DAY_SECOND3 = "yyyy年MM月dd日 HH时mm分ss秒";
    public static final String YEAR_MONTH_DAY_SECOND4 = "yyyy-MM-dd HH:mm";
    public static final String YEAR_MONTH_DAY_SECOND5 = "HH:mm";
    public static final String YEAR_MONTH_DAY_SECOND6 = "HH:mm:ss";
    /**
     * SimpleDateFormat is not thread-safe, so formatters are kept in a map that belongs to each
     * thread and is keyed by pattern.
     */
    private static ThreadLocal<Map<String, SimpleDateFormat>> sThreadLocal = new ThreadLocal<>();
    private static SimpleDateFormat dateFormat;

    /**
     * Looks up the pattern in the current thread's map. When no formatter is found, it creates one
     * with the default locale and puts it in that map.
     */
    private static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat dateFormat;
        Map<String, SimpleDateFormat> map = sThreadLocal.get();
        if (map == null) {
            map = new HashMap<>();
        }
        dateFormat = map.get(pattern);
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            map.put(pattern, dateFormat);
        }
        return dateFormat;
    }

    /**
     * Returns null when either the date or the pattern is null, instead of throwing.
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        if (pattern == null) {
            return null;
        }
        return getDateFormat(pattern).format(date);
    }


    /**
     * The string holds epoch seconds and is scaled by 1000 to milliseconds. Long.valueOf throws
     * NumberFormatException for non-numeric or null input.
     */
    public static String getStrTime(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long l = Long.valueOf(timeStamp);
        String America_three = sdf.format(new Date(l * 1000));
        return America_three;
    }

    /**
     * The parameter shadows the YEAR_MONTH_DAY constant, so any pattern passed in is used as is.
     */
    public static String getStrTime(String timeStamp, String YEAR_MONTH_DAY) {
        SimpleDateFormat sdf = new SimpleDateFormat(YEAR_MONTH_DAY);
        long l = Long.valueOf(timeStamp);
        String America_three = sdf.format(new Date(l * 1000));
        return America_three;
    }

    public static String getStrTime2(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        long l = Long.valueOf(timeStamp);
        String America_three = sdf.format(new Date(l * 1000));
        return America_three;
    }

    public static String getStrTime3(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long l = Long.valueOf(timeStamp);
        String America_three = sdf.format(new Date(l * 1000));
        return America_three;
    }

    public static String getStrTime4(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long l = Long.valueOf(timeStamp);
        String America_three = sdf.format(new Date(l * 1000));
        return America_three;
    }

    /**
     * Takes a Date directly and omits the year.
     */
    public static String getCurrentTime2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(date);
    }

    public static String getTime(long second) {
        return formatDate(new Date(second * 1000), YEAR_MONTH_DAY_SECOND4);
    }

    public static String getTime1(long second) {
        return formatDate(new Date(second * 1000), YEAR_MONTH_DAY_SECOND6);
    }

    /**
     * Joins the two dates, each given in seconds, with a hyphen in yyyy.MM.dd form.
     */
    public static String getStartAndEndTime(long start, long end) {
        return formatDate(new Date(start * 1000), YEAR_MONTH_DAY3) + "-" + formatDate(new Date(end * 1000), YEAR_MONTH_DAY3);
    }

    /**
     * Unlike getStrTime, this method reads the string as milliseconds and does not multiply it.
     */
    public static String timeMD(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        long l = Long.valueOf(timeStamp);
        String America_three = sdf.format(new Date(l));
        return America_three;
    }

    /**
     * Also expects milliseconds, and formats the hour and minute of the day.
     */
    public static String timeHM(String timeStamp) {
        // The pattern's leading space appears in the output.
        SimpleDateFormat sdf = new SimpleDateFormat(" HH时mm分");
        long l = Long.valueOf(timeStamp);
        String America_three = sdf.format(new Date(l));
        return America_three;
    }

    /**
     * Turns a count of seconds into a duration string, padding each part below 10 with a zero. For
     * example, 3725 splits into 1 hour with 125 seconds left, then 2 minutes and 5 seconds, which
     * gives "01小时02分钟05秒". Hours never roll over into days.
     */
    public static String getTime(int time) {

        // Values below 10 give a single padded field, so 5 becomes "05秒".
        if (time < 10) {
            return "0" + time + "秒";
        } else if (time < 60) {
            return time + "秒";
        } else if (time < 3600) {
            // For example, 125 gives 2 minutes and 5 seconds, which becomes "02分钟05秒".
            int minutes = time / 60;
            int second = time - 60 * minutes;
            if (minutes < 10) {
                if (second < 10) {
                    return "0" + minutes + "分钟" + "0" + second + "秒";
                } else {
                    return "0" + minutes + "分钟" + second + "秒";
                }
            } else {
                if (second < 10) {
                    return minutes + "分钟" + "0" + second + "秒";
                } else {
                    return minutes + "分钟" + second + "秒";
                }
            }
        } else {
            int hour = time / 3600;
            int minitue = (time - 3600 * hour);
            int minutes = minitue / 60;
            int second = minitue - 60 * minutes;
            if (hour < 10) {
                if (minutes < 10) {
                    if (second < 10) {
                        return "0" + hour + "小时" + "0" + minutes + "分钟" + "0" + second + "秒";
                    }
                    return "0" + hour + "小时" + "0" + minutes + "分钟" + second + "秒";
                } else {
                    if (second < 10) {
                        return "0" + hour + "小时" + minutes + "分钟" + "0" + second + "秒";
                    }
                    return "0" + hour + "小时" + minutes + "分钟" + second + "秒";
                }
            } else {
                if (minutes < 10) {
                    if (second < 10) {
                        return hour + "小时" + "0" + minutes + "分钟" + "0" + second + "秒";
                    }
                    return hour + "小时" + "0" + minutes + "分钟" + second + "秒";
                } else {
                    if (second < 10) {
                        return hour + "小时" + minutes + "分钟" + "0" + second + "秒";
                    }
                    return hour + "小时" + minutes + "分钟" + second + "秒";
                }
            }
        }
    }
}
