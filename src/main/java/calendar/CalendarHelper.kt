package calendar

typealias CalendarHelper = app.calendar.CalendarHelper
