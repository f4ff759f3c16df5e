package app.webview2

import app.analytics.EventNameFormatter
import CalleLin.DebugBuildCheck
import app.ads2.FlagHolder
import app.coin.dialog.AdsBlocker
import app.util.StatusBarUtils
import ad.gather.config.AppContext.dpToPx as dp
import app.util.setGone
import adapters.DateAdapter
import app.ticket.FlightInfoAdapter
import app.ticket.TrainTicketAdapter
import app.train.WeekDate as DateItem
import app.train.FlightInfo
import app.train.TrainInfo
import app.ticket2.SavedFlightsModel as FavoriteViewModel
import app.ticket2.TicketViewModel2
import databinding.ActivityTravelListBinding
import app.base.HintDialogActivity
import app.base.ValueCallback2
import app.navigation.PinyinFragment
import app.navigation.TrainType
import app.text.StringDecoder
import ads.flyweight.AdFlyweight as AdInstance
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View

import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector

import com.b.w.mobile.ui.ui_train.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TravelListActivity : HintDialogActivity() {
    private var isDirect = false

    private val _viewBinding: ActivityTravelListBinding by lazy { ActivityTravelListBinding.inflate(layoutInflater) }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    private val travelViewModel by viewModels<TicketViewModel2>()


    @RequiresApi(Build.VERSION_CODES.O)
    override fun setupContent() {
        var str = StringDecoder.decode("", "")
        fromStation = intent.getStringExtra(str).toString()
        str = StringDecoder.decode("", "")
        toStation = intent.getStringExtra(str).toString()
        str = StringDecoder.decode("", "")
        departTime = intent.getStringExtra(str).toString()
        str = StringDecoder.decode("", "")
        arriveTime = intent.getStringExtra(str).toString()
        str = StringDecoder.decode("", "")
        selectedDate = intent.getStringExtra(str).toString()
        str = StringDecoder.decode("", "")
        isDirect = intent.getBooleanExtra(str, false)
        str = StringDecoder.decode("", "")
        returnDate = intent.getStringExtra(str).toString()
        str = StringDecoder.decode("", "")
        travelType = intent.getStringExtra(str) ?: TrainType.TRAIN.travelName
        binding.fromStationView.text = fromStation
        binding.toStationView.text = toStation
        if (TrainType.isValid(travelType)) {
            val layoutParams = binding.resultList.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = dp(12f)
            binding.resultList.layoutParams = layoutParams

            binding.flightHeader.setGone()
            binding.typeIcon.setImageResource(R.drawable.image36)
            binding.resultList.adapter = flightAdapter
            binding.swapIcon.setImageResource(R.drawable.image50)
        } else {
            binding.resultList.adapter = trainAdapter
        }
        viewModel().parseStationLines()
        showTravelDialog()
        StatusBarUtils.setLightStatusBar(this, true)
        binding.backButton.setOnClickListener { finish() }

        lifecycleScope.launch {
            viewModel().detailFlow.collect {
                binding.trainDetailView.text = it?.toString()
            }
        }
        lifecycleScope.launch {
            viewModel().ticketsFlow.collect {
                if (it.isNullOrEmpty()) {
                    binding.blankLayout.visibility = View.VISIBLE
                } else {
                    binding.blankLayout.visibility = View.GONE
                }
            }
        }
        binding.dateList.adapter = dateAdapter
        dateAdapter.setSelectedValue(
            if (TrainType.isValid(travelType)) returnDate else selectedDate
        )
        dateAdapter.submitList(viewModel().buildDateList())
        dateAdapter.listItemClickListener = object : ValueCallback2<DateItem> {

            override fun onValue(value: DateItem) {
                dateAdapter.setSelectedValue(value.date)

                selectedDate = value.date
                returnDate = value.date
                showTravelDialog()
                dateAdapter.notifyDataSetChanged()
                scheduleAd(StringDecoder.decode("", ""))
            }
        }
        maxCalendar.add(Calendar.DAY_OF_YEAR, 14)
        binding.dateButton.setOnClickListener {
            showDatePicker()
        }

        trainAdapter.listItemClickListener = object : ValueCallback2<TrainInfo> {

            override fun onValue(value: TrainInfo) {
                val intent = Intent(this@TravelListActivity, TicketDetailActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), value)
                intent.putExtra(StringDecoder.decode("", ""), selectedDate)
                this@TravelListActivity.startActivity(intent)

            }
        }
        binding.startTimeBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.diachronicBox.isChecked = false
                binding.priceBox.isChecked = false
                trainAdapter.items.apply {
                    if (size > 1) {
                        sortWith(StartTimeComparator())
                    }
                }
                scrollToTop()
            }

        }
        binding.diachronicBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.startTimeBox.isChecked = false
                binding.priceBox.isChecked = false
                trainAdapter.items.apply {
                    if (size > 1) {
                        sortWith(DiachronicComparator())
                    }
                }
                scrollToTop()
            }

        }
        binding.priceBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.startTimeBox.isChecked = false
                binding.diachronicBox.isChecked = false
                trainAdapter.items.apply {
                    if (size > 1) {
                        sortWith(PriceComparator())
                    }
                }
                scrollToTop()
            }

        }
        scheduleAd(StringDecoder.decode("", ""))
        lifecycleScope.launch {
            viewModel().tripsFlow.collect(TripFlowCollector(this@TravelListActivity))
        }
        flightAdapter.listItemClickListener = object : ValueCallback2<FlightInfo> {
            override fun onValue(value: FlightInfo) {
                val intent = Intent(this@TravelListActivity, FlightDetailActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), value)
                intent.putExtra(StringDecoder.decode("", ""), fromStation)
                intent.putExtra(StringDecoder.decode("", ""), toStation)
                this@TravelListActivity.startActivity(intent)
            }
        }
        flightAdapter.setCollectListener(object : FlightInfoAdapter.OnCollectListener {

            override fun onCollect(flightInfo: FlightInfo) {
                flightInfo.isCollect = !flightInfo.isCollect
                if (flightInfo.isCollect) {
                    favoriteViewModel.addFlight(
                        flightInfo.aircraft,
                        flightInfo.airline,
                        flightInfo.airlineName,
                        flightInfo.arrival,
                        flightInfo.arrivalDate,
                        flightInfo.arrivalName,
                        flightInfo.arrivalTime,
                        flightInfo.departure,
                        flightInfo.departureDate,
                        flightInfo.departureName,
                        flightInfo.departureTime,
                        flightInfo.duration,
                        flightInfo.flightNo,
                        flightInfo.ticketPrice,
                        flightInfo.price,
                        flightInfo.lowPriceIcon
                    )
                } else {
                    favoriteViewModel.removeFlight(flightInfo.flightNo)
                }
                flightAdapter.notifyDataSetChanged()
            }
        })
    }

    private val dateAdapter by lazy { DateAdapter(this@TravelListActivity) }

    private val flightAdapter by lazy { FlightInfoAdapter(this@TravelListActivity) }

    private val trainAdapter by lazy { TrainTicketAdapter(this@TravelListActivity) }

    private val loadingDialog by lazy { PinyinFragment.createLoadingDialog() }
    private val favoriteViewModel by viewModels<FavoriteViewModel>()

    override val binding: ActivityTravelListBinding
        get() = _viewBinding

    private fun viewModel(): TicketViewModel2 {
        return travelViewModel
    }


    private var fromStation = ""

    private var toStation = ""

    private var departTime = ""

    private var arriveTime = ""

    private var selectedDate = ""

    private var travelType = ""

    private var returnDate = ""

    private var selectedCalendar: Calendar = Calendar.getInstance()

    private var minCalendar: Calendar = Calendar.getInstance()

    private var maxCalendar: Calendar = Calendar.getInstance()

    private fun scrollToTop() {
        trainAdapter.notifyDataSetChanged()
        lifecycleScope.launch {
            delay(300)
            binding.resultList.scrollToPosition(0)
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun showTravelDialog() {
        loadingDialog.show(
            supportFragmentManager,
            StringDecoder.decode("", "")
        )
        if (TrainType.AIRCRAFT.travelName == travelType) {
            viewModel().fetchTicketsFor(returnDate, departTime, arriveTime) {
                loadingDialog.dismissAllowingStateLoss()
            }
        } else {
            viewModel().queryTrains(selectedDate, departTime, arriveTime) {
                loadingDialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun showAd(slot: String = StringDecoder.decode("", "")) {
        AdSlotManager.getInstance().loadAds(1020, 0, 0,
            object : AdLoadListener {
                override fun onAdFailed() {
                    Analytics.reportEventF(
                        EventNameFormatter.format(
                            StringBuilder().append(getScreenName()).append('_'),
                            slot,
                            "Ol1dRVJHDAANOQRSDFRVBg==\n",
                            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
                        )
                    )
                }

                override fun onAdLoaded(instance: AdInstance) {
                    Analytics.reportEventF(
                        EventNameFormatter.format(
                            StringBuilder().append(getScreenName()).append('_'),
                            slot,
                            "Ol1dRVJHDAANOQRSCVRfF0w=\n",
                            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
                        )
                    )
                    AdSlotManager.getInstance().refreshAd(1020)
                    instance.show2(
                        this@TravelListActivity,
                        binding.adContainer,
                        object : AdShowListener(this@TravelListActivity, slot) {})
                }
            }, lifecycleScope
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun showDatePicker() {
        val year = selectedCalendar.get(Calendar.YEAR)
        val month = selectedCalendar.get(Calendar.MONTH)
        val day = selectedCalendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog =
            DatePickerDialog(
                this,
                R.style.datePickerStyle,
                { _, y, m, d ->
                    selectedCalendar.set(Calendar.YEAR, y)
                    selectedCalendar.set(Calendar.MONTH, m)
                    selectedCalendar.set(Calendar.DAY_OF_MONTH, d)
                    val date = selectedCalendar.time
                    val formattedDate = SimpleDateFormat(
                        StringDecoder.decode("", ""),
                        Locale.getDefault()
                    ).format(date)
                    dateAdapter.setSelectedValue(formattedDate)
                    selectedDate = formattedDate
                    returnDate = formattedDate
                    showTravelDialog()
                    scheduleAd(StringDecoder.decode("", ""))
                    dateAdapter.notifyDataSetChanged()
                    val listPosition =
                        dateAdapter.items.find { it.date == formattedDate }?.let {
                            dateAdapter.items.indexOf(
                                it
                            )
                        } ?: -1
                    binding.dateList.scrollToPosition(listPosition)
                },
                year,
                month,
                day
            )
        datePickerDialog.datePicker.minDate = minCalendar.timeInMillis
        datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
        datePickerDialog.show()
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setTextColor(Color.parseColor(StringDecoder.decode("", "")))
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(Color.parseColor(StringDecoder.decode("", "")))
    }

    // Shows an ad for the given slot after a short delay, when ads are enabled
    private fun scheduleAd(alias: String) {
        if (FlagHolder.isEnabled() && !DebugBuildCheck.isDebug() && !AdsBlocker.isBlocking()) {
            lifecycleScope.launch {
                delay(2000)
                showAd(alias)
            }
        }
    }

    // Puts the flights of a query in the list.
    private class TripFlowCollector(private val activity: TravelListActivity) : FlowCollector<List<FlightInfo>?> {
        override suspend fun emit(value: List<FlightInfo>?) {
            if (value != null) activity.flightAdapter.updateItems(value, true)
        }
    }
}
