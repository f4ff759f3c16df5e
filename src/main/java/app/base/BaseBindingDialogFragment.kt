package app.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.ads.events.Analytics
import CalleLin.DebugBuildCheck as DebugFlag
import app.text.StringDecoder

abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    private lateinit var viewBinding: VB

    @get:JvmName("dismissListener") @set:JvmName("dismissListener")
    var onDismissListener: ActivityCallback? = null

    private var onAffirmListener: AffirmAction? = null

    private var onDialogCloseListener: VoidAction? = null

    abstract fun getLogTag(): String

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupViews()

    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    open fun getOffsetX(): Int = 0

    open fun getOffsetY(): Int = 0

    open fun getDimAmount(): Float = 0.5f

    open fun getAnimationStyle(): Int = 0

    open fun isTrackingEnabled(): Boolean = true

    val binding: VB get() = viewBinding


    override fun dismiss() {
        if (isAdded) super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = createBinding(inflater, container)
        return viewBinding.root
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissListener?.onActivity(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        if (isTrackingEnabled()) {
            Analytics.logPause(getLogTag() + StringDecoder.decode("", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            if (DebugFlag.enabled)
            {
                addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            else
            {
                clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        if (isTrackingEnabled()) {
            Analytics.logResume(getLogTag() + StringDecoder.decode("", ""))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let { window ->
            val params = window.attributes

            params.width = getWidth()
            params.height = getHeight()
            params.gravity = getGravity()

            params.x = getOffsetX()
            params.y = getOffsetY()

            window.attributes = params

            window.setDimAmount(getDimAmount())

            val animationStyle = getAnimationStyle()
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle)
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            window.setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        if (isTrackingEnabled()) {
            Analytics.logCreate(getLogTag() + StringDecoder.decode("", ""))
        }

        setupViews()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isAdded && !isVisible && !isRemoving) {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded && !isVisible && !isRemoving) {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitNowAllowingStateLoss()
        }
    }

    fun setAffirmListener(affirmListener: AffirmAction?) {
        onAffirmListener = affirmListener
    }

    fun setDialogCloseListener(dialogCloseListener: VoidAction?) {
        onDialogCloseListener = dialogCloseListener
    }

    fun setDismissListener(dismissListener: ActivityCallback?) {
        onDismissListener = dismissListener
    }


    fun showHint(hintText: String = "") {
        (activity as? HintDialogActivity)?.showHintInManager(
            hintText,
            requireActivity().supportFragmentManager
        )
    }

    fun showLoading(hintText: String = "") = showHint(hintText)
    fun hideLoading() { (activity as? HintDialogActivity)?.hideLoading() }

    fun showHintResource(hintTextRes: Int) {
        (activity as? HintDialogActivity)?.showHintFromResource(
            hintTextRes,
            requireActivity().supportFragmentManager
        )
    }

    fun notifyHostAddAction() {
        (activity as? HintDialogActivity)?.addAction()
    }

    fun notifyHostAffirmAction() {
        (activity as? HintDialogActivity)?.affirmAction()
    }

    fun notifyHostCancelAction() {
        (activity as? HintDialogActivity)?.showFullscreenDialog()
    }

    fun notifyHostCloseAction() {
        (activity as? HintDialogActivity)?.showDialog()
    }


    fun setOnDismissListener(onDialogDismissListener: ActivityCallback?) {
        onDismissListener = onDialogDismissListener
    }

    fun setAffirm(affirmListener: AffirmAction?) {
        onAffirmListener = affirmListener
    }

    fun setOnDialogCloseListener(onDialogCloseDismissListener: VoidAction?) {
        onDialogCloseListener = onDialogCloseDismissListener
    }

    fun getOnDismissListener(): ActivityCallback? = onDismissListener
    fun getOnAffirmListener(): AffirmAction? = onAffirmListener
    fun getOnDialogCloseListener(): VoidAction? = onDialogCloseListener

    fun isBindingInitialized(): Boolean = this::viewBinding.isInitialized
    fun setBinding(binding: VB) {
        viewBinding = binding
    }

    open fun setCancelableOnTouchOutside(value: Boolean) {
        dialog?.setCanceledOnTouchOutside(value)
    }
}
