package app.address

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import envcheck.AccountHolder as LoginState
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.flyweight.ParamChecks.checkParams
import app.ads.events.Analytics
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads2.FlagHolder.isEnabled
import app.base.BaseBindingFragment
import app.base.FunctionName
import app.base.HintDialogActivity
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.calendar.CalendarEvents
import app.text.StringDecoder
import app.coin.dialog.AdsBlocker
import ads.errors.ApiError
import app.log.Logger
import app.player.PlayerController
import envcheck.AccountHolder
import app.report.AdEventReporter
import app.util.StatusBarUtils
import app.tabbar.TabBar
import app.tabbar.TabBarMediator
import app.ui.binding3.MainBinding
import app.ui.loading.TextDialogFragment
import app.toast.Toaster
import app.util.setGone
import app.util.setVisible
import app.webbridge.WebPageNavigator
import com.b.w.mobile.ui.core.ad.showAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R

abstract class BaseTabActivity : HintDialogActivity(),TabBar.OnTabSelectedListener{

    abstract fun createPagerAdapter(): FunctionPagerAdapter
    abstract fun inflateTabView(inflater: LayoutInflater): View

    private var currentTabIndex: Int = 0

    private var openCount = 0
    private var lastBackPressTime: Long = 0
    private val backPressWindowMs = 2000


