package adapter

import platform.PlatformEntry
import config.AdStrategy
import app.text.StringDecoder

object AdapterRegistry {

    @JvmField
    val keyName1 = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val keyName2 = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    val keyName3 = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val keyName4 = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val keyName5 = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val keyName6 = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val keyName7 = StringDecoder.decode(
        "",
        ""
    )

    private val adapterMapLazy: Map<Int, PlatformEntry> by lazy {
        mapOf(
            1 to PlatformEntry(1, AdStrategy.getInstance().getPlatformName(1)),
            2 to PlatformEntry(2, AdStrategy.getInstance().getPlatformName(2)),
            3 to PlatformEntry(3, AdStrategy.getInstance().getPlatformName(3)),
            5 to PlatformEntry(5, AdStrategy.getInstance().getPlatformName(5)),
            9 to PlatformEntry(9, AdStrategy.getInstance().getPlatformName(9)),
            1002 to PlatformEntry(1002, AdStrategy.getInstance().getPlatformName(1002)),
            1001 to PlatformEntry(1001, AdStrategy.getInstance().getPlatformName(1001)),
            1003 to PlatformEntry(1003, AdStrategy.getInstance().getPlatformName(1003)),
            1000 to PlatformEntry(1000, "")
        )
    }

    fun getAdapterMap(): Map<Int, PlatformEntry> {
        return adapterMapLazy
    }

    fun getAdapter(platformId: Int?): PlatformEntry? {
        return adapterMapLazy[platformId]
    }
}
