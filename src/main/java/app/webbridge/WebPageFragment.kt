package app.webbridge

import com.just.agentweb.AgentWeb
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import app.base.BaseBindingFragment
import app.text.StringDecoder
import app.webview.AdWebViewClient
import app.webview.BlankErrorWebViewClient
import app.webview.WebPageListener
import databinding.FragmentWebPageBinding

/**
 * 网页内嵌Fragment。
 * 持有网页辅助实例，支持向页面注入键值参数。
 * 页面事件仅在Fragment处于resumed状态时转发给WebPageListener，由调用方设置。
 */
class WebPageFragment : BaseBindingFragment<FragmentWebPageBinding>(), WebPageListener {

    lateinit var pageHelper: AgentWeb
    var webPageListener: WebPageListener? = null

    override fun onError(e: Exception) {
        if (isResumed) webPageListener?.onError(e)
    }

    override fun onPageStarted(url: String?) {
        if (isResumed) webPageListener?.onPageStarted(url)
    }

    override fun onTitleReceived(title: String?) {
        if (isResumed) webPageListener?.onTitleReceived(title)
    }

    override fun onPageFinished(url: String?) {
        if (isResumed) webPageListener?.onPageFinished(url)
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    @CallSuper
    override fun initViews() {
        // 从Fragment参数中读取类型，没有参数时为0
        val browserType = arguments?.getInt(StringDecoder.decode("", "")) ?: 0

        // 构建网页辅助实例并加载页面
        val builder = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webContainer,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .setWebChromeClient(WebChromeFileClient(this, requireActivity()))
            .setWebViewClient(AdWebViewClient(requireActivity(), browserType, this, binding.rootLayout))
            .useMiddlewareWebClient(BlankErrorWebViewClient())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        builder.addJavascriptInterface(StringDecoder.decode("", ""), UserInfoBridge())
        pageHelper = builder.createAgentWeb()
            .ready()
            .go(StringDecoder.decode("", ""))
    }

    fun isBackEnabled(): Boolean = false

    /**
     * 向H5页面注入键值参数。
     */
    fun putParam(key: String, value: Any) {
        if (::pageHelper.isInitialized) {
            pageHelper.jsInterfaceHolder.addJavaObject(key, value)
        }
    }

    /**
     * 网页辅助实例已初始化时，返回其状态判断结果。
     */
    fun isHelperEnabled(): Boolean {
        return ::pageHelper.isInitialized && pageHelper.back()
    }

    @CallSuper
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebPageBinding {
        return FragmentWebPageBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::pageHelper.isInitialized) {
            pageHelper.webLifeCycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::pageHelper.isInitialized) {
            pageHelper.webLifeCycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::pageHelper.isInitialized) {
            pageHelper.webLifeCycle.onResume()
        }
    }
}
