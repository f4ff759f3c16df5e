package app.base

import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base screen: shows the subclass's [binding], hands it [setupContent], and shows or dismisses a
 * loading hint over it.
 */
abstract class HintDialogActivity : AppCompatActivity() {

    abstract val binding: ViewBinding

    private var hintDialog: ProgressDialog? = null

    abstract fun setupContent()

    open fun createController(): ViewModel = ViewModelProvider(this)[AppViewModel::class.java]

    open fun getScreenName(): String = javaClass.simpleName

    open fun isTrackingEnabled(): Boolean = true

    open fun getOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = getOrientation()
        setContentView(binding.root)
        setupContent()
    }

    fun showHint(hintText: String = "") = showHintInManager(hintText, supportFragmentManager)

    fun showLoading(hintText: String = "") = showHint(hintText)

    fun showHintResource(@StringRes hintTextRes: Int) = showHintFromResource(hintTextRes, supportFragmentManager)

    fun showHintFromResource(@StringRes hintTextRes: Int, manager: FragmentManager) =
        showHintInManager(getString(hintTextRes), manager)

    // The hint is a plain ProgressDialog until app/ui/loading/TextDialogFragment (the app's own hint dialog) is in the build.
    fun showHintInManager(hintText: String, manager: FragmentManager) {
        dismissLoading()
        hintDialog = ProgressDialog(this).also {
            it.setMessage(hintText)
            it.setCancelable(false)
            it.show()
        }
    }

    fun dismissLoading() {
        hintDialog?.dismiss()
        hintDialog = null
    }

    fun hideLoading() = dismissLoading()

    // Hooks for the buttons of a dialog shown over this screen (BaseBindingDialogFragment.notifyHost*).
    open fun addAction() {}
    open fun affirmAction() {}
    open fun showFullscreenDialog() {}
    open fun showDialog() {}
}
