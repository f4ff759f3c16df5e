package app.address

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseBindingFragment
import app.base.ValueCallback2
import app.log.Logger
import app.toast.ToastStyle
import app.text.StringDecoder
import app.toast.Toaster
import app.ui.binding3.SearchBinding
import app.webview.WebViewActivity

class SearchFragment : BaseBindingFragment<SearchBinding>() {

    private val viewModel: SearchViewModel by viewModels()
    private val adapter: SearchAdapter by lazy { SearchAdapter(requireActivity()) }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchBinding {
        val binding = SearchBinding.inflate(
            inflater,
            container,
            false
        )

        return binding
    }

    override fun initViews() {
        binding.recycler.adapter = adapter

        val list = viewModel.loadItems().filterNotNull()
        Logger.forTag(StringDecoder.decode("", "")).debug(list.toString() )

        adapter.submitList(list.toList())

        adapter.listItemClickListener = ValueCallback2<Card> { card ->
           WebViewActivity.open(requireActivity(), card.link.orEmpty())
        }

        binding.searchButton.setOnClickListener(::onSearchClicked)
    }

    private fun onSearchClicked(view: View) {
        if (binding.searchInput.text.toString().isEmpty()) {
            Toaster.log("", "", ToastStyle.defaultGravity)
        } else {
            val intent = Intent(requireActivity(), TagActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), binding.searchInput.text.toString())
            startActivity(intent)
        }
    }

}
