/*
 * Room type converter that stores epoch-millisecond values as yyyyMMdd text and reads them back as
 * midnight of that day in the default time zone, so any time of day is lost on a round trip.
 */
package com.tv.v18.violc.download.model

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SVDateConverter {
    var SIMPLE_DATE_FORMAT = "yyyyMMdd"

    private fun stringToDate(aDate: String?, aFormat: String): Date? {
        // parse throws ParseException for text that does not fit the pattern.
        return if (aDate == null) null else SimpleDateFormat(aFormat).parse(aDate)
    }

    @TypeConverter
    fun fromDate(date: Long): String? {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        // Same pattern as toDate so stored values can be read back
        return SimpleDateFormat(SIMPLE_DATE_FORMAT).format(calendar.time)
    }

    @TypeConverter
    fun toDate(dateString: String?): Long? {
        return if (dateString == null) null else stringToDate(dateString, SIMPLE_DATE_FORMAT)?.time
    }
}
