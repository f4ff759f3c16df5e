package display

import android.content.Context
import android.util.TypedValue

/** Screen size in pixels and sp-to-px conversion. */
object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
    @JvmStatic
    fun getWidth(context: Context): Int = getScreenWidth(context)
    @JvmStatic
    fun spToPx(sp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}

fun Float.spToPx(context: Context): Float = DisplayUtils.spToPx(this, context)

fun Context.screenWidth(): Int = DisplayUtils.getScreenWidth(this)
