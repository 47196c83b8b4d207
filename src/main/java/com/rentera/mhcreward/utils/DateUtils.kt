/*
 * Formats timestamps as strings: two functions use the current time, and getDMY formats a given
 * date.
 */
package com.rentera.mhcreward.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time formatting helpers.
 */
object DateUtils {
    fun getFormattedCurrentTime(): String {
        return SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
        ).format(System.currentTimeMillis())
    }

    /**
     * Uses the default locale, so the AM/PM marker depends on it, and unlike getDMY the day and
     * month are not zero-padded.
     */
    fun getCurrentDateTime(): String {
        return SimpleDateFormat(
            "d-M-yy h-mm-a"
        ).format(System.currentTimeMillis())
    }

    fun getDMY(date: Date): String {
        return SimpleDateFormat(
            "dd-MM-yyyy",
            Locale.ENGLISH
        ).format(date)
    }
}
