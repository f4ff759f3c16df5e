package app.events

/** Bus event type the wallet's login-day counter reacts to. */
interface EventListener
