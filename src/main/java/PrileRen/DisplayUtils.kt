package PrileRen

import android.content.Context
import android.util.TypedValue

object DisplayUtils {
    fun spToPx(sp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}
