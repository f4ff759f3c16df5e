package fragment

import app.ads.AdLoadListener
import app.ads.AdSlotManager
import JaldaFen.ItemAnimationDialog
import JaldaFen.NoviceAwardManager
import app.base.BaseBindingFragment
import app.base.VoidAction
import ads.session.AdClock as ServerClock
import coin.CoinDialogEvent
import com.b.w.mob.ui.noviceaward.NoviceAwardActivity
import com.b.w.mobile.ui.core.DialogFactory.createDefaultDialog
import com.b.w.mobile.ui.core.DialogFactory.createRewardDialog
import com.b.w.mobile.ui.core.DialogFactory.createTaskDialog
import com.b.w.mobile.ui.core.DialogFactory.getUserRegion
import com.b.w.mobile.ui.core.DialogFactory.showDialogByState
import firsttask.AdsStatusEvent
import app.ads2.EmptyStubOne
import firsttask.FirstTaskFragment
import app.ads2.FirstTaskStore
import flyweight.AdFlyweight
import app.reward.AppPrefs
import ads.prefs.AdContainer as TaskRepository
import statusbar.setStatusBarHidden
import app.view.windowFocusFlow
import app.wallet.DialogFlag
import wallet.ReadFlag
import app.wallet.RewardAdDialog3
import app.wallet.WalletManager
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.player.PlayerController
import CalleLin.showDialog as showAdDialog
import app.text.StringDecoder.decode
import app.util.startOfHour

