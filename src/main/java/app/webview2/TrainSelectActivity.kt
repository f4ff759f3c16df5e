package app.webview2

import app.util.StatusBarUtils as UiUtils
import app.util.setGone
import app.util.setVisible
import databinding.ActivityTrainSelectBinding
import app.ticket2.ItemsViewModel
import app.base.HintDialogActivity
import app.base.ValueCallback2
import app.navigation.PinyinUtils
import app.navigation.TrainType
import app.ticket.ColoredItemAdapter
import app.ticket.HeaderItemAdapter
import app.ticket.StringItemAdapter
import app.ticket.TextItemAdapter
import app.train.City as StationEntry
import app.text.StringDecoder
import com.b.w.mobile.ui.ui_train.R

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import kotlin.comparisons.compareValues

import kotlinx.coroutines.launch

class TrainSelectActivity : HintDialogActivity() {

    override fun getScreenName(): String {
        return StringDecoder.decode("",
            "")
    }

    override val binding by lazy { ActivityTrainSelectBinding.inflate(layoutInflater) }
    private val viewModel: ItemsViewModel by viewModels()
    private var searchAdapter: HeaderItemAdapter? = null
    private val trainAdapter by lazy {
        StringItemAdapter(this)
    }
    private val stationAdapter by lazy {
        TextItemAdapter(this)
    }
    private val recentAdapter by lazy {
        ColoredItemAdapter(this)
    }
    private var selectedTrain = ""

    fun getViewBinding(): ActivityTrainSelectBinding {
        return binding
    }

    override fun setupContent() {
        selectedTrain = intent.getStringExtra(
            StringDecoder.decode("", "")
        ) ?: TrainType.TRAIN.travelName

        if (TrainType.isValid(selectedTrain)) {
            viewModel.loadFromContext(this)
            binding.hintText.text = StringDecoder.decode("",
                "")
        } else {
            viewModel.parseJson(viewModel.defaultData)
        }

        UiUtils.setLightStatusBar(this, true)
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.trainList.adapter = trainAdapter
        trainAdapter.submitList(viewModel.trainNames)
        trainAdapter.listItemClickListener = object : ValueCallback2<String> {
            override fun onValue(value: String) {
                val targetIndex = viewModel.entries.indexOfFirst { entry ->
                    entry?.name?.let { PinyinUtils.toPinyin(it) } == value
                }
                if (targetIndex != -1) {
                    // the header view occupies the first position of the list
                    binding.searchList.scrollToPosition(targetIndex + 1)
                }
            }
        }
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_all_station, binding.searchList, false)
        val allStationList = headerView.findViewById<RecyclerView>(R.id.all_station_list)
        allStationList.adapter = stationAdapter
        lifecycleScope.launch {
            viewModel.itemsState.collect { data ->
                data?.let { stationAdapter.submitList(it) }
            }
        }
        stationAdapter.listItemClickListener = object : ValueCallback2<StationEntry?> {
            override fun onValue(value: StationEntry?) {
                val intent = Intent()
                intent.putExtra(StringDecoder.decode("",
                    ""), value?.name)
                intent.putExtra(StringDecoder.decode("",
                    ""), value?.cityCode)
                setResult(1001, intent)
                finish()
            }
        }
        lifecycleScope.launch {
            viewModel.entriesState.collect { data ->
                data?.let {
                    viewModel.setEntries(it as MutableList<StationEntry?>)
                    if (viewModel.entries.size > 1) {
                        viewModel.entries.sortWith { left, right ->
                            compareValues(
                                left?.name?.let { name -> PinyinUtils.toPinyin(name) },
                                right?.name?.let { name -> PinyinUtils.toPinyin(name) }
                            )
                        }
                    }
                    searchAdapter = HeaderItemAdapter(viewModel.entries.toList(), headerView)
                }
                binding.searchList.adapter = searchAdapter
                searchAdapter?.setOnListItemClickListener(object : ValueCallback2<StationEntry> {
                    override fun onValue(value: StationEntry) {
                        val intent = Intent()
                        intent.putExtra(StringDecoder.decode("",
                            ""), value.name)
                        intent.putExtra(StringDecoder.decode("",
                            ""), value.cityCode)
                        setResult(1001, intent)
                        finish()
                    }
                })
            }
        }
        binding.recentList.adapter = recentAdapter
        recentAdapter.listItemClickListener = object : ValueCallback2<StationEntry?> {
            override fun onValue(value: StationEntry?) {
                val intent = Intent()
                intent.putExtra(StringDecoder.decode("",
                    ""), value?.name)
                intent.putExtra(StringDecoder.decode("",
                    ""), value?.cityCode)
                setResult(1001, intent)
                finish()
            }
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.length > 0) {
                    binding.recentList.setVisible()
                    val filteredItems = viewModel.entries.filter {
                        it?.name?.contains(text.toString()) == true
                    }
                    recentAdapter.updateItems(filteredItems, true)
                } else {
                    binding.recentList.setGone()
                }
            }

            override fun afterTextChanged(text: Editable?) {}
        })
    }
}
