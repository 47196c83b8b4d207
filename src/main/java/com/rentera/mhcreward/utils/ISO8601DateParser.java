/*
 * Turns ISO 8601-style timestamp strings into display strings, and formats a Date back into an
 * ISO-style string. Each display method first runs its input through parse, which rewrites the
 * trailing zone so that SimpleDateFormat's z pattern can read it. A ParseException is printed and
 * yields an empty string. getFormattedDateAndTime joins getFormattedDate and getFormattedTime,
 * while toString goes the other way and renders a Date in UTC.
 */
package com.rentera.mhcreward.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class ISO8601DateParser {

    /**
     * Indexed by month number minus one, so getDateTime type 1 gets English month names whatever
     * the device locale is.
     */
    static String[] monthArray = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Input must carry milliseconds and end in either "Z" or a six-character offset such as
     * "+05:30", which becomes "GMT+05:30" before parsing.
     */
    public static Date parse(String input) throws java.text.ParseException {
        //NOTE: SimpleDateFormat uses GMT[-+]hh:mm for the TZ which breaks
        //things a bit.  Before we go on we have to repair this.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");

        //this is zero time so we need to add that TZ indicator
        if (input.endsWith("Z")) {
            input = input.substring(0, input.length() - 1) + "GMT+00:00";
        } else {
            // Input shorter than six characters throws StringIndexOutOfBoundsException rather than
            // ParseException, so the callers' catch blocks do not cover it.
            input = input.substring(0, input.length() - 6) + "GMT" + input.substring(input.length() - 6, input.length());
        }

        return df.parse(input);

    }

    public static String getFormattedDate(String date) {
        try {
            Date d = ISO8601DateParser.parse(date);
            Log.i("COMMENT DATE ", d.toString());
            // This uses the default locale, so the MMM month name and the AM/PM marker follow the
            // device; the result is upper-cased.
            DateFormat s = new SimpleDateFormat("d MMM yyyy h:mm a");
            Log.i("CONVERT DATE ", s.format(d).toUpperCase());
            return s.format(d).toUpperCase();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getFormattedTime(String date) {
        try {
            Date d = ISO8601DateParser.parse(date);
            // '#' is not a pattern letter, so it is printed literally and serves as the split
            // point between time and AM/PM marker, which English keeps as AM or PM.
            SimpleDateFormat s = new SimpleDateFormat("h:mm#a", Locale.ENGLISH);
            String format = s.format(d).toUpperCase();
            StringTokenizer stringTokenizer = new StringTokenizer(format, "#");
            String time = stringTokenizer.nextToken();
            String amPm = stringTokenizer.nextToken();
            // For example, a 15:04 time formats as "3:04#PM", splits into "3:04" and "PM", and
            // returns "3:04pm".
            if (amPm.equalsIgnoreCase("PM")) {
                return time + "pm";
            } else {
                return time + "am";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Type 1 gives day, short month and year, and type 2 gives the same result as
     * getFormattedTime; any other type returns "" without parsing.
     */
    public static String getDateTime(String timeStamp, int type) {
        String dateTime = "";
        if (type == 1) {
            try {
                Date date = ISO8601DateParser.parse(timeStamp);
                DateFormat simpleDateFormat = new SimpleDateFormat("d M yyyy");
                // The default delimiters are whitespace, so the tokens are day, month number and
                // year, and month 1 maps to monthArray[0], "Jan".
                StringTokenizer stringTokenizer = new StringTokenizer(simpleDateFormat.format(date).toUpperCase());
                String day = stringTokenizer.nextToken();
                int month = Integer.parseInt(stringTokenizer.nextToken());
                dateTime = day + " " + monthArray[month - 1] + " " + stringTokenizer.nextToken();
                return dateTime;
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        } else if (type == 2) {
            try {
                Date date = ISO8601DateParser.parse(timeStamp);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm#a", Locale.ENGLISH);
                String format = simpleDateFormat.format(date).toUpperCase();
                StringTokenizer stringTokenizer = new StringTokenizer(format, "#");
                String time = stringTokenizer.nextToken();
                String amPm = stringTokenizer.nextToken();
                if (amPm.equalsIgnoreCase("PM")) {
                    dateTime = time + "pm";
                } else {
                    dateTime = time + "am";
                }
                return dateTime;
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }
        return dateTime;
    }

    public static String toString(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
        // Depending on the platform, z for UTC prints either "UTC" or "GMT+00:00"; both cases are
        // rewritten below to end in "+00:00".
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String output = simpleDateFormat.format(date);
        // Only a nine-character zone such as "GMT+00:00" is cut to its offset; "UTC" is replaced below.
        if (output.endsWith("GMT+00:00")) {
            // This drops all nine characters and then appends the last six, leaving "+00:00".
            output = output.substring(0, output.length() - 9) + output.substring(output.length() - 6,
                    output.length());
        }
        return output.replaceAll("UTC", "+00:00");
    }

    public static String getFormattedDateAndTime(String date) {
        // Each half parses the input separately, so a failed parse yields just " at ".
        return ISO8601DateParser.getFormattedDate(date) + " at " + ISO8601DateParser.getFormattedTime(date);
    }
}
