package app.calendar

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.TimeZone
import neo.android.ctscroge.tjb.R

typealias CalendarEvents = CalendarHelper

// The app's reminders in the device calendar; permission asked with request code 12345 (BaseTabActivity reacts to it).
object CalendarHelper {
    private val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    fun hasCalendarPermissions(context: Context?) = context != null &&
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun requestCalendarPermissions(activity: Activity?) {
        activity?.let { ActivityCompat.requestPermissions(it, permissions, 12345) }
    }

    // A reminder a day for the next seven days from now; [daysOlder] first removes the ones added before.
    fun addWeeklyEvents(activity: Context?, daysOlder: Boolean) {
        val resolver = activity?.contentResolver ?: return
        val title = activity.getString(R.string.calendar_reminder)
        if (daysOlder) resolver.delete(Events.CONTENT_URI, "${Events.TITLE}=?", arrayOf(title))
        val calendarId = findCalendar(resolver, activity.packageName) ?: return
        val event = resolver.insert(Events.CONTENT_URI, ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, title)
            put(Events.DTSTART, System.currentTimeMillis())
            put(Events.DURATION, "PT10M")
            put(Events.RRULE, "FREQ=DAILY;COUNT=7")
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }) ?: return
        resolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(event))
            put(Reminders.MINUTES, 0)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        })
    }

    // The first calendar on the device, or a local one made for the app.
    private fun findCalendar(resolver: ContentResolver, account: String): Long? {
        resolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, account)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        return resolver.insert(uri, ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, account)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.NAME, account)
            put(Calendars.CALENDAR_DISPLAY_NAME, account)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.OWNER_ACCOUNT, account)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        })?.let(ContentUris::parseId)
    }
}
