package app.address

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.HintDialogActivity
import app.text.StringDecoder
import app.ui.binding3.ActivityTagBinding
import app.util.StatusBarUtils
import app.address.TagListAdapter as ResultAdapter

class TagActivity : HintDialogActivity() {
    override fun getScreenName() = StringDecoder.decode(
        "",
        ""
    )
    private val viewModel by viewModels<SearchViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityTagBinding.inflate(layoutInflater)
    }
    private val adapter by lazy { ResultAdapter(this) }

    override fun setupContent() {
        StatusBarUtils.setStatusBarStyle(this, true)

        binding.backButton.setOnClickListener {
            finish()
        }

        // A missing extra is passed on as the text "null"
        viewModel.search(
            intent.getStringExtra(
                StringDecoder.decode(
                    "",
                    ""
                )
            ).toString()
        )
        binding.recyclerView.adapter = adapter
        lifecycleScope.launchWhenCreated {
            viewModel.results.collect {
                adapter.submitList(it)
            }
        }
    }
}
