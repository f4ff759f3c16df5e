package ads.events

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.AutoSizeableTextView
import com.b.w.mobile.ui.core.R

/**
 * 文字の輪郭をAndroidデフォルト機能で実装するView
 */
@SuppressLint("RestrictedApi")
class StrokeTextView : AppCompatTextView, AutoSizeableTextView {

    /** 輪郭の色 */
    @JvmField
    var strokeColor = 0

    /** 輪郭の描画幅 */
    @JvmField
    var strokeWidth = 0.0f

    /** 輪郭の描画中であるか */
    @JvmField
    var isDrawingStroke = false

    /** 輪郭部分を太文字にするか */
    @JvmField
    var isBold = false

    /** 輪郭幅の既定値 */
    @JvmField
    var defaultStrokeWidth = 0f

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context, attrs, defStyle
    ) {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.DhDhh5150hh)!!
            strokeColor = typedArray.getColor(R.styleable.DiiiiD5484i, currentTextColor)
            strokeWidth = typedArray.getDimension(R.styleable.Diiiii77D0, defaultStrokeWidth)
            isBold = typedArray.getBoolean(R.styleable.Di110Diii8i, false)
            typedArray.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = defaultStrokeWidth
        }
        strokeWidth = strokeWidth
    }

    /**
     * 輪郭の色をセットする
     *
     * @param strokeColor 輪郭の色
     */
    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
    }

    fun setStrokeWidth(unit: Int, strokeWidth: Float) {
        this.strokeWidth = TypedValue.applyDimension(
                unit, strokeWidth, context.resources.displayMetrics
        )
    }

    override fun invalidate() {
        if (isDrawingStroke) {
            // 輪郭を描画中はinvalidateしない
            return
        }
        super.invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        // strokeWidthが指定されていないなら通常の描画処理
        if (!(strokeWidth > 0f)) {
            paint.style = Paint.Style.FILL
            super.onDraw(canvas)
            return
        }
        // 輪郭の描画の描画開始
        isDrawingStroke = true
        val paint = paint

        // 通常の描画処理
        paint.style = Paint.Style.FILL
        paint.isFakeBoldText = isBold
        super.onDraw(canvas)

        // テキストカラーの控えを取っておく
        val textColor = currentTextColor

        // 輪郭の描画
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        setTextColor(strokeColor)
        super.onDraw(canvas)

        // 元のテキストカラーに戻す
        setTextColor(textColor)

        // 輪郭の描画の描画終了
        isDrawingStroke = false
    }
}
