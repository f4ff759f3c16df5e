package utils

import java.math.BigDecimal
import java.math.RoundingMode

/** This value rounded half-up to [scale] decimal places. */
fun Double.roundDouble(scale: Int): Double =
    BigDecimal.valueOf(this).setScale(scale, RoundingMode.HALF_UP).toDouble()

@JvmName("roundDoubleOf")
fun roundDouble(value: Double, scale: Int): Double = value.roundDouble(scale)
