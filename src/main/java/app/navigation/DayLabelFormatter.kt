package app.navigation

import app.text.StringDecoder
import java.util.Calendar
import java.util.Date

object DayLabelFormatter {
  @JvmStatic
  fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean =
    (cal1[Calendar.YEAR] == cal2[Calendar.YEAR]) && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]

  /** Returns a label for a date that falls today, tomorrow or the day after, or "" otherwise. */
  fun labelFor(datetime: Date?): String {
    val testCal: Calendar = Calendar.getInstance()
    testCal.setTime(datetime)

    val nowCal: Calendar = Calendar.getInstance()

    val tomorrowCal: Calendar = Calendar.getInstance()
    tomorrowCal.add(Calendar.DAY_OF_YEAR, 1)

    val tomorrow2Cal: Calendar = Calendar.getInstance()
    tomorrow2Cal.add(Calendar.DAY_OF_YEAR, 2)

    return if (isSameDay(testCal, nowCal)) StringDecoder.decode("", "")
    else if (isSameDay(testCal, tomorrowCal)) StringDecoder.decode("", "")
    else if (isSameDay(testCal, tomorrow2Cal)) StringDecoder.decode("", "")
    else ""
  }
}
