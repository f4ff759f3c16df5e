package app.ads2

import app.text.StringDecoder

data class AdBid(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdBid) return false

        if (uuid != other.uuid) return false
        if (slotId != other.slotId) return false
        if (platformId != other.platformId) return false
        if (adId != other.adId) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + slotId
        result = 31 * result + platformId
        result = 31 * result + adId.hashCode()
        return 31 * result + price
    }

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String = buildString {
        append(StringDecoder.decode("", ""))
        append(uuid)
        append(StringDecoder.decode("", ""))
        append(slotId)
        append(StringDecoder.decode("", ""))
        append(platformId)
        append(StringDecoder.decode("", ""))
        append(adId)
        append(StringDecoder.decode("", ""))
        append(price)
        append(')')
    }
}
