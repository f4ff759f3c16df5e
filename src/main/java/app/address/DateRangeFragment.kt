package app.address

import envcheck.DeviceConfig as AccountSession
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.analytics.EventNameFormatter
import app.base.ActivityCallback
import app.base.BaseBindingFragment
import app.base.ValueCallback2
import app.coin.dialog.AdsBlocker
import app.flavor.Distribution
import envcheck.AccountHolder as LoginState
import app.navigation.DismissibleDialogFragment
import app.storage.Preferences
import app.text.StringDecoder
import app.ticket2.SettingsViewModel
import app.toast.ToastStyle as ToastType
import app.ui.binding3.TrainQueryBinding
import app.log.Logger
import app.webview.WebPageActivity
import app.webview2.PoiSearchActivity
import app.webview2.TrainSelectActivity
import app.webview2.TravelListActivity
import app.webview2.UrlBuilder
import ads.events.AutoRefreshAdView
import ads.flyweight.AdFlyweight
import ads.session.AdClock as ServerClock
import com.b.w.mobile.ui.core.Source
import envcheck.DeviceConfig
import neo.android.ctscroge.tjb.R
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DateRangeFragment : BaseBindingFragment<TrainQueryBinding>() {
    private val settingsModel: SettingsViewModel by viewModels()
    private val listModel: PoiSearchViewModel by viewModels()
    private val startAdapter by lazy { OptionAdapter(requireContext()) }
    private val endAdapter by lazy { ItemAdapter(requireContext()) }
    private var adSlot = if (Preferences.instance().getBoolean(
            StringDecoder.decode(
                "",
                ""
            ), true
        )
    ) 1022 else 1020

    override fun getScreenName(): String =
        StringDecoder.decode(
            "",
            ""
        )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TrainQueryBinding = TrainQueryBinding.inflateAndAttach(inflater, container, false)

    private var startDate: String = StringDecoder.decode("", "")
    private var endDate: String = StringDecoder.decode("", "")
    private var startCode: String = StringDecoder.decode("", "")
    private var endCode: String = StringDecoder.decode("", "")
    private var selectedDate: String = ""
    private var pickedCalendar: Calendar? = Calendar.getInstance()
    private var minCalendar: Calendar? = Calendar.getInstance()
    private var maxCalendar: Calendar? = Calendar.getInstance()
    private var onlyHighSpeed: Boolean = false
    private val adView: AutoRefreshAdView? get() = binding.adView
    override fun initViews() {
        binding.originCity.setOnClickListener {
            startActivityForResult(
                Intent(
                    requireActivity(),
                    TrainSelectActivity::class.java
                ), 1001
            )
        }
        binding.destinationCity.setOnClickListener {
            startActivityForResult(
                Intent(
                    requireActivity(),
                    TrainSelectActivity::class.java
                ), 1002
            )
        }

        binding.queryButton.setOnClickListener {
            val text = binding.selectedCity.text.toString()
            if (text.length > 0) {
                startActivity(
                    Intent(
                        requireActivity(),
                        TravelListActivity::class.java
                    ).apply {
                        putExtra(
                            StringDecoder.decode(
                                "",
                                ""
                            ), text
                        )
                    })
            } else Logger.toast(
                "jZuE2Le8hOrIg/29gICy\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                ToastType.NORMAL
            )
        }

        maxCalendar?.add(Calendar.DAY_OF_YEAR, 14)
        val current = ServerClock.getServerTime() + 86400000
        binding.timeValue.text = SimpleDateFormat(
            StringDecoder.decode(
                "",
                ""
            ), Locale.getDefault()
        ).format(current).toString()
        selectedDate = SimpleDateFormat(
            StringDecoder.decode(
                "",
                ""
            ), Locale.getDefault()
        ).format(current)
        binding.timeValue.setOnClickListener { showDatePickerDialog() }
        binding.swapIcon.setOnClickListener { swapTexts(binding.originCity, binding.destinationCity) }

        if (settingsModel.isAdAllowed()) {
            DismissibleDialogFragment().apply {
                onDismissListener = object : ActivityCallback {
                    override fun onActivity(activity: FragmentActivity) {
                        AccountSession.getInstance().refresh()
                        if (DeviceConfig.isLoggedIn() && !LoginState.isLoggedIn() && !AdsBlocker.isBlocked()) {
                            val adKey =
                                StringDecoder.decode("", "")
                            this@DateRangeFragment.showAdForKey(adKey)
                        } else {
                            settingsModel.disableFlag()
                        }
                    }
                }
                show(
                    this@DateRangeFragment.requireActivity().supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
            AccountSession.getInstance().refresh()
            if (DeviceConfig.isLoggedIn() && !LoginState.isLoggedIn() && !AdsBlocker.isBlocked()) {
                val expectedChannel =
                    StringDecoder.decode("", "")
                if (Source.channel() == expectedChannel) {
                    lifecycleScope.launch {
                        delay(2000L)
                        showAdThenAdvance()
                    }
                } else {
                    lifecycleScope.launch {
                        delay(2000L)
                        showAdForKey(StringDecoder.decode("", ""))
                    }
                }
            }
        }

        binding.selectedProvince.setAdapter(startAdapter)
        binding.selectedCity.setAdapter(endAdapter)

        startAdapter.listItemClickListener = object : ValueCallback2<Province?> {
            override fun onValue(t: Province?) {
                binding.selectedProvince.selectItem(t?.name, startAdapter.items.indexOf(t))
                listModel.poiItems.value = t?.cityList
                listModel.poiTags.value = t?.cityList?.get(0)?.areaList
            }
        }

        endAdapter.listItemClickListener = object : ValueCallback2<CityAreas?> {
            override fun onValue(t: CityAreas?) {
                binding.selectedCity.selectItem(t?.name, endAdapter.items.indexOf(t))
                listModel.poiTags.value = t?.areaList
            }

        }

        lifecycleScope.launchWhenResumed {
            listModel.poiPages.collect {
                startAdapter.updateItems(it.orEmpty(), true)
            }
        }

        lifecycleScope.launchWhenResumed {
            listModel.poiItems.collect {
                endAdapter.updateItems(it.orEmpty(), true)
            }
        }

        listModel.loadAreas()

        binding.tvQuery.setOnClickListener {
            onlyHighSpeed = binding.onlyHighSpeedCheckbox.isChecked
            if (Distribution.channelName() != StringDecoder.decode("", "")
                && !Distribution.channelName().startsWith(
                    StringDecoder.decode("", "")
                )
            ) {
                val obj = Intent(requireActivity(), TravelListActivity::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), startDate)
                    putExtra(StringDecoder.decode("", ""), endDate)
                    putExtra(StringDecoder.decode("", ""), startCode)
                    putExtra(StringDecoder.decode("", ""), endCode)
                    putExtra(StringDecoder.decode("", ""), selectedDate)
                    putExtra(StringDecoder.decode("", ""), onlyHighSpeed)
                }
                startActivity(obj)
            } else {
                val url = UrlBuilder.buildRoundTripUrl(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    selectedDate,
                    startDate,
                    startCode,
                    startDate,
                    endDate,
                    endCode,
                    endDate,
                    StringDecoder.decode(
                        if (onlyHighSpeed) "" else "",
                        ""
                    )
                )
                WebPageActivity.launch(requireActivity(), url, false)
            }
        }
        binding.linGq.setOnClickListener {
            WebPageActivity.launch(
                requireActivity(), StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
        binding.linJz.setOnClickListener {
            WebPageActivity.launch(
                requireActivity(), StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }

    private fun showDatePickerDialog() {
        val datePickerDialog = pickedCalendar?.let { c ->
            DatePickerDialog(
                requireActivity(), R.style.DatePickerTheme,
                { _, year, month, day ->
                    pickedCalendar?.set(Calendar.YEAR, year)
                    pickedCalendar?.set(Calendar.MONTH, month)
                    pickedCalendar?.set(Calendar.DAY_OF_MONTH, day)
                    val date = pickedCalendar?.time
                    binding.timeValue.text = SimpleDateFormat(
                        StringDecoder.decode(
                            "",
                            ""
                        ), Locale.getDefault()
                    ).format(date).toString()
                    selectedDate = SimpleDateFormat(
                        StringDecoder.decode(
                            "",
                            ""
                        ), Locale.getDefault()
                    ).format(date)
                }, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
        }
        datePickerDialog?.datePicker?.minDate = minCalendar?.timeInMillis!!
        datePickerDialog?.datePicker?.maxDate = maxCalendar?.timeInMillis!!
        datePickerDialog?.show()
        datePickerDialog?.getButton(DatePickerDialog.BUTTON_POSITIVE)
            ?.setTextColor(
                Color.parseColor(
                    StringDecoder.decode("", "")
                )
            )
        datePickerDialog?.getButton(DatePickerDialog.BUTTON_NEGATIVE)
            ?.setTextColor(
                Color.parseColor(
                    StringDecoder.decode("", "")
                )
            )
    }

    /**
     * @param key 广告key
     */
    fun showAdForKey(key: String) {
        AdSlotManager.getInstance().loadAds(
            adSlot,
            listener = object : AdLoadListener {
                override fun onAdFailed() {
                    val eventName = EventNameFormatter.format(
                        StringBuilder().append(this@DateRangeFragment.getScreenName()).append('_'),
                        key,
                        "Ol1dRVJHDAANOQRSDFRVBg==\n",
                        "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
                    )
                    Analytics.reportEventH(eventName)
                }

                override fun onAdLoaded(ad: AdFlyweight) {
                    val eventName = EventNameFormatter.format(
                        StringBuilder().append(this@DateRangeFragment.getScreenName()).append('_'),
                        key,
                        "Ol1dRVJHDAANOQRSCVRfF0w=\n",
                        "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
                    )
                    Analytics.reportEventH(eventName)
                    this@DateRangeFragment.activity?.let {
                        settingsModel.disableFlag()
                        AdSlotManager.getInstance()
                            .preload(1020)
                        AdSlotManager.getInstance().reloadAd(
                            1040,
                            resources.getDimension(R.dimen.dp38).toInt(), 0
                        )
                        ad.show2(it, binding.adView, AdClickListener(this@DateRangeFragment, key))
                    }
                }
            }, scope = lifecycleScope
        )
    }

    fun showAdThenAdvance() {
        AdSlotManager.getInstance()
            .loadAds(1023,
                listener = object : AdLoadListener {
                    override fun onAdFailed() {
                        val suffix =
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        Analytics.reportEventH(this@DateRangeFragment.getScreenName() + suffix)
                        this@DateRangeFragment.showAdForKey(
                            StringDecoder.decode(
                                "C1tFWFRQ\n",
                                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
                            )
                        )
                    }

                    override fun onAdLoaded(ad: AdFlyweight) {
                        val suffix =
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        Analytics.reportEventH(this@DateRangeFragment.getScreenName() + suffix)
                        this@DateRangeFragment.activity?.let {
                            AdSlotManager.getInstance()
                                .preload(1022)
                            ad.show2(it, binding.adView, AdReloadListener(this@DateRangeFragment, ad))
                        }
                    }

                }, scope = lifecycleScope
            )
    }

    private fun swapTexts(tvStart: TextView, tvEnd: TextView) {
        val startText = tvStart.text.toString()
        val endText = tvEnd.text.toString()
        tvStart.text = endText
        tvEnd.text = startText
        startDate = tvStart.text.toString()
        endDate = tvEnd.text.toString()
        val temp = startCode
        startCode = endCode
        endCode = temp
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val poiLabel = data?.getStringExtra(
            StringDecoder.decode(
                "",
                ""
            )
        )
        val poiId = data?.getStringExtra(
            StringDecoder.decode(
                "",
                ""
            )
        )
        when (requestCode) {
            1001 -> {//出发
                poiLabel?.let {
                    startDate = it
                    binding.originCity.text = it
                }
                poiId?.let { startCode = it }
            }

            1002 -> {//终点
                poiLabel?.let {
                    endDate = it
                    binding.destinationCity.text = it
                }
                poiId?.let { endCode = it }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        adView?.apply {
            stopRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!settingsModel.isAdAllowed()) {
            adView?.apply {
                changePage()
            }
        }
    }


}
