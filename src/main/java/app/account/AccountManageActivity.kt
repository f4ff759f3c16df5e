package app.account

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.HintDialogActivity
import app.databinding.ActivityAccountBinding
import app.toast.ToastStyle as LogChannel
import app.text.StringDecoder
import app.util.StatusBarUtils
import app.toast.Toaster as ToastUtils
import app.webview.WebPageActivity

class AccountManageActivity : HintDialogActivity(), CancellationListener, CodeCallback {

    override val binding by lazy { ActivityAccountBinding.inflate(layoutInflater) }
    fun getContentView(): ActivityAccountBinding = binding
    override fun getScreenName(): String = StringDecoder.decode(
        "", ""
    )

    private val viewModel: AccountViewModel by viewModels()
    private val dialog: TermsDialogFragment by lazy { TermsDialogFragment(this) }
    val adapter: FunctionItemAdapter by lazy { FunctionItemAdapter(this, this) }

    override fun setupContent() {
        StatusBarUtils.setLightStatusBar(this, false)
        binding.backButton.setOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        adapter.updateItems(createController().menuItemsFlow.value, true)

        lifecycleScope.launchWhenCreated {
            createController().deleteResult.collect {
                it?.let {
                    ToastUtils.log(
                        "",
                        "",
                        LogChannel.DEFAULT
                    )
                    UserSession.clearLoginFlag()
                    val intent = Intent(
                        packageName + StringDecoder.decode(
                            "", ""
                        )
                    ).apply {
                        addCategory(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent)
                }
            }
        }

    }

    override fun onFunctionCode(code: Int) {
        when (code) {
            2 -> WebPageActivity.launchTermsPage(
                this,
                StringDecoder.decode(
                    "", ""
                )
            )

            3 -> {
                val intent = Intent(packageName + StringDecoder.decode(
                    "", ""
                ))
                startActivity(intent)
            }

            4 -> dialog.show(
                supportFragmentManager,
                StringDecoder.decode(
                    "", ""
                )
            )
        }
    }

    override fun createController(): AccountViewModel = viewModel

    override fun onCancel() {
        createController().deleteAccount()
    }
}
