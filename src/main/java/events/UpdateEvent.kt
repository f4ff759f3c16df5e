package events

/** Bus event: the stored task count changed; the wallet reloads it. */
class UpdateEvent
