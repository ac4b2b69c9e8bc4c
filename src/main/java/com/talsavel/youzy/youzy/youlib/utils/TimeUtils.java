/*
 * Converts between millisecond timestamps, Date objects and formatted strings, measures
 * differences in a caller-given unit expressed as milliseconds per unit, and builds relative
 * elapsed-time text. Every parse or format builds its own SimpleDateFormat, using either the
 * caller's pattern or DEFAULT_FORMAT. The shift helpers combine toMillis with formatMillis, and
 * relative text flows from formatTime through formatRelative into relativeUnitText. A
 * ParseException makes parseToMillis return -1, while parseAnyDate and parseDefault catch any
 * exception and return 0.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import com.talsavel.aky.StringDecoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间日期格式化
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class TimeUtils {

    public static final int MILLIS_PER_SECOND = 1000;

    public static final int MILLIS_PER_HOUR = 3600000;

    public static final int MILLIS_PER_MINUTE = 60000;

    public static final int MILLIS_PER_DAY = 86400000;

    // A year is taken as 365 days with no leap-year adjustment.
    public static final long MILLIS_PER_YEAR = 365L * MILLIS_PER_DAY;

    // A one-millisecond unit, the last entry of the default unit list in relativeUnitText.
    public static final int ONE = 1;

    // 2628000000 equals 365 * 86400000 / 12, the average month of a 365-day year (about 30.4
    // days).
    public static final long MILLIS_PER_MONTH = 2628000000L;
    public static final String DEFAULT_FORMAT = StringDecoder.decode("");

	private TimeUtils() {
        // Throwing here stops even reflective instantiation; the class holds only static members.
        throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

    /**
     * 返回时间差
     */
    public static long elapsedSince(long l, int unit) {
        // Because diffUnits takes the absolute difference, a timestamp in the future also gives a
        // positive count.
        long now = System.currentTimeMillis();
        return diffUnits(now, l, unit);
    }

    public static long diffUnits(long early, long later, int unit) {
        return toUnits(Math.abs(early - later), unit);
    }

    private static long toUnits(long diff, int unit) {
        // Integer division truncates: 119999 ms with unit 60000 gives 1.
        return diff / unit;
    }

    private static long toMillis(long time, int unit) {
        return time * unit;
    }

    public static String shiftFormattedString(String time, String format, long duration, @TimeAnnotation int unit) {
        // If parsing fails, the -1 returned by parseToMillis is shifted and formatted as if it
        // were a real instant.
        long millis = parseToMillis(time, format);
        long otherMillis = toMillis(duration, unit);
        return formatMillis(millis + otherMillis, format);
    }

    /**
     * 取得两个时间之间的差值，之后根据TimeUnit计算
     */
    public static long unitsBetween(String timeEarlier, String timeLater, int unit, String format) {
        long earlier = parseToMillis(timeEarlier, format);
        long later = parseToMillis(timeLater, format);
        long diff = Math.abs(earlier - later);
        return toUnits(diff, unit);
    }
    public static String nowFormatted() {
        long now = System.currentTimeMillis();
        return formatMillis(now, DEFAULT_FORMAT);
    }
    public static String formatDate(Date date, String format) {
        // A fresh SimpleDateFormat per call keeps this non-thread-safe class from being shared
        // across threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String formatDefault(long time) {
        // Goes through formatTime, so the result is relative text unless the time lies at least
        // 365 days in the past.
        return formatTime(time, DEFAULT_FORMAT);
    }
    public static long now() {
        return System.currentTimeMillis();
    }
    @Deprecated
    public static long parseDefault(String time) {
        long result;
        try {
            Calendar calendar = Calendar.getInstance();
            // Unlike parseToMillis, any failure, including null input, yields 0 rather than -1.
            calendar.setTime(new SimpleDateFormat(DEFAULT_FORMAT).parse(time));
            result = calendar.getTimeInMillis();
        } catch (Exception e) {
            result = 0L;
        }
        return result;
    }
    public static long unitsSinceString(String time, int unit) {
        // The current time is round-tripped through DEFAULT_FORMAT so both sides are parsed with
        // the same pattern.
        return unitsBetween(nowFormatted(), time, unit, DEFAULT_FORMAT);
    }

    public static long parseAnyDate(String string) {
        if (StringUtils.isEmpty(string))
            return 0;
        String str = string.toLowerCase();
        SimpleDateFormat simpleDateFormat = null;
        // The lowercase copy is used only to choose a pattern; the original string is what gets
        // parsed. The first three branches also set a decoded time zone, while the fallback uses
        // the default zone.
        if (str.contains(StringDecoder.decode("")) && str.contains(StringDecoder.decode(""))) {
            if (str.contains(StringDecoder.decode("")))
                simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
            else {
                simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
            }
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        } else if (str.contains(StringDecoder.decode("")) && !str.contains(StringDecoder.decode(""))) {
            simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        } else if (!str.contains(StringDecoder.decode("")) && str.contains(StringDecoder.decode(""))) {
            simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        } else {
            simpleDateFormat = new SimpleDateFormat(DEFAULT_FORMAT);
        }
        try {
            return simpleDateFormat.parse(string).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeAnnotation{}


    /**
     * 格式化时间
     * @param time
     * @param format
     * @return
     */
    public static String formatTime(long time, String format) {
        return formatRelative(time, format, null, null);
    }

    public static String formatRelative(long time, String format, long[] timeUnits, String[] names) {
        // Null or length-mismatched arrays are replaced together with four units, month down to
        // minute.
        if (timeUnits == null || names == null || timeUnits.length != names.length) {
            names = new String[]{StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")};
            timeUnits = new long[]{MILLIS_PER_MONTH, MILLIS_PER_DAY, MILLIS_PER_HOUR, MILLIS_PER_MINUTE};
        }
        long now = System.currentTimeMillis();
        long span = now - time;
        // A future time gives a negative span and therefore also lands in this under-a-minute
        // branch.
        if (span < MILLIS_PER_MINUTE) {
            return StringDecoder.decode("");
        } else if (span >= MILLIS_PER_YEAR) {
            if (StringUtils.isEmpty(format)) {
                format = DEFAULT_FORMAT;
            }

            return formatMillis(time, format);
        }
        // A two-hour span of 7200000 skips month and day, then 7200000 - 3600000 > 0 picks hours:
        // 2 plus names[2].
        return relativeUnitText(now - time, timeUnits, names);
    }

    public static String relativeText(long time) {
        // Here time is a duration in milliseconds, not a timestamp.
        return relativeUnitText(time, null, null);
    }

    public static String relativeUnitText(long time, long[] timeUnits, String[] names) {
        if (timeUnits == null || names == null || timeUnits.length != names.length) {
            // 使用默认单位；只有未传入名称时才使用默认名称
            String[] defaultNames = new String[]{StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")};
            if (names == null) {
                names = defaultNames;
            }
            timeUnits = new long[]{MILLIS_PER_MONTH, MILLIS_PER_DAY, MILLIS_PER_HOUR, MILLIS_PER_MINUTE, MILLIS_PER_SECOND, ONE};
        }
        // The first unit strictly smaller than time wins, so units must run from largest to
        // smallest: exactly 3600000 is not above an hour and comes out as 60 minutes, 90000 gives
        // 1 minute, and zero or negative time returns an empty string.
        for (int i = 0, len = timeUnits.length; i < len; ++i) {
            long span = time - timeUnits[i];
            if (span > 0) {
                return time / timeUnits[i] + names[i];
            }
        }
        return "";
    }

    public static long getMillis(Date date) {
        return date.getTime();
    }

    public static String shiftFormattedDate(Date date, String format, long duration, @TimeAnnotation int unit) {
        long millis = getMillis(date);
        long otherMillis = toMillis(duration, unit);
        return formatMillis(millis + otherMillis, format);
    }

    public static long parseToMillis(String time, String format) {
        // Uses the default locale; only ParseException is caught, so other exceptions propagate.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String formatDefaultDate(Date date) {
        return formatDate(date, DEFAULT_FORMAT);
    }

    public static long parseDefaultMillis(String time) {
        return parseToMillis(time, DEFAULT_FORMAT);
    }

    public static String formatMillis(long time, String format) {
        // Formats in the default locale and the JVM default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(time));
    }


    public static String shiftMillisFormatted(long timeInMillis, String format, long duration, @TimeAnnotation int unit) {
        return formatMillis(timeInMillis + toMillis(duration, unit), format);
    }

    @Deprecated
    public static String friendlyTime(String time) {
        // Any input parseAnyDate accepts is rewritten into DEFAULT_FORMAT and parsed back, so the
        // thresholds below work on one representation.
        time = formatMillis(parseAnyDate(time),DEFAULT_FORMAT);
        long ct = parseDefaultMillis(time);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // The decoded year pattern must produce only digits for Integer.valueOf to succeed; any
        // earlier calendar year returns absolute formatting at once.
        int year = Integer.valueOf(formatMillis(ct, StringDecoder.decode("")));
        if (currentYear>year)
            return formatMillis(ct, StringDecoder.decode(""));
        long diff = (System.currentTimeMillis() - ct) / 1000;
        if (diff < 60) {
            return StringDecoder.decode("");
        }
        //1.经过的分钟
        int minute = (int) (diff / 60);
        if (minute < 60) {
            return minute + StringDecoder.decode("");
        }
        //2.经过的小时
        int hour = (int) (diff / 3600);
        if (hour < 24) {
            return hour + StringDecoder.decode("");
        }
        //3.经过的天数
        int day = (int) (diff / (3600 * 24));
        if (day <= 1) {
            return StringDecoder.decode("");
        }
        if (day > 1 && day <= 10) {
            return day + StringDecoder.decode("");
        }
        return formatMillis(ct, StringDecoder.decode(""));
    }

    public static String shiftDefaultFormattedString(String time, long duration, @TimeAnnotation int unit) {
        return shiftFormattedString(time, DEFAULT_FORMAT, duration, unit);
    }
}
