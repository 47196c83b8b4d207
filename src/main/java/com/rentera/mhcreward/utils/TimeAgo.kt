package com.rentera.mhcreward.utils

import android.content.Context
import android.text.format.DateUtils
import java.util.Date

/**
 * Tells how long ago a date was, such as "5 minutes ago".
 */
class TimeAgo {

    /**
     * The text follows the default locale, which AppContextWrapper sets from the chosen language
     * when the context is made.
     */
    @Suppress("UNUSED_PARAMETER")
    fun locale(ctx: Context): TimeAgo = this

    fun getTimeAgo(date: Date): String = DateUtils.getRelativeTimeSpanString(
        date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
    ).toString()
}
