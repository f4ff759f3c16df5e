package app.bus

/**
 * Hands out one shared instance per class (the event queue [DelayedTaskQueue] and other services):
 * the first request creates it, every later one gets the same object.
 */
object MessageBus {
    private val instances = HashMap<Class<*>, Any>()

    @JvmStatic
    val instance: MessageBus get() = this

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = synchronized(instances) {
        instances.getOrPut(type) {
            runCatching { type.getField("INSTANCE").get(null) }.getOrNull() ?: type.getDeclaredConstructor().newInstance()!!
        } as T
    }

    @JvmStatic
    fun <T> getBus(type: Class<T>): T = get(type)
    @JvmStatic
    fun <T> getService(type: Class<T>): T = get(type)
    @JvmStatic
    fun <T> getCore(type: Class<T>): T = get(type)
    @JvmStatic
    fun <T> getEventBus(type: Class<T>): T = get(type)
    @JvmStatic
    fun <T> getQueue(type: Class<T>): T = get(type)
    @JvmStatic
    fun <T> getChannel(type: Class<T>): T = get(type)
    @JvmStatic
    fun <T> getViewModel(type: Class<T>): T = get(type)
}
