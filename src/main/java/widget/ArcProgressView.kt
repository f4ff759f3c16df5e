package widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.b.w.mob.ui.home.R

import app.text.StringDecoder

class ArcProgressView : View {

  interface OnProgressListener {
    fun onProgress(t: Float)
  }

  private var strokeWidth: Float = 0f
  var strokeCap: Int = 0
  private var radius: Float = 0f
  private var startAngle: Float = 0f
  private var rotationOffset: Float = 0f
  private var trackColor: Int = 0
  private var useGradient: Boolean = false
  var progressColor: Int = 0
  private var gradientStartColor: Int = 0
  private var gradientEndColor: Int = 0
  private var animated: Boolean = false
  private var progress: Float = 0f
  private var sweepAngle: Float = 360.0F
  private var duration: Long = 500L
  private var max: Float = 1.0F
  var targetAngle: Float = 0f
  private var currentAngle: Float = 0f
  var animator: ObjectAnimator? = null
  var listener: OnProgressListener? = null

  var paint = Paint(1)

  constructor(context: Context) : super(context) {
    loadAttributes(null)
  }

  constructor(context: Context,
      attributeSet: AttributeSet) : super(context, attributeSet) {
    loadAttributes(attributeSet)
  }

  private fun drawTrack(canvas: Canvas, rect: RectF) {
    paint.setShader(null)
    paint.setColor(trackColor)
    canvas.drawArc(rect, startAngle, sweepAngle, false, paint)
  }

  private fun drawProgress(canvas: Canvas, centerX: Int, centerY: Int, rect: RectF) {
    paint.setColor(progressColor)
    if (useGradient) {
      paint.setShader(SweepGradient(
          centerX.toFloat(), centerY.toFloat(), gradientStartColor, gradientEndColor))
    }

    if (animated) {
      canvas.drawArc(rect, startAngle, currentAngle, false, paint)
      if (listener != null) listener!!.onProgress(if (currentAngle == targetAngle) progress
      else currentAngle * max / sweepAngle)
    } else {
      canvas.drawArc(rect, startAngle, targetAngle, false, paint)
      if (listener != null) listener!!.onProgress(progress)
    }
  }

  private fun measureDimension(measureSpec: Int): Int {
    val mode = MeasureSpec.getMode(measureSpec)
    val size = MeasureSpec.getSize(measureSpec)
    return if (mode == MeasureSpec.AT_MOST) Math.min(
        (Math.ceil(2.0 * (radius.toDouble() + strokeWidth)) + paddingLeft + paddingRight).toInt(), size)
    else size
  }

  private fun loadAttributes(attributeSet: AttributeSet?) {
    val array = context.obtainStyledAttributes(attributeSet, R.styleable.ArcProgressView)
    strokeWidth = array.getDimension(R.styleable.ArcProgressView_strokeWidth, 0f)
    strokeCap = array.getInt(R.styleable.ArcProgressView_strokeCap, 0)
    radius = array.getDimension(R.styleable.ArcProgressView_radius, 0f)
    startAngle = array.getFloat(R.styleable.ArcProgressView_startAngle, 0f)
    rotationOffset = array.getFloat(R.styleable.ArcProgressView_rotationOffset, 0f)
    sweepAngle = array.getFloat(R.styleable.ArcProgressView_sweepAngle, 360f)
    trackColor = array.getColor(R.styleable.ArcProgressView_trackColor,
        Color.parseColor(StringDecoder.decode("",
            "")))
    useGradient = array.getBoolean(R.styleable.ArcProgressView_useGradient, false)
    progressColor = array.getColor(R.styleable.ArcProgressView_progressColor,
        Color.parseColor(StringDecoder.decode("",
            "")))
    gradientStartColor = array.getColor(R.styleable.ArcProgressView_progressColor,
        Color.parseColor(StringDecoder.decode("",
            "")))
    gradientEndColor = array.getColor(R.styleable.ArcProgressView_progressColor,
        Color.parseColor(StringDecoder.decode("",
            "")))
    animated = array.getBoolean(R.styleable.ArcProgressView_animated, false)
    duration = array.getInt(R.styleable.ArcProgressView_duration, 500).toLong()
    max = array.getFloat(R.styleable.ArcProgressView_max, 1f)
    progress = array.getFloat(R.styleable.ArcProgressView_progress, 0f)

    updatePaint()
    update()
  }

  fun setAnimated(animated: Boolean) {
    this.animated = animated
  }

  fun setTrackColor(trackColor: Int) {
    this.trackColor = trackColor
  }

  fun setCurrentAngle(currentAngle: Float) {
    this.currentAngle = currentAngle

    invalidate()
  }

  fun setDuration(duration: Long) {
    this.duration = duration
  }

  fun setGradientEndColor(gradientEndColor: Int) {
    this.gradientEndColor = gradientEndColor
  }

  fun setMax(max: Float) {
    this.max = max
  }

  fun setOnProgressListener(listener: OnProgressListener) {
    this.listener = listener
  }

  private fun updatePaint() {
    paint.setStrokeWidth(strokeWidth)

    when (strokeCap) {
      1 -> paint.setStrokeCap(Paint.Cap.ROUND)

      2 -> paint.setStrokeCap(Paint.Cap.SQUARE)

      else -> paint.setStrokeCap(Paint.Cap.BUTT)
    }

    paint.setStyle(Paint.Style.STROKE)
  }

  fun setProgress(progress: Float) {
    this.progress = progress

    update()
  }

  fun setRadius(radius: Float) {
    this.radius = radius
  }

  fun setRotationOffset(rotationOffset: Float) {
    this.rotationOffset = rotationOffset
  }

  fun setGradientStartColor(gradientStartColor: Int) {
    this.gradientStartColor = gradientStartColor
  }

  fun setStartAngle(startAngle: Float) {
    this.startAngle = startAngle
  }

  fun setStrokeWidth(strokeWidth: Float) {
    this.strokeWidth = strokeWidth

    updatePaint()
  }

  fun setSweepAngle(sweepAngle: Float) {
    this.sweepAngle = sweepAngle
  }

  fun setUseGradient(useGradient: Boolean) {
    this.useGradient = useGradient
  }

  override fun onDraw(canvas: Canvas?) {
    if (canvas == null) return

    val centerX = width / 2
    val centerY = height / 2
    val width = width - paddingLeft - paddingRight
    val height = height - paddingTop - paddingBottom
    // Shrink the radius so the stroked arc fits inside the padded bounds
    radius = Math.min(
        Math.floor((Math.min(width - 2.0f * strokeWidth, height - 2.0f * strokeWidth) / 2.0f).toDouble()).toFloat(),
        radius)

    canvas.save()
    if (rotationOffset != 0.0F) {
      canvas.rotate(rotationOffset, centerX.toFloat(), centerY.toFloat())
    }

    val rect = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
    drawTrack(canvas, rect)
    drawProgress(canvas, centerX, centerY, rect)
    canvas.restore()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    setMeasuredDimension(measureDimension(widthMeasureSpec), measureDimension(heightMeasureSpec))
  }

  fun update() {
    progress = Math.min(progress, max)
    targetAngle = progress / max * sweepAngle
    currentAngle = 0.0F

    if (animated) {
      animator?.cancel()
      animator = ObjectAnimator.ofFloat(this,
          StringDecoder.decode("",
              ""), targetAngle)
      animator!!.setDuration(duration)
      animator!!.start()
    }

    invalidate()
  }
}
