package app.webview2

import com.just.agentweb.AgentWeb
import com.just.agentweb.JsAccessEntraceImpl
import databinding.FragmentWebBinding
import PrileRen.PermissionHelper2
import app.base.BaseBindingFragment
import app.coin.dialog.ExchangeDialog
import app.dialog.ConfirmDialog
import app.dialog.HintDialog
import app.text.StringDecoder
import app.webview.FileChooserChromeClient as AdWebChromeClient
import app.webview.AdWebViewClient
import app.webview.BlankErrorWebViewClient
import app.webview.WebPageListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebBackForwardList
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

open class WebFragment : BaseBindingFragment<FragmentWebBinding>(), WebPageListener {

    companion object {
        @JvmStatic
        fun newInstance(
            url: String,
            loadModel: Int = 0,
            byteArray: ByteArray? = null
        ): WebFragment {
            return WebFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        url
                    )
                    putInt(
                        StringDecoder.decode("", ""),
                        loadModel
                    )
                    putByteArray(
                        StringDecoder.decode("", ""),
                        byteArray
                    )
                }
            }
        }
    }

    lateinit var webAgent: AgentWeb

    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            loadingDialog.dismiss()
            notifyPermission(granted)
            if (!granted) {
                PermissionHelper2.markCameraRequested()
            }
        }
    private var pageListener: WebPageListener? = null

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun onError(exception: Exception) {
        if (!isResumed) return
        pageListener?.onError(exception)
    }

    override fun onPageStarted(url: String?) {
        if (!isResumed) return
        pageListener?.onPageStarted(url)
    }

    override fun onTitleReceived(title: String?) {
        if (!isResumed) return
        pageListener?.onTitleReceived(title)
    }

    override fun onPageFinished(url: String?) {
        if (!isResumed) return
        pageListener?.onPageFinished(url)
    }

    fun setWebPageListener(webPageListener: WebPageListener) {
        pageListener = webPageListener
    }

    @CallSuper
    override fun initViews() {
        val url = initialUrl ?: arguments?.getString(
            StringDecoder.decode("", "")
        )
        val model = arguments?.getInt(
            StringDecoder.decode("", "")
        ) ?: 0
        val postData = arguments?.getByteArray(
            StringDecoder.decode("", "")
        )
        val builder = AgentWeb.with(this)
            .setAgentWebParent(binding.webRoot, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(AdWebChromeClient(this, requireActivity()))
            .setWebViewClient(AdWebViewClient(requireActivity(), model, this, binding.layout))
            .useMiddlewareWebClient(BlankErrorWebViewClient())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        jsInterfaces?.forEach { it ->
            builder.addJavascriptInterface(it.key, it.value)
        }
        builder.createAgentWeb().ready().apply {
            postData?.let {
                webAgent = postUrl(url, it)
            } ?: kotlin.run {
                webAgent = go(url)
            }
        }
    }

    @CallSuper
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    open val initialUrl: String?
        get() = null

    override fun onDestroy() {
        super.onDestroy()
        if (::webAgent.isInitialized) {
            webAgent.webLifeCycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::webAgent.isInitialized) {
            webAgent.webLifeCycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::webAgent.isInitialized) {
            webAgent.webLifeCycle.onResume()
        }
        if (resumePermissionCheck) {
            resumePermissionCheck = false
            notifyPermission(PermissionHelper2.hasPhonePermission(requireActivity()))
        }
    }

    private val loadingDialog by lazy {
        HintDialog.newInstance(
            StringDecoder.decode("", ""),
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    private var resumePermissionCheck = false

    override fun isImmersiveMode(): Boolean {
        val backForwardList: WebBackForwardList =
            webAgent.webCreator.webView.copyBackForwardList()
        return backForwardList.currentIndex > 0
    }

    fun addJavascriptParam(key: String, value: Any) {
        if (::webAgent.isInitialized) webAgent.jsInterfaceHolder.addJavaObject(key, value)
    }

    fun isWebAgentReady(): Boolean {
        return ::webAgent.isInitialized && webAgent.back()
    }

    open val jsInterfaces: Map<String, Any>?
        get() = mapOf(
            StringDecoder.decode("", "") to
                    JsBridge()
        )

    inner class JsBridge {

        @JavascriptInterface
        fun checkCameraPermission() {
            lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                requestCameraPermission()
            }
        }
    }

    fun notifyPermission(granted: Boolean) {
        val script =
            (StringDecoder.decode(
                "",
                ""
            ) + granted + ")")
        (webAgent.getJsAccessEntrace() as JsAccessEntraceImpl).callJs(script)
    }

     private fun requestCameraPermission() {
        if (PermissionHelper2.hasPhonePermission(requireActivity())) {
            notifyPermission(true)
        } else if (PermissionHelper2.isCameraRequested()) {
            val exchangeDialog = ExchangeDialog()
            exchangeDialog.onConfirm = {
                resumePermissionCheck = true
            }
            exchangeDialog.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
        } else {
            val confirmDialog = ConfirmDialog()
            confirmDialog.message = (
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            confirmDialog.confirmCallback = {
                loadingDialog.show(
                    confirmDialog.requireActivity().supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                permissionLauncher.launch(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
            confirmDialog.cancelCallback = {
                notifyPermission(false)
            }
            confirmDialog.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
        }
    }

}
