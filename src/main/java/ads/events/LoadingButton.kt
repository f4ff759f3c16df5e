package ads.events

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton

class LoadingButton : AppCompatButton {
    @JvmField
    var loadingDrawable: LoadingDrawable = LoadingDrawable()

    constructor(context: Context): super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setUp()
    }

    fun setUp() {
        setBackground(loadingDrawable)
        val mode = if (isEnabled) 1 else 3
        loadingDrawable.mode = mode
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    fun startLoading() {
        loadingDrawable.start()
    }

    fun stopLoading() {
        loadingDrawable.stop()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                loadingDrawable.mode = 1
            } else {
                loadingDrawable.mode = 2
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // 親クラスのコンストラクタから呼ばれた時点ではまだ初期化されていない
        val drawable: LoadingDrawable? = loadingDrawable
        if (drawable == null) {
            return
        }
        if (enabled) {
            drawable.mode = 1
        } else {
            drawable.mode = 3
            loadingDrawable.stop()
        }
    }

    public override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        val drawable: LoadingDrawable? = loadingDrawable
        if (drawable == null) {
            return
        }
        if (drawable.isRunning) {
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                loadingDrawable.stop()
            }
        }
    }
}
