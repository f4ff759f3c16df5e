package app.util

import java.util.Calendar

/** The start (minute, second and millisecond zero, local time) of the hour holding [millis]. */
fun startOfHour(millis: Long): Long = Calendar.getInstance().run {
    timeInMillis = millis
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}

@JvmName("startOfHourOf")
fun Long.startOfHour(): Long = startOfHour(this)

val Long.startOfHour: Long get() = startOfHour(this)