abstract class NoviceAwardBaseFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
   private val intentExtraLazy: Lazy<String?> = lazy {
      requireActivity().intent.getStringExtra(
         decode(
            "",
            ""
         )
      )
   }

   private var windowFocused = false

   @CallSuper
   override fun initViews() {
      lifecycleScope.launch {
         activity?.window?.decorView?.windowFocusFlow()
            ?.collect { hasFocus ->
               if (hasFocus) {
                  requireActivity().setStatusBarHidden(true)
                  getFocusListener()?.resume()
               } else {
                  getFocusListener()?.pause()
               }
               windowFocused = hasFocus
            }
      }

      MessageBus.get(DelayedTaskQueue::class.java)
         .subscribe(this, DialogFlag::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: DialogFlag ->
            showNoviceAward()
         }

      MessageBus.get(DelayedTaskQueue::class.java)
         .subscribe(this, ReadFlag::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: ReadFlag ->
             AdSlotManager.getInstance().loadAds(
                 1020,
                 listener = object : AdLoadListener {
                    override fun onAdFailed() {}

                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                       AdSlotManager.getInstance().removeAd(1020)
                       lifecycleScope.launchWhenResumed {
                          adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                       }
                    }
                 },
                 scope = lifecycleScope
             )
      }

      MessageBus.get(DelayedTaskQueue::class.java)
         .subscribe(this, CoinDialogEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: CoinDialogEvent ->
             AdSlotManager.getInstance().loadAds(1020, listener = object : AdLoadListener {
                override fun onAdFailed() {}

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                   AdSlotManager.getInstance().removeAd(1020)
                   lifecycleScope.launchWhenResumed {
                      adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                   }
                }
             }, scope = lifecycleScope)
            when (getUserRegion()) {
               decode("", "") -> {
                  if (!e.shouldShow) return@subscribe
               }
               else -> if (AppPrefs.hasFlag()) return@subscribe
            }
            val dialog = createDefaultDialog()
            dialog.show(childFragmentManager, decode("", ""))
         }

      MessageBus.get(DelayedTaskQueue::class.java)
         .subscribe(this, EmptyStubOne::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: EmptyStubOne ->
            lifecycleScope.launchWhenResumed {
                createRewardDialog().showNow(
                   childFragmentManager, decode(
                      "",
                      ""
                   )
                )
            }
         }

      MessageBus.get(DelayedTaskQueue::class.java)
         .subscribe(this, AdsStatusEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: AdsStatusEvent ->
            lifecycleScope.launchWhenResumed {
                (childFragmentManager.findFragmentByTag(decode("", "")) as? FirstTaskFragment)
                   ?.setupViews2()
            }
         }

      TaskRepository.let { c ->
         if (!c.isCompleted() && TextUtils.isEmpty(getIntentExtra())) {
            val dialog = createTaskDialog(decode("", ""), c.isCompleted())
            showAdDialog(
               "",
               "", childFragmentManager,
               "",
               "", dialog,
               childFragmentManager
            )
             AdSlotManager.getInstance().loadAds(1020, listener = object : AdLoadListener {
                override fun onAdFailed() {}

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                   AdSlotManager.getInstance().removeAd(1020)
                   lifecycleScope.launchWhenResumed {
                      adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                   }
                }
             }, scope = lifecycleScope)
         }
      }

      if (getIntentExtra() == decode("", "")
         || getIntentExtra() == decode("", "")
      ) {
         onAdCheckSkipped()
      } else {
         if (isAdEnabled() && !FirstTaskStore.noviceFlag) {
            // Only a matching package gets a completion callback
            val listener = if (context?.packageName == decode(
                  "",
                  ""
               )
            ) object : VoidAction {
               override fun perform() {
                  onAdFinished()
               }
            } else {
               null
            }
            lifecycleScope.launchWhenResumed {
               showDialogByState(
                  childFragmentManager, requireActivity(), binding.root as ViewGroup,
                  listener
               )
            }
         } else if (!AppPrefs.hasFlag() && getUserRegion() == decode(
               "",
               ""
            )
         ) {
            val dialog = createDefaultDialog()
            dialog.show(childFragmentManager, decode("", ""))
         } else if (TaskRepository.getZeroTime() == startOfHour(ServerClock.getServerTime())) {
            val dialog = RewardAdDialog3()
            dialog.show(childFragmentManager, decode("", ""))
         }
      }

      // Polls the window focus every second and notifies the focus listener on changes
      lifecycleScope.launchWhenResumed {
         delay(1000)
         while (true) {
            val focus = activity?.hasWindowFocus() ?: false
            if (windowFocused != focus) {
               if (focus) {
                  requireActivity().setStatusBarHidden(true)
                  getFocusListener()?.resume()
               } else {
                  getFocusListener()?.pause()
               }
               windowFocused = focus
            }
            delay(1000)
         }
      }
   }

   open fun onAdCheckSkipped() {}

   fun getIntentExtra() = intentExtraLazy.value

   open fun isAdEnabled(): Boolean = TaskRepository.isCompleted()

   fun showNoviceAward() {
      val intent = Intent(context, NoviceAwardActivity::class.java)
      if (NoviceAwardManager.hasDayMode()) {
         requireActivity().startActivity(intent)
      } else {
         requireActivity().supportFragmentManager.beginTransaction()
            .add(ItemAnimationDialog(), decode(
               "",
               ""
            )
            ).commitAllowingStateLoss()
      }
   }

   open fun getFocusListener(): PlayerController? = null

   open fun onAdFinished() {
   }

   override fun onPause() {
      super.onPause()
      getFocusListener()?.pause()
   }

   override fun onResume() {
      super.onResume()
      if (!WalletManager.isPaySupported()) {
         if (FirstTaskStore.noviceFlag) {
            if (childFragmentManager.findFragmentByTag(decode("", "")) == null
               && FirstTaskStore.isNoviceRefreshAllowed) {
               val dialog = createRewardDialog()
               dialog.showNow(
                  childFragmentManager, decode(
                     "",
                     ""
                  )
               )
            }
            if (childFragmentManager.findFragmentByTag(decode("", "")) is FirstTaskFragment) {
               val fragment =
                  childFragmentManager.findFragmentByTag(decode("", "")) as FirstTaskFragment
               fragment.setupViews2()
            }
         }

      } else {
         MessageBus.get(DelayedTaskQueue::class.java).post(EmptyStubOne::class.java.name, EmptyStubOne(), 0L)
      }
   }
}
