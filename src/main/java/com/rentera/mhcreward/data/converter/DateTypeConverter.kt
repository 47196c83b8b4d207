/*
 * Lets Room store java.sql.Date values as epoch-millisecond Long columns; null converts to null in
 * both directions.
 */
package com.rentera.mhcreward.data.converter

import androidx.room.TypeConverter
import java.sql.Date

class DateTypeConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value != null) {
            Date(value)
        } else {
            null
        }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

}
