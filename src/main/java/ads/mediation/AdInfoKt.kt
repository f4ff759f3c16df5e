package ads.mediation

import adapter.AdapterRegistry
import com.anythink.core.api.ATAdInfo

fun ATAdInfo?.mapNetworkUnitId(): String = networkName()

fun ATAdInfo?.networkName(): String {
    return when (this?.networkFirmId) {
        15 -> AdapterRegistry.getAdapter(1)
        8 -> AdapterRegistry.getAdapter(2)
        22 -> AdapterRegistry.getAdapter(3)
        else -> null
    }?.platformAppId ?: ""
}

@JvmName("mapNetworkSlotIdOf")
fun mapNetworkSlotId(adInfo: ATAdInfo?, default: Int? = 0) = adInfo.mapNetworkSlotId(default)

fun ATAdInfo?.mapNetworkSlotId(default: Int? = 0): Int {
    return when (this?.networkFirmId) {
        15 -> AdapterRegistry.getAdapter(1)!!.slotId
        2 -> AdapterRegistry.getAdapter(8)!!.slotId
        8 -> AdapterRegistry.getAdapter(2)!!.slotId
        6 -> AdapterRegistry.getAdapter(6)!!.slotId
        22 -> AdapterRegistry.getAdapter(3)!!.slotId
        28 -> AdapterRegistry.getAdapter(5)!!.slotId
        29 -> AdapterRegistry.getAdapter(7)!!.slotId
        101483, 101603 -> AdapterRegistry.getAdapter(1001)!!.slotId
        35 -> AdapterRegistry.getAdapter(1000)!!.slotId
        else -> default ?: 0
    }
}
