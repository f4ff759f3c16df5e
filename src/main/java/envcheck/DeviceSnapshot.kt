package envcheck

/** The device's ids and ROM, one per line, for the device-info debug dialog. */
object DeviceSnapshot {
    val info: String
        get() = listOf(
            "ldid: " + DeviceConfig.getLdid(),
            "oaid: " + DeviceConfig.getOaid(),
            "rom: " + DeviceConfig.getRomName() + " " + DeviceConfig.getRomVersion(),
            "user: " + AccountHolder.getUserId()
        ).joinToString("\n", "\n")
}
