package app.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/** A [PopupWindow] of the given size showing [layoutRes]. */
class PopupHelper(context: Context, width: Int, height: Int, @LayoutRes layoutRes: Int) {
    val contentView: View? = LayoutInflater.from(context).inflate(layoutRes, null)
    val popupWindow: PopupWindow? = PopupWindow(contentView, width, height)

    /** Shows the popup at the top of [anchor]'s window, offset by [x] and [y]. */
    fun showAtTop(anchor: View, x: Int, y: Int) = popupWindow?.showAtLocation(anchor, Gravity.TOP, x, y)

    fun dismiss() = popupWindow?.dismiss()
}
