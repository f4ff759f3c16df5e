package app.webview

import app.base.BaseBindingFragment
import app.text.StringDecoder
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebCreator
import databinding.FragmentWebPageBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.CallSuper

import kotlin.jvm.JvmStatic

/**
 * Web page fragment with basic agent web features
 * - Error handler
 * - Page event
 * - Page life cycle
 * - Security check
 * - Custom WebViewClient
 */

open class WebPageFragment : BaseBindingFragment<FragmentWebPageBinding>(), WebPageListener {
    companion object {
        val factory get() = this

        @JvmStatic
        fun create(
            url: String,
            loadModel: Int = 0,
            byteArray: ByteArray? = null
        ): WebPageFragment {
            val fragment = WebPageFragment()
            val args = Bundle()
            args.putString(
                StringDecoder.decode("", ""),
                url
            )
            args.putInt(
                StringDecoder.decode("", ""),
                loadModel
            )
            args.putByteArray(
                StringDecoder.decode("", ""),
                byteArray
            )
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var agentWeb: AgentWeb

    @JvmField
    var webPageListener: WebPageListener? = null

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun onError(e: Exception) {
        if (isResumed) {
            webPageListener?.onError(e)
        }
    }

    override fun onPageStarted(url: String?) {
        if (isResumed) {
            webPageListener?.onPageStarted(url)
        }
    }

    override fun onTitleReceived(title: String?) {
        if (isResumed) {
            webPageListener?.onTitleReceived(title)
        }
    }

    override fun onPageFinished(url: String?) {
        if (isResumed) {
            webPageListener?.onPageFinished(url)
        }
    }

    @CallSuper
    override fun initViews() {
        val url = getUrl() ?: arguments?.getString(
            StringDecoder.decode("", "")
        )
        val security = arguments?.getInt(
            StringDecoder.decode("", "")
        ) ?: 0
        val headers = arguments?.getByteArray(
            StringDecoder.decode("", "")
        )
        val agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(FileChooserChromeClient(this, requireActivity()))
            .setWebViewClient(AdWebViewClient(requireActivity(), security, this, binding.webLayout))
            .useMiddlewareWebClient(BlankErrorWebViewClient())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        getHeaders()?.entries?.forEach { entry ->
            agentWeb.addJavascriptInterface(entry.key, entry.value)
        }
        val preparedWeb = agentWeb.createAgentWeb().ready()
        // Post the byte array when one was passed, otherwise just load the url
        if (headers != null) {
            this.agentWeb = preparedWeb.postUrl(url, headers)
        } else {
            this.agentWeb = preparedWeb.go(url)
        }
    }

    open fun getUrl(): String? {
        return null
    }

    open fun getHeaders(): Map<String, Any>? {
        return null
    }

    override fun isImmersiveMode(): Boolean {
        return agentWeb.webCreator.webView.copyBackForwardList().currentIndex > 0
    }

    fun clearWebCache() {
        val webCreator = agentWeb.webCreator() as WebCreator
        webCreator.clearCache("")
    }

    fun setWebPageListener(webPageListener: WebPageListener) {
        this.webPageListener = webPageListener
    }

    fun putJsObject(key: String, value: Any) {
        if (::agentWeb.isInitialized) {
            agentWeb.jsInterfaceHolder.addJavaObject(key, value)
        }
    }

    fun isWebReady(): Boolean {
        return ::agentWeb.isInitialized && agentWeb.back()
    }

    @CallSuper
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebPageBinding {
        return FragmentWebPageBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::agentWeb.isInitialized) {
            agentWeb.webLifeCycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::agentWeb.isInitialized) {
            agentWeb.webLifeCycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::agentWeb.isInitialized) {
            agentWeb.webLifeCycle.onResume()
        }
    }
}
