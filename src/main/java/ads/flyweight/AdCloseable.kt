package ads.flyweight

interface AdCloseable {
    fun close()
}
