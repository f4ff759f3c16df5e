package app.calendar

import android.Manifest
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor

@RunWith(RobolectricTestRunner::class)
class CalendarHelperTest {
    @Test
    fun reminderIsWrittenIntoTheCalendarProvider() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        assertTrue(CalendarEvents.hasCalendarPermissions(app))

        // The device has one calendar, id 3.
        shadowOf(app.contentResolver).setCursor(Calendars.CONTENT_URI, RoboCursor().apply { setColumnNames(listOf(Calendars._ID)); setResults(arrayOf(arrayOf<Any>(3L))) })

        CalendarHelper.addWeeklyEvents(app, true)

        val inserts = shadowOf(app.contentResolver).insertStatements
        val event = inserts.single { it.uri == Events.CONTENT_URI }.contentValues
        assertEquals(3L, event.getAsLong(Events.CALENDAR_ID))
        assertEquals("FREQ=DAILY;COUNT=7", event.getAsString(Events.RRULE))
        assertEquals(app.getString(neo.android.ctscroge.tjb.R.string.calendar_reminder), event.getAsString(Events.TITLE))
        assertEquals(Reminders.METHOD_ALERT, inserts.single { it.uri == Reminders.CONTENT_URI }.contentValues.getAsInteger(Reminders.METHOD))
    }
}
