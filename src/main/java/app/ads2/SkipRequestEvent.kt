package app.ads2

/** Posted on the bus (under its class name) when the user skips the reward offer. */
class SkipRequestEvent