    private val mainBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainBinding.inflate(layoutInflater)
    }



    private val viewModel: StationViewModel by viewModels()

    private val functionPagerAdapter by lazy {
        createPagerAdapter()
    }

    fun getAdController(): PlayerController = playerController

    fun getPagerAdapter(): FunctionPagerAdapter = functionPagerAdapter

    private val playerController by lazy { PlayerController() }

    override fun createController() = viewModel
    override val binding get() = mainBinding
    override fun getScreenName() = StringDecoder.decode("", "")

    override fun isTrackingEnabled(): Boolean {
        return false
    }

    open fun isExitDialogEnabled(): Boolean {
        return false
    }

    override fun setupContent() {
        StatusBarUtils.setStatusBarDark(this, true)
        binding.customerServiceText.setOnClickListener { WebPageNavigator.openPage(this) }
        binding.tabMain.addOnTabSelectedListener(this)
        AdEventReporter.instance.start()
        selectBackground()
        binding.viewPager.adapter = getPagerAdapter()
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 5
        TabBarMediator(binding.tabMain, binding.viewPager, true, false) { tab, position ->
            configureTab(tab, position)
        }.attach()
        createController().loadStations()
        observeTabs()
        observeTabSelectEvents()
    }

    private fun selectBackground() {
        if (AccountHolder.isAccountBound() && LoginState.isLoggedIn().not()) {
            binding.tabMain.background =
                AppCompatResources.getDrawable(this, R.drawable.A504uuAuu7u)
        } else {
            binding.tabMain.background =
                AppCompatResources.getDrawable(this, R.drawable.EkkEkk618k7)
        }
    }




    open fun observeTabs() {
        lifecycleScope.launchWhenCreated {

            createController().stations.collect { tabs ->
                getPagerAdapter().items = tabs
                getPagerAdapter().notifyDataSetChanged()
            }
        }
    }

    open fun observeTabSelectEvents() {

        MessageBus.instance.get(DelayedTaskQueue::class.java).register(
            this,
            FunctionName::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { e: FunctionName ->
            getPagerAdapter().items.firstOrNull { it.key == e.functionName }?.let {
                val idx = getPagerAdapter().items.indexOf(it)
                binding.viewPager.setCurrentItem(idx, false)
            }
        }
    }

    private fun configureTab(tab: TabBar.Tab, position: Int) {
        if (tab.customView == null) {
            tab.customView = inflateTabView(layoutInflater)
        }
        val selected = position == currentTabIndex
        styleTab(tab, selected, position)
    }

    override fun onTabReselected(tab: TabBar.Tab?) {
        tab?.let {
            styleTab(it, true, it.position)
        }
    }

    override fun onTabUnselected(tab: TabBar.Tab?) {
        tab?.let {
            styleTab(it, false, it.position)
        }
    }

    override fun onTabSelected(tab: TabBar.Tab?) {
        tab?.let {
            currentTabIndex = it.position
            styleTab(it, true, it.position)
        }
        val items = createController().stations.value
        val size = items.size
        if (currentTabIndex in 0 until size) {
            val entity = items[currentTabIndex]

            when (entity.key) {

                StringDecoder.decode("", "") -> {
                    getAdController().play(
                        com.b.w.mobile.ui.core.R.raw.Au7uuAu789u,
                        0
                    )
                }

                StringDecoder.decode("", "") -> {
                    getAdController().play(
                        com.b.w.mobile.ui.core.R.raw.A0268zAzzzz,
                        0
                    )
                }

                StringDecoder.decode("", "") -> {
                    getAdController().play(
                        com.b.w.mobile.ui.core.R.raw.A504uuAuu7u,
                        0
                    )
                }
            }
        }

        if (openCount > 0) {

            if (isEnabled() && LoginState.isLoggedIn().not() && !AdsBlocker.isBlocked()) {
                val adManager = AdSlotManager.getInstance()
                if (adManager.hasAdWithSize(1020, 0, 0)) {
                    adManager.loadAds(
                        1020,
                        0,
                        0,
                        object : AdLoadListener {

                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                Analytics.reportEventI(
                                    getScreenName() + StringDecoder.decode("", "")
                                )
                                adManager.reloadAd(1020)
                                adFlyweight.show2(
                                    this@BaseTabActivity,
                                    binding.homeGuideRoot,
                                    object : AdEventListener {
                                        override fun onAdLoaded() {
                                            Analytics.reportEventM(
                                                getScreenName() + StringDecoder.decode("", "")
                                            )
                                        }

                                        override fun onAdReported(
                                            uuid: String,
                                            slotId: Int,
                                            platformId: Int,
                                            adId: String,
                                            price: Long,
                                            adActivityTime: Long,
                                            requestId: String
                                        ) {
                                            checkParams(
                                                "", "", uuid,
                                                "", ""
                                                , adId,
                                                "", "", requestId
                                            )
                                            Analytics.reportEventJ(
                                                getScreenName() + StringDecoder.decode("", "")
                                            )
                                        }

                                        override fun onAdError(adError: ApiError) {
                                            Analytics.reportEventK(
                                                getScreenName() + StringDecoder.decode("", "")
                                            )
                                        }

                                        override fun onAdClicked() {
                                            Analytics.reportEventC(
                                                getScreenName() + StringDecoder.decode("", "")
                                            )
                                        }

                                    })

                            }

                            override fun onAdFailed() {
                                Analytics.reportEventI(
                                    getScreenName() + StringDecoder.decode("", "")
                                )

                            }
                        },
                        lifecycleScope
                    )
                } else {
                    adManager.reloadAd(1020)
                }
            }
        }
        openCount++
    }

    open fun onTabStyled(tab: TabBar.Tab, selected: Boolean, position: Int) {

    }

    fun styleTab(tab: TabBar.Tab, selected: Boolean, position: Int) {
        Logger.d(StringDecoder.decode("", "") + position + StringDecoder.decode("", "") + selected)

        val custom = tab.customView
        if (custom != null) {
            (custom.parent as ViewGroup).clipChildren = false
            (custom.parent as ViewGroup).clipToPadding = false
            (custom.parent as ViewGroup).parent?.let {
                (it as ViewGroup).clipChildren = false
                it.clipToPadding = false
            }
            val item = createController().stations.value[position]
            val titleView = custom.findViewById<TextView>(R.id.Dqq479qDqq0)
            titleView.setText(item.title)
            val color = if (selected) R.color.A0vv248vvvA else R.color.A0kkkk98Ak
            titleView.setTextColor(custom.resources.getColor(color))
            val iconView = custom.findViewById<ImageView>(R.id.Af681fffA8f)
            val iconRes = if (selected) item.iconSelected else item.iconUnselected
            iconView.setImageResource(iconRes)
            val noticeView = custom.findViewById<ImageView>(R.id.Af446f0fAff)
            if (item.type == TabAdornment.NORMAL) {
                noticeView.setGone()
            } else {
                noticeView.setVisible()
                when (item.type) {
                    TabAdornment.HOT -> noticeView.setImageResource(com.b.w.mob.ui.home.R.drawable.Aaa842aa5Aa)
                    TabAdornment.NEW -> noticeView.setImageResource(com.b.w.mob.ui.home.R.drawable.Aaaa8aAa39)
                    else -> {}
                }
            }
        }

        onTabStyled(tab, selected, position)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {

        if (binding.viewPager.currentItem == 0) {

            // A second press within the window starts the exit flow
            if (lastBackPressTime + backPressWindowMs > System.currentTimeMillis()) {

                if (isEnabled() && LoginState.isLoggedIn().not() && !AdsBlocker.isBlocked()) {
                    if (isExitDialogEnabled()) {
                        val reward = CoinRewardDialog()
                        reward.show(supportFragmentManager, StringDecoder.decode("", ""))
                    } else {
                        val loadingTextFragment = TextDialogFragment(false)
                        loadingTextFragment.setText(StringDecoder.decode("", ""))
                        loadingTextFragment.show(supportFragmentManager, StringDecoder.decode("", ""))
                        Analytics.reportEventK(
                            StringDecoder.decode("", "")
                        )
                        AdSlotManager.getInstance()

                            .loadAds(
                                1012,
                                0,
                                0,
                                object : AdLoadListener {
                                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                        Analytics.reportEventI(
                                            StringDecoder.decode("", "")
                                        )
                                        showAd(this@BaseTabActivity, 1012, object : AdEventListener {
                                            override fun onAdLoaded() {
                                                Analytics.reportEventM(
                                                    StringDecoder.decode("", "")
                                                )
                                            }

                                            override fun onAdReported(
                                                uuid: String,
                                                slotId: Int,
                                                platformId: Int,
                                                adId: String,
                                                price: Long,
                                                adActivityTime: Long,
                                                requestId: String
                                            ) {

                                                checkParams(
                                                    "", "",
                                                    uuid,
                                                    "", "",
                                                    adId, "", "", requestId
                                                )
                                                Analytics.reportEventJ(
                                                    StringDecoder.decode("", "")
                                                )
                                                super@BaseTabActivity.onBackPressed()
                                            }

                                            override fun onAdError(adError: ApiError) {
                                                Analytics.reportEventM(
                                                    StringDecoder.decode("", "")
                                                )
                                                if (loadingTextFragment.isAdded) {
                                                    loadingTextFragment.dismissAllowingStateLoss()
                                                }
                                                Toaster.showTextWithGravity(
                                                    StringDecoder.decode("", ""),
                                                    Gravity.CENTER
                                                )
                                            }

                                            override fun onAdClicked() {
                                                Analytics.reportEventC(
                                                    StringDecoder.decode("", "")
                                                )
                                            }
                                        })
                                        if (loadingTextFragment.isAdded) {
                                            loadingTextFragment.dismissAllowingStateLoss()
                                        }
                                    }

                                    override fun onAdFailed() {
                                        Analytics.reportEventI(
                                            StringDecoder.decode("", "")
                                        )
                                        if (loadingTextFragment.isAdded) {
                                            loadingTextFragment.dismissAllowingStateLoss()
                                        }
                                        Toaster.showTextWithGravity(
                                            StringDecoder.decode("", ""),
                                            Gravity.CENTER
                                        )
                                    }
                                }, null
                            )

                    }

                } else {
                    super.onBackPressed()
                }
            } else {
                if (isEnabled() && LoginState.isLoggedIn().not() && !AdsBlocker.isBlocked()) {
                    AdSlotManager.getInstance().reloadAd(1012)
                }
                Toaster.showTextWithGravity(StringDecoder.decode("", ""), Gravity.CENTER)
            }
            lastBackPressTime = System.currentTimeMillis()
        } else {

            val assets: BaseBindingFragment<*> =
                getPagerAdapter().items[binding.viewPager.currentItem].fragment
            if (PackageChecker.check(
                    packageName,
                    binding.viewPager.currentItem
                ) && assets.isImmersiveMode()
            ) {
                assets.onViewBound()
            } else {

                binding.viewPager.setCurrentItem(0, false)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getAdController().release()
        Logger.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
    }

    override fun onPause() {
        super.onPause()
        getAdController().pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 12345) {
            if (CalendarEvents.hasCalendarPermissions(this)) {
                Analytics.reportEventN(
                    StringDecoder.decode("", "")
                )
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    CalendarEvents.addWeeklyEvents(this@BaseTabActivity, true)
                }
            }
        }
        supportFragmentManager.fragments.forEach {
            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()

        Logger.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
    }

    override fun onStart() {
        super.onStart()
        Logger.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
    }

    override fun onStop() {
        super.onStop()
        Logger.forTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", ""))
    }


}
