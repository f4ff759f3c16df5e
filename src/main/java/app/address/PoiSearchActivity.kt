package app.address

import app.base.GridSpacingDecoration
import app.base.HintDialogActivity
import app.base.ValueCallback2 as ValueCallback
import app.text.StringDecoder
import PrileRen.PermissionHelper2 as PermissionHelper
import app.util.setGone
import app.util.StatusBarUtils
import app.databinding.PoiSearchBinding
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay

class PoiSearchActivity : HintDialogActivity(), PoiResultListener {

    override val binding by lazy { PoiSearchBinding.inflate(layoutInflater) }

    private val controller by viewModels<PoiSearchViewModel>()

    private val provinceAdapter by lazy { OptionAdapter(this) }

    private val cityAdapter by lazy { ItemAdapter(this) }

    private val resultAdapter by lazy { ResultCopyAdapter(this) }

    override fun getScreenName(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun setupContent() {
        StatusBarUtils.setLightMode(this, true)
        binding.provinceDropdown.setAdapter(provinceAdapter)
        binding.cityDropdown.setAdapter(cityAdapter)
        binding.resultList.adapter = resultAdapter
        binding.resultList.addItemDecoration(
            GridSpacingDecoration(
                spacing = resources.getDimension(R.dimen.Av8vvvvA345).toInt()
            )
        )
        provinceAdapter.listItemClickListener = ValueCallback {
            binding.provinceDropdown.selectItem(
                it?.name,
                provinceAdapter.items.indexOf(it)
            )
            controller.poiItems.value = it?.cityList
            controller.poiTags.value = it?.cityList?.get(0)?.areaList
            runSearch(
                binding.provinceDropdown.text.toString(),
                it?.cityList?.get(0)?.name ?: binding.cityDropdown.text.toString()
            )
        }
        cityAdapter.listItemClickListener = ValueCallback {
            binding.cityDropdown.selectItem(it?.name, cityAdapter.items.indexOf(it))
            controller.poiTags.value = it?.areaList
            runSearch(binding.provinceDropdown.text.toString(), binding.cityDropdown.text.toString())
        }

        lifecycleScope.launchWhenResumed {
            controller.poiPages.collect {
                if (it != null) {
                    provinceAdapter.updateItems(it, true)
                    binding.provinceDropdown.selectItem(it[0]?.name, 0)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            controller.poiItems.collect {
                if (it != null) {
                    cityAdapter.updateItems(it, true)
                    binding.cityDropdown.selectItem(it[0]?.name, 0)
                }
            }
        }


        controller.loadAreas()

        lifecycleScope.launchWhenResumed {
            delay(400)
            runSearch(binding.provinceDropdown.text.toString(), binding.cityDropdown.text.toString())
        }
        if (PermissionHelper.isStorageRequested() || !PermissionHelper.isRequestExpired(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        ) {
            binding.emptyView.setGone()
        }
    }

    fun runSearch(province: String, city: String) {
        controller.searchPois(
            StringDecoder.decode("", ""),
            city,
            StringDecoder.decode("", ""),
            1,
            this
        )
    }

    override fun onResult(poiResultDataList: List<Station>?, page: Int) {
        poiResultDataList?.let {
            resultAdapter.updateItems(it, true)
        }
    }

}
