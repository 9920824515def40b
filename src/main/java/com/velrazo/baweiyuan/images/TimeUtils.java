/*
 * Builds a new formatter on each call, since one SimpleDateFormat must not be used from several
 * threads at once. Locale.US keeps the digits ASCII.
 */
package com.velrazo.baweiyuan.images;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    /**
     * 当前时间，可用作文件名，例如 20240101_120000_123
     */
    public static String getTimeString() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
