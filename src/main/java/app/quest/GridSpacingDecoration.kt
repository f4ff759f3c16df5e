package app.quest

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mobile.ui.core.R
import display.DisplayUtils as ScreenUtils
import app.quest.ValueSource as BitmapResourceGetter

class GridSpacingDecoration(
        private val context: Context,
        private val spanCount: Int,
        private val bitmapResourceGetter: BitmapResourceGetter
) : RecyclerView.ItemDecoration() {

    private val spacing: Float

    init {
        // Width left over after the margin and all columns, shared among the gaps between columns
        val screen = ScreenUtils.getScreenWidth(context) - context.resources.getDimension(R.dimen.HiHiii1867i) - context.resources.getDimension(R.dimen.MM740hhh5hh) * spanCount
        spacing = screen / (spanCount - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view) % spanCount
        outRect.left = (index * spacing / spanCount).toInt()
        outRect.right = (spacing - ((index + 1) * spacing / spanCount)).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        val paint = Paint()
        if (count > 0) {
            for (i in 0 until count - 1) {
                c.drawBitmap(
                        BitmapFactory.decodeResource(context.resources, bitmapResourceGetter.valueAt(i)),
                        parent.getChildAt(i).right - 22 + spacing / 2,
                        context.resources.getDimension(R.dimen.HiHiii1867i),
                        paint
                )
            }
        }
    }
}
