package jp.ralvivo.app.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.ralvivo.app.common.log.EAPLogger;

public class DateTimeUtil {

    /**
     * UNIX秒の日付表示
     * @param datetime UNIX秒
     * @return 日付文字列
     */
    public static String dateFormat(String datetime) {
        // Formats as year/month/day with zero-padded month and day, in the Japanese locale.
        return dateFormat(datetime, "yyyy/MM/dd", Locale.JAPAN);
    }

    /**
     * UNIX秒指定のフォーマット、ロケールで表示
     * @param datetime UNIX秒
     * @param dateFormat フォーマット
     * @param locale ロケール
     * @return 日付文字列
     */
    public static String dateFormat(String datetime, String dateFormat, Locale locale) {
        // On null or unparsable input this returns the literal text "null", not a null reference.
        String str = "null";
        if (datetime != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
                // Seconds are converted to milliseconds, so 1700000000 becomes 1700000000000.
                str = sdf.format(Long.valueOf(datetime) * 1000);
            } catch (Exception e) {
                EAPLogger.e(e.getMessage());
            }
        }
        return str;
    }

    /**
     * 現在日付表示
     * @param dateFormat 表示フォーマット
     * @param locale ロケール
     * @return 日付文字列
     */
    public static String dateFormatNow(String dateFormat, Locale locale) {
        String str = "null";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
            str = sdf.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            EAPLogger.e(e.getMessage());
        }
        return str;
    }
}
