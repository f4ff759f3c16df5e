package app.flop

import app.toast.toast
import app.toast.Toaster
import app.util.setGone
import app.util.setVisible
import app.dialog.showDialog
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight as AdHandle
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.base.ActivityCallback
import ads.flyweight.ActivityTracker
import app.base.BaseBindingFragment
import app.base.GridSpacingDecoration
import app.coin.dialog.RewardListener
import app.text.StringDecoder
import app.ui.binding.ItemBinding
import com.b.w.mobile.ui.core.DialogFactory.createConfirmDialog
import com.b.w.mobile.ui.flop.FlopAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlopFragment : BaseBindingFragment<ItemBinding>(), ItemSelectionListener {
    private val viewModel: CounterViewModel by viewModels()
    private val adapter: FlopAdapter by lazy {
        FlopAdapter(requireContext(), this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ItemBinding {
        return ItemBinding.inflate(inflater, container, false)
    }

    override fun getScreenName(): String {

        return StringDecoder.decode("", "")
    }

    override fun onItemSelected(index: Int) {
        if (viewModel.count.value == 0) {
            StringDecoder.decode(
                "",
                ""
            ).toast(Toaster)
        } else {
            lifecycleScope.launchWhenResumed {
                // 翻牌次数 -1
                viewModel.decrementCount()

                val rewardTipsDialog = createConfirmDialog(
                    StringDecoder.decode("", ""),
                )
                var hasReward = false
                rewardTipsDialog.setRewardListenerCallback(object : RewardListener {
                    override fun onReward() {
                        hasReward = true
                    }

                })
                rewardTipsDialog.setOnDismissListener(object : ActivityCallback {
                    override fun onActivity(activity: FragmentActivity) {
                        if (hasReward) {
                            lifecycleScope.launchWhenResumed {
                                delay(700)
                                // 播放带机会的动画
                                selectNextItem(index)
                            }

                        }
                    }
                })

                rewardTipsDialog.showDialog(
                    StringDecoder.decode("", ""),
                    childFragmentManager
                )
            }

        }
    }

    override fun initViews() {
        val adType = 1020
        if (AdSlotManager.getInstance().hasAdWithSize(adType, 0, 0)) {
            AdSlotManager.getInstance().requestAd(adType, listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdHandle) {
                    if (ActivityTracker.getInstance().lastActivity == null) {
                        return
                    }
                    adFlyweight.show2(
                        requireActivity(),
                        binding.adLayout,
                        null
                    )

                    AdSlotManager.getInstance().reloadAd(adType)
                }

                override fun onAdFailed() {
                }
            }, scope = lifecycleScope)
        }
        binding.recyclerView.adapter = adapter
        val spacing = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.flop_grid_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                3,
                spacing,
                spacing,
                false
            )
        )
        // 初始加载数据并启动依次展示动画
        val items = listOf(
            FlopState(false, FlopAnimStatus.STILLNESS),
            FlopState(false, FlopAnimStatus.STILLNESS),
            FlopState(false, FlopAnimStatus.STILLNESS),
            FlopState(false, FlopAnimStatus.STILLNESS),
            FlopState(false, FlopAnimStatus.STILLNESS),
            FlopState(false, FlopAnimStatus.STILLNESS),
            FlopState(false, FlopAnimStatus.STILLNESS),
            FlopState(false, FlopAnimStatus.STILLNESS),
            FlopState(false, FlopAnimStatus.STILLNESS),
        )

        adapter.updateItems(items, true)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null

        // 启动依次展示动画
        lifecycleScope.launch {
            delay(100)
            adapter.startSequence()
        }
        lifecycleScope.launchWhenResumed {
            viewModel.flag.collect { flag ->
                binding.checkBox.isChecked = flag
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.count.collect { count ->
                binding.headerView.text = count.toString()
            }
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFlag(isChecked)
        }

        val mAdType = 1040

        AdSlotManager.getInstance().loadAds(
            mAdType,
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.flop_ad_width).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdHandle) {
                    binding.frameContainer.setVisible()
                    adFlyweight.show2(
                        requireActivity(), binding.frameContainer,
                        object : AdEventListener {
                            override fun onAdLoaded() {
                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String,
                            ) {
                                binding.frameContainer.setGone()
                            }

                            override fun onAdClicked() {
                            }

                            override fun onAdError(adError: ApiError) {
                                binding.frameContainer.setGone()
                            }

                        }
                    )
                }

                override fun onAdFailed() {

                }

            },
            lifecycleScope
        )
    }

    fun selectNextItem(index: Int) {


        if (binding.checkBox.isChecked) {

            val hasAllFlipped = adapter.items.all { it.flopped }
            if (!hasAllFlipped) {
                val nextIndex = if (index == adapter.items.size - 1) 0 else index + 1
                adapter.items[nextIndex].flopAnimStatus = FlopAnimStatus.FLOP
                adapter.notifyItemChanged(nextIndex)
            } else {
                // 如果都已经被翻牌了重新加载数据
                val items = listOf(
                    FlopState(false, FlopAnimStatus.STILLNESS),
                    FlopState(false, FlopAnimStatus.STILLNESS),
                    FlopState(false, FlopAnimStatus.STILLNESS),
                    FlopState(false, FlopAnimStatus.STILLNESS),
                    FlopState(false, FlopAnimStatus.STILLNESS),
                    FlopState(false, FlopAnimStatus.STILLNESS),
                    FlopState(false, FlopAnimStatus.STILLNESS),
                    FlopState(false, FlopAnimStatus.STILLNESS),
                    FlopState(false, FlopAnimStatus.STILLNESS),
                )
                adapter.updateItems(items, true)
            }
        }

    }
}
