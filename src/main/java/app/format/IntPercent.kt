package app.format

import java.math.BigDecimal

/** An amount kept in hundredths, shown in whole units without trailing zeros (150 -> "1.5", 200 -> "2"). */
fun formatIntPercent(value: Int): String = BigDecimal(value).movePointLeft(2).stripTrailingZeros().toPlainString()
