package ad.gather.config

/** An eCPM or rate as the SDKs give it (a decimal string); 0 when it is none. */
fun String?.parseRate(): Double = this?.toDoubleOrNull() ?: 0.0

fun String?.parseDouble(): Double = parseRate()

fun String?.parseEcpm(): Double = parseRate()

@JvmName("parseEcpmOf")
fun parseEcpm(ecpm: String?): Double = ecpm.parseRate()
