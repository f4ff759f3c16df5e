package rpcoptions

/** Per-call options of a backend request, carried as the call's tag. */
class RequestOptions(val tag: Any?)
