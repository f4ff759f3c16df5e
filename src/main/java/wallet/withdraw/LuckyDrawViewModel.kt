package wallet.withdraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import app.base.AppViewModel as BaseViewModel
import app.ui.loading.Callback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.random.Random

class LuckyDrawViewModel(application: Application) : BaseViewModel(application) {
    // UI 状态流
    val items = MutableStateFlow<List<CashItem>>(ArrayList())
    val wheelOrder = listOf(0, 1, 2, 5, 8, 7, 6, 3) // 顺时针顺序
    val selectedIndex = MutableStateFlow<Int>(-1)

    init{
        items.value = mutableListOf<CashItem>().apply {
            add(CashItem(cashNum = 2000, enable = true))
            add(CashItem(cashNum = 100, enable = true))
            add(CashItem(cashNum = 0, enable = true))
            add(CashItem(cashNum = 30, enable = true))
            add(CashItem(cashNum = 0, enable = false))
            add(CashItem(cashNum = 200, enable = true))
            add(CashItem(cashNum = 300, enable = true))
            add(CashItem(cashNum = 1000, enable = true))
            add(CashItem(cashNum = 0, enable = true))
        }
    }

    fun onResultReady(endCashNum: Int) {

    }

    /**
     * 启动转盘动画
     * @param endCashNum 最终要停在的金额，为 0 时随机选一个格子
     * @param luckyDrawCallback 动画结束时回调
     */
    fun startSpin(endCashNum: Int, luckyDrawCallback: Callback) {
        val endIndex = if(endCashNum == 0 ) {
            listOf(2, 8).random(Random.Default)
        }else{
            items.value.indexOfFirst { item ->
                item.cashNum == endCashNum
            }
        }
        val startIdx = wheelOrder.indexOf(endIndex)
        // 设置总步数
        val totalSpins = wheelOrder.size * 4 + startIdx

        // 2. 创建属性动画
        val animator = ValueAnimator.ofInt(totalSpins)
        animator.addUpdateListener { selectedIndex.value = wheelOrder[it.animatedValue as Int % wheelOrder.size] }
        animator.interpolator = AccelerateDecelerateInterpolator() // 平滑加减速
        animator.duration = 4000
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {

            }
            override fun onAnimationEnd(animator: Animator) {
                luckyDrawCallback.onFinished()
            }
            override fun onAnimationCancel(animator: Animator) {

            }
            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        animator.start()
    }
}
