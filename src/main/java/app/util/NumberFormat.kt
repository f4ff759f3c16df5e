package app.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Rounds half-up to [digits] decimals. */
fun Float.roundFloat(digits: Int): Float = BigDecimal(toString()).setScale(digits, RoundingMode.HALF_UP).toFloat()

/** Formats these epoch milliseconds with [pattern]. */
fun Long.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
