/*
 * Advances the passed calendar by one day and returns its new time in epoch milliseconds.
 */
package com.rentera.mhcreward.extensions

import java.util.Calendar

object CalendarUtil {
    private var copyCalendar: Calendar? = null
    fun plusOneDay(cal: Calendar): Long {
        // Stores the same object, not a copy, so the caller's calendar moves too.
        copyCalendar = cal
        copyCalendar?.let {
            it.add(Calendar.DAY_OF_MONTH, 1)
            return it.time.time
        } ?: run {
            return 0
        }
    }
}
