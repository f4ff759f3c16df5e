package app.events

typealias RefreshEvent = app.event.RefreshEvent
