package privacy

import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.errors.ApiError
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.base.AppViewModel as HintController
import app.base.HintDialogActivity
import databinding.ActivityPrivacyBinding
import app.text.StringDecoder
import app.util.StatusBarUtils
import PrileRen.AppUtils
import app.webbridge.WebPageNavigator
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlin.LazyThreadSafetyMode

/**
 * Privacy tip screen that loads an ad into its root layout and offers
 * close, help, exit and settings actions.
 */
class PrivacyActivity : HintDialogActivity(), View.OnClickListener {

    private val viewModel: HintController by viewModels()

    override val binding: ActivityPrivacyBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPrivacyBinding.inflate(layoutInflater)
    }

    override fun getScreenName(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun createController() = viewModel

    override fun setupContent() {
        val statusBarColor = Color.parseColor(
            StringDecoder.decode("", "")
        )
        StatusBarUtils.setStatusBarColor(this, statusBarColor, true)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0, StatusBarUtils.getStatusBarHeight(this), 0, 0
        )
        binding.titleBar.setupTitle()
        binding.closeButton.setOnClickListener(this)
        binding.helpButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.settingsButton.setOnClickListener(this)
        Analytics.logPageEvent(
            getScreenName() + StringDecoder.decode(
                "",
                ""
            )
        )
        AdSlotManager.instance().loadAds(
            1020,
            listener = object : AdLoadListener {
                override fun onAdFailed() {
                    Analytics.logAdLoadEvent(
                        getScreenName() + StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    Analytics.logAdLoadEvent(
                        getScreenName() + StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    adFlyweight.show(
                        activity = this@PrivacyActivity,
                        parentView = binding.rootLayout as ConstraintLayout,
                        flyweightShowCallback = object : AdEventListener {
                            override fun onAdLoaded() {
                                Analytics.logAdShowEvent(
                                    getScreenName() + StringDecoder.decode(
                                        "",
                                        ""
                                    )
                                )
                            }

                            override fun onAdError(adError: ApiError) {
                                Analytics.logAdCloseEvent(
                                    getScreenName() + StringDecoder.decode(
                                        "",
                                        ""
                                    )
                                )
                            }

                            override fun onAdClicked() {
                                Analytics.logAdCloseEvent(
                                    getScreenName() + StringDecoder.decode(
                                        "",
                                        ""
                                    )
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
                                Analytics.logAdRevenueEvent(
                                    getScreenName() + StringDecoder.decode(
                                        "",
                                        ""
                                    )
                                )
                            }
                        }
                    )
                }
            },
            scope = lifecycleScope
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.closeButton -> {
                Analytics.logClickEvent(
                    getScreenName() + StringDecoder.decode(
                        "",
                        ""
                    )
                )
                finish()
            }

            binding.helpButton -> {
                WebPageNavigator.openPage(this)
                Analytics.logClickEvent(
                    getScreenName() + StringDecoder.decode(
                        "",
                        ""
                    )
                )
                finish()
            }

            binding.actionButton -> {
                Analytics.logClickEvent(
                    getScreenName() + StringDecoder.decode(
                        "",
                        ""
                    )
                )
                finish()
            }

            binding.settingsButton -> {
                Analytics.logClickEvent(
                    getScreenName() + StringDecoder.decode(
                        "",
                        ""
                    )
                )
                AppUtils.openPackageSettings(this)
                finish()
            }
        }
    }

}
