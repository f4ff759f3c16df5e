package events

typealias RefreshEvent = app.event.RefreshEvent
