package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Base page: inflates the subclass's binding, then [initViews]; loading hints go to the host screen. */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    private lateinit var viewBinding: VB

    val binding: VB get() = viewBinding

    /** Subclasses inflate their binding by overriding this or [inflateBinding]. */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB = inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createBinding(inflater, container)

    abstract fun initViews()

    open fun getScreenName(): String = javaClass.simpleName

    /** Whether the page handles a back press itself (see [onViewBound]). */
    open fun isImmersiveMode(): Boolean = false

    /** Handles a back press the page claimed through [isImmersiveMode]. */
    open fun onViewBound() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = createBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun showHint(hintText: String = "") {
        (activity as? HintDialogActivity)?.showHint(hintText)
    }

    fun showLoading(hintText: String = "") = showHint(hintText)

    fun dismissLoading() {
        (activity as? HintDialogActivity)?.dismissLoading()
    }
}
