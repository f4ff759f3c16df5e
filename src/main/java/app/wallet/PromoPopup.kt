/*
 * Builds a full-screen promotional overlay on a PopupHelper window. It fills the logo, picture,
 * title, description and click target from resource ids, then shows the overlay at the top of an
 * activity's decor view. The companion object keeps one registered instance: the factory methods
 * dismiss any previous one before creating and registering a new one, and dismiss clears the
 * reference. Showing waits 200 ms when the decor view has no window token yet, and each show
 * schedules an automatic dismiss after 5000 ms on a main-thread handler.
 */
package app.wallet

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.flyweight.ActivityTracker
import app.base.PopupHelper
import com.b.w.mobile.ui.core.R

/**
 * 全屏浮层，使用布局 @see R.layout.D3ttt398tDt
 */
class PromoPopup(context: Context) {

    /**
     * Width and height are both MATCH_PARENT, so the layout covers the whole window.
     */
    private val popup: PopupHelper = PopupHelper(
        context,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        R.layout.D3ttt398tDt,
    )

    /**
     * Kotlin runs initializers in declaration order, so the window is configured before the view
     * lookups below. The window takes no focus, ignores outside touches and uses the given
     * animation style.
     */
    init {
        popup.popupWindow?.isFocusable = false
        popup.popupWindow?.isOutsideTouchable = false
        popup.popupWindow?.animationStyle = R.style.A0vv248vvvA
    }

    /**
     * 根布局（点击区域）。
     */
    private val rootView: View =
        popup.contentView?.findViewById<View>(R.id.JttJ8177ttt) as View

    /**
     * 小图标
     */
    private val logoView: ImageView = popup.contentView?.findViewById<ImageView>(R.id.FeeF7415eee) as ImageView

    /**
     * 大图标
     */
    private val picView: ImageView = popup.contentView?.findViewById<ImageView>(R.id.G3520bbbGbb) as ImageView

    /**
     * 标题
     */
    private val titleView: TextView = popup.contentView?.findViewById<TextView>(R.id.NaNa7950aaa) as TextView

    /***
     * 简介
     */
    private val descView: TextView = popup.contentView?.findViewById<TextView>(R.id.LbbLbbb7180) as TextView

    /**
     * 用于延迟显示和 5 秒后自动关闭。
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 显示浮层，5 秒后自动关闭
     */
    fun show(activity: Activity) {
        // The decor view is the anchor; its window token stays null until the activity's window is
        // attached, for example when called from onCreate.
        val target = activity.window.decorView


        // 目标尚未附加到窗口时稍后再试
        if (target.windowToken == null) {
            // There is only one retry: after 200 ms, showIfAttached checks again and silently
            // gives up if the view is still unattached or the activity is finishing. The 5000 ms
            // dismiss below is posted in both branches, so in this path the overlay is visible for
            // about 4.8 s.
            handler.postDelayed({ showIfAttached(target, activity) }, 200)
        } else {
            popup.showAtTop(target, 0, 0)
        }

        // 5 秒后自动关闭
        handler.postDelayed({ dismiss() }, 5000)
    }

    /**
     * 仅在目标已附加到窗口且 Activity 未结束时显示
     */
    fun showIfReady(target: View, activity: Activity) {
        if (target.windowToken == null || activity.isFinishing) return;
        popup.showAtTop(target, 0, 0)
    }

    /**
     * 仅在目标已附加到窗口且 Activity 未结束时显示
     */
    fun showIfAttached(target: View, activity: Activity) {
        if (target.windowToken == null || activity.isFinishing) return;
        popup.showAtTop(target, 0, 0)
    }

    /**
     * removeCallbacksAndMessages(null) cancels every pending message on this handler, including a
     * delayed show and the auto-dismiss. The static reference is cleared even when a different
     * instance is the registered one.
     */
    fun dismiss() {
        popup.dismiss()
        handler.removeCallbacksAndMessages(null)
        instance = null
    }

    /**
     * 设置单击事件或取消事件
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        rootView.setOnClickListener(clickListener)
    }

    fun setLogoResource(logoRes: Int) {
        // Zero keeps whatever logo the layout already defines.
        if (logoRes != 0) logoView.setImageResource(logoRes)
    }

    fun setPicResource(pic: Int) {
        // Unlike the logo, a zero picture hides the view entirely, so it takes no space.
        if (pic == 0) {
            picView.visibility = View.GONE
        } else {
            picView.setImageResource(pic)
        }
    }

    fun setTitle(title: Int) {
        // The string is resolved through the root view's context, so title must be a valid string
        // resource id.
        titleView.text = rootView.context?.getString(title)
    }

    fun setDescription(desc: Int) {
        descView.text = rootView.context?.getString(desc)
    }

    companion object {
        /**
         * 显示
         */
        fun showExisting(activity: Activity) {
            // Does nothing when no instance is registered; otherwise it shows the overlay again
            // and schedules another 5000 ms dismiss.
            instance?.show(activity)
        }

        /**
         * 清除当前实例引用
         */
        fun clearInstance() {
            instance = null
        }

        /**
         * 在当前 Activity 上创建并显示浮层
         */
        fun showForCurrentActivity(
            logoRes: Int,
            imageRes: Int,
            titleRes: Int,
            descRes: Int,
            listener: View.OnClickListener?,
        ) {
            // Returns silently when the tracker has no current activity.
            val activity = ActivityTracker.instance.currentActivity ?: return;
            if (activity.isFinishing) return

            // 隐藏并删除以前的 PromoPopup 对象
            instance?.dismiss()
            // The new popup is registered before it is configured, so a later factory call or
            // dismiss can reach it.
            PromoPopup(activity).also { promoPopup ->
                instance = promoPopup
                if (promoPopup.popup != null) {
                    promoPopup.setClickListener(listener)
                    promoPopup.setLogoResource(logoRes)
                    promoPopup.setPicResource(imageRes)
                    promoPopup.setTitle(titleRes)
                    promoPopup.setDescription(descRes)
                    promoPopup.show(activity)
                } else {
                    // 现在还不能显示弹窗，因为popup为空
                    promoPopup.dismiss()
                }
            }
        }

        /**
         * 为指定 Activity 创建并配置浮层（不显示）
         */
        fun showForActivity(
            activity: Activity,
            logoRes: Int,
            imageRes: Int,
            titleRes: Int,
            descRes: Int,
            listener: View.OnClickListener?,
        ) {
            // Built the same way as in showForCurrentActivity, but nothing is shown here;
            // showExisting can display it later.
            if (activity.isFinishing) return

            // 隐藏并删除以前的 PromoPopup 对象
            instance?.dismiss()
            PromoPopup(activity).also { promoPopup ->
                instance = promoPopup
                if (promoPopup.popup != null) {
                    promoPopup.setClickListener(listener)
                    promoPopup.setLogoResource(logoRes)
                    promoPopup.setPicResource(imageRes)
                    promoPopup.setTitle(titleRes)
                    promoPopup.setDescription(descRes)
                } else {
                    // 现在还不能显示弹窗，因为popup为空
                    promoPopup.dismiss()
                }
            }
        }

        /**
         * Holds a reference to the activity-bound popup until dismiss or clearInstance resets it.
         */
        private var instance: PromoPopup? = null
    }
}
