package app.address

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.HintDialogActivity
import app.base.ValueCallback2 as ValueCallback
import app.toast.ToastStyle as ToastOptions
import app.util.StatusBarUtils
import app.text.StringDecoder
import app.toast.Toaster
import app.address.DialogBinding
import app.webview2.PoiSearchActivity
import java.util.Objects

class InputActivity : HintDialogActivity() {
    override val binding: DialogBinding by lazy { DialogBinding.inflate(layoutInflater) }
    private val viewModel: PoiSearchViewModel by viewModels()
    override fun getScreenName(): String = StringDecoder.decode(
            "",
            ""
        )
    val photoAdapter by lazy { OptionAdapter(this) }
    val itemAdapter by lazy { ItemAdapter(this) }
    val textAdapter by lazy { StringAdapter(this) }

    override fun setupContent() {
        StatusBarUtils.setLightStatusBar(this, true)

        binding.provinceDropdown.setAdapter(photoAdapter)
        binding.areaDropdown.setAdapter(itemAdapter)
        binding.tagDropdown.setAdapter(textAdapter)

        photoAdapter.listItemClickListener = object : ValueCallback<Province?> {
            override fun onValue(value: Province?) {
                binding.provinceDropdown.selectItem(
                    value?.name,
                    photoAdapter.items.indexOf(value)
                )
                viewModel.poiItems.value = value?.cityList
                viewModel.poiTags.value =
                    value?.cityList?.get(0)?.areaList
            }
        }

        itemAdapter.listItemClickListener = object : ValueCallback<CityAreas?> {
            override fun onValue(value: CityAreas?) {
                binding.areaDropdown.selectItem(
                    value?.name,
                    itemAdapter.items.indexOf(value)
                )
                viewModel.poiTags.value = value?.areaList
            }
        }
        textAdapter.listItemClickListener = object : ValueCallback<String> {
            override fun onValue(value: String) {
                binding.tagDropdown.selectItem(value, textAdapter.items.indexOf(value))
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.poiPages.collect { items ->
                items?.let {
                    photoAdapter.updateItems(it, reset = true)
                    binding.provinceDropdown.selectItem(items[0]?.name, 0)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.poiItems.collect { items ->
                items?.let {
                    itemAdapter.updateItems(it, reset = true)
                    binding.areaDropdown.selectItem(items[0]?.name, 0)
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.poiTags.collect { items ->
                items?.let {
                    textAdapter.updateItems(it, reset = true)
                    binding.tagDropdown.selectItem(items[0], 0)
                }
            }
        }
        viewModel.loadAreas()

        binding.searchButton.setOnClickListener { view -> this.onSearchClick(view) }
    }

    private fun onSearchClick(view: View) {
        val word = binding.areaDropdown.text.toString()
        if (word.isNotEmpty()) {
            Objects.toString(binding.provinceDropdown.text)
            Objects.toString(binding.areaDropdown.text)
            Objects.toString(binding.tagDropdown.text)
            val i = Intent(this@InputActivity, PoiSearchActivity::class.java)
            i.putExtra(
                StringDecoder.decode("", ""),
                word
            )
            startActivity(i)
        } else {
            Toaster.show(
                "",
                "",
                ToastOptions.DEFAULT
            )
        }
    }
}
