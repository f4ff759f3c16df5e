package notify

/** Bus event: the stored ecpm count changed; the wallet reloads it. */
class ChangeEvent
