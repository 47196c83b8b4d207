/*
 * Date formatting helpers, Calendar field accessors and a date picker dialog that reports the
 * chosen day's start or end along with a time one day later.
 */
package com.rentera.mhcreward.extensions

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.toDDMMYYYY(): String {
    // Locale.ENGLISH keeps the digits and separators the same on every device locale.
    return SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(this)
}

fun Date.toServerTime(): String {
    // T and Z are quoted, so they are literal characters; the time is formatted in UTC to match Z.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(this)
}

val Calendar.year : Int
get() = this.get(Calendar.YEAR)

/**
 * Zero-based like Calendar.MONTH (January is 0), which is the form DatePickerDialog takes and
 * returns.
 */
val Calendar.month : Int
    get() = this.get(Calendar.MONTH)

val Calendar.dayOfMonth : Int
    get() = this.get(Calendar.DAY_OF_MONTH)

fun Calendar.addOneDay() : Long{
    // Changes this calendar in place before reading its time.
    this.add(Calendar.DAY_OF_MONTH,1)
    return this.time.time
}

fun Context.showCalendarDialog(isFromDate : Boolean = false,
                               tomorrowDate : Long = 0L,onDateSet : (java.sql.Date, Long) -> Unit){
    val calendar = Calendar.getInstance()
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int,
                                             dayOfMonth: Int ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // A from-date starts at 00:00:00.000; any other date is set to 23:00:00.000 of the
            // chosen day.
            calendar[Calendar.HOUR_OF_DAY] = if (isFromDate) 0 else 23
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // Arguments run left to right, so the sql Date is built before addOneDay moves the
            // same calendar; the second value is exactly one day later.
            onDateSet(java.sql.Date(calendar.time.time), calendar.addOneDay())
        }
    val dialog = DatePickerDialog(
        this, dateSetListener,
        calendar.year,
        calendar.month, calendar.dayOfMonth
    )

    // Days before tomorrowDate, given in epoch milliseconds, cannot be picked.
    dialog.datePicker.minDate = tomorrowDate
    dialog.show()
}


/**
 * Lets a nullable sql Date be null-checked in a call chain.
 */
fun java.sql.Date?.isNotNull(): Boolean{
    return this != null
}

fun java.sql.Date?.isNull(): Boolean{
    return this == null
}
