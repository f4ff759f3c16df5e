package com.app.mobile.ui.crossword

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.TextView
import app.anim.shake.ShakeAnimations
import app.log.Logger as DebugLogger
import app.text.StringDecoder.decode
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CrosswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    val tileGap: Float
        get() = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.tileGap)

    var matchChar: String = ""
        private set

    private var matchCol = -1
    private var matchRow = -1
    private var listener: AnimEndListener? = null

    fun createTile(textStr: String) = TextView(context).apply {
        gravity = Gravity.CENTER
        text = textStr
        includeFontPadding = false
        setTextColor(
            Color.parseColor(
                decode(
                    "",
                    ""
                )
            )
        )
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.textSize)
        )
        background = resources.getDrawable(R.drawable.icon09, null)
        clipToPadding = false
        clipChildren = false
        gravity = Gravity.CENTER
        measure(
            MeasureSpec.makeMeasureSpec(tileSize.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(tileSize.toInt(), MeasureSpec.EXACTLY)
        )
    }

    fun createAnimatedTile(): TextView {
        return TextView(context).apply {
            val progressDrawable = CrosswordProgressDrawable(context)
            background = progressDrawable
            progressDrawable.start()
            includeFontPadding = false
            setTextColor(
                Color.parseColor(
                    decode(
                        "",
                        ""
                    )
                )
            )
            clipToPadding = false
            clipChildren = false
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.b.w.mobile.ui.core.R.dimen.textSize))
            gravity = Gravity.CENTER
            measure(
                MeasureSpec.makeMeasureSpec(tileSize.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(tileSize.toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    val tileSize: Float
        get() = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.tileSize)

    fun setWords(word0: String, word1: String) {
        removeAllViews()
        matchCol = -1
        matchRow = -1

        var crossEnd = false
        word0.indices.forEach { col ->
            if (matchCol < 0) {
                word1.indices.forEach { row ->
                    if (word0[col] == word1[row] && !crossEnd) {
                        matchChar = word0[col].toString()
                        matchCol = row
                        matchRow = col
                        crossEnd = true

                        createAnimatedTile().apply {
                            id = R.id.view04
                            DebugLogger.log(
                                StringBuilder(
                                    decode(
                                        "",
                                        ""
                                    )
                                ).append(word0[col])
                                    .append(
                                        decode(
                                            "",
                                            ""
                                        )
                                    )
                                    .append(matchCol)
                                    .append(
                                        decode(
                                            "",
                                            ""
                                        )
                                    )
                                    .append(matchRow)
                                    .toString()
                            )
                            addView(this)
                            // The crossing tile replaces the horizontal word's tile at this position
                            removeView(
                                this@CrosswordView.findViewById<View>(
                                    context.resources.getIdentifier(
                                        decode(
                                            "",
                                            ""
                                        ) + row,
                                        decode(
                                            "",
                                            ""
                                        ),
                                        context.packageName
                                    )
                                )
                            )
                        }
                    } else if (col == 0) {
                        val charText = word1[row].toString()
                        createTile(charText).apply {
                            id = context.resources.getIdentifier(
                                decode(
                                    "",
                                    ""
                                ) + row,
                                decode(
                                    "",
                                    ""
                                ),
                                context.packageName
                            )
                            addView(this)
                            DebugLogger.log(decode(
                                "",
                                ""
                            ) + word1[row])
                        }
                    }
                }
            }
            if (matchRow != col) {
                val charText = word0[col].toString()
                createTile(charText).apply {
                    id = context.resources.getIdentifier(
                        decode(
                            "",
                            ""
                        ) + col,
                        decode(
                            "",
                            ""
                        ),
                        context.packageName
                    )
                    addView(this)
                    DebugLogger.log(decode(
                        "",
                        ""
                    ) + word0[col])
                }
            }
        }

        this.requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (row in 0 until 4) {
            val view = findViewById<View>(
                context.resources.getIdentifier(
                    decode(
                        "",
                        ""
                    ) + row,
                    decode(
                        "",
                        ""
                    ),
                    context.packageName
                )
            )
            view?.apply {
                val left = (row * (tileSize + tileGap))
                val top = (this@CrosswordView.matchRow * (tileSize + tileGap))
                val right = left + tileSize
                val bottom = top + tileSize
                layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
        }

        for (col in 0 until 4) {
            val view = findViewById<View>(
                context.resources.getIdentifier(
                    decode(
                        "",
                        ""
                    ) + col,
                    decode(
                        "",
                        ""
                    ),
                    context.packageName
                )
            )
            view?.apply {
                val left = (this@CrosswordView.matchCol * (tileSize + tileGap))
                val top = (col * (tileSize + tileGap))
                val right = left + tileSize
                val bottom = top + tileSize
                layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
        }

        val center = findViewById<View>(R.id.view04)
        center?.apply {
            val left = (this@CrosswordView.matchCol * (tileSize + tileGap))
            val top = (this@CrosswordView.matchRow * (tileSize + tileGap))
            val right = left + tileSize
            val bottom = top + tileSize
            layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val totalSize = (tileSize * 4 + tileGap * 3).toInt()
        setMeasuredDimension(totalSize, totalSize)
    }

    fun showAnswer(answer: String, scope: CoroutineScope) {
        val center = findViewById<TextView>(R.id.view04)
        center.apply {
            background = resources.getDrawable(R.drawable.icon03, null)
            text = answer
        }

        val circleNum = listOf(
            abs(matchCol - 3),
            matchCol - 0,
            abs(matchRow - 3),
            matchRow - 0
        ).sortedDescending()[0]

        // Highlights the tiles ring by ring, moving outward from the crossing tile
        scope.launch {
            for (i in 0..circleNum) {
                val targetViews = mutableListOf<View>().apply {
                    if (i == 0) {
                        add(findViewById<View>(R.id.view04))
                    } else {
                        findViewById<View?>(
                            resources.getIdentifier(
                                decode(
                                    "",
                                    ""
                                ) + (matchRow - i),
                                decode(
                                    "",
                                    ""
                                ),
                                context.packageName
                            )
                        )?.let { add(it) }
                        findViewById<View?>(
                            resources.getIdentifier(
                                decode(
                                    "",
                                    ""
                                ) + (matchRow + i),
                                decode(
                                    "",
                                    ""
                                ),
                                context.packageName
                            )
                        )?.let { add(it) }

                        findViewById<View?>(
                            resources.getIdentifier(
                                decode(
                                    "",
                                    ""
                                ) + (matchCol - i),
                                decode(
                                    "",
                                    ""
                                ),
                                context.packageName
                            )
                        )?.let { add(it) }

                        findViewById<View?>(
                            resources.getIdentifier(
                                decode(
                                    "",
                                    ""
                                ) + (matchCol + i),
                                decode(
                                    "",
                                    ""
                                ),
                                context.packageName
                            )
                        )?.let { add(it) }
                    }
                }

                targetViews.forEach { view ->
                    view.apply {
                        background = this@CrosswordView.resources.getDrawable(R.drawable.icon03, null)
                        ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                            duration = 300
                            interpolator = BounceInterpolator()
                            addUpdateListener {
                                scaleX = animatedValue as Float
                                scaleY = animatedValue as Float
                            }
                        }.start()
                    }
                }

                delay(150)
            }
            scope.launch {
                delay((circleNum - 1) * 300L)
                listener?.onAnimEnd()
            }
        }
    }

    fun startCenterAnimation() {
        ShakeAnimations.createHorizontalShake(findViewById<View>(R.id.view04))
            .start()
    }

    fun setListener(onAnswerRightAnimEndListener: AnimEndListener) {
        listener = onAnswerRightAnimEndListener
    }

    fun interface AnimEndListener {
        fun onAnimEnd()
    }
}
