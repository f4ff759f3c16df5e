/*
 * Runs the novice award screen, which shows the user's avatar and nickname, a scrolling marquee,
 * an animated reward total and the current day's tasks grouped by day, all kept live by collecting
 * flows while the activity is resumed. Task rows call back into the activity through the task
 * listener: a received reward is persisted and celebrated, and a task update either starts a
 * WxLogin login or loads and shows an ad. Each ad report credits one step of progress and writes
 * the task back. Database writes always run on the IO dispatcher, while the adapter is refreshed
 * at once from the mutated task object.
 */
package com.b.w.mob.ui.noviceaward

import ad.Ad
import ad.AdEventListener
import app.log.Logger as AdReportLogger
import ads.errors.ApiError
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.base.HintDialogActivity
import dao.NoviceAwardDayTaskLoader as AppDB
import app.days.dao.NoviceAwardDayTask
import app.days.dao.toJson
import JaldaFen.NoviceAwardManager
import JaldaFen.TaskChangeListener as NoviceAwardTaskListener
import JaldaFen.NoviceAwardViewModel
import app.log.Logger as StatusLogger
import app.bus.DelayedTaskQueue as MessageBus
import app.bus.MessageBus as MessageBusProvider
import databinding.NoviceAwardBinding
import tags.Tags as LogLevel
import app.error.ErrorInfo
import app.error.WxLogin
import coil.load
import coil.transform.CircleCropTransformation
import com.mob.ui.noviceaward.AwardIconAdapter
import com.mob.ui.noviceaward.NoviceAwardDayGroupAdapter
import com.mob.ui.noviceaward.NoviceAwardDialog
import com.mob.ui.noviceaward.NoviceAwardTimesDialog as NoviceAwardProgressDialog
import com.mob.ui.noviceaward.R
import app.account.DialogCallbacks
import app.account.UserSession
import sound.SoundManager
import app.util.StatusBarUtils
import app.text.StringDecoder

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts both as the screen and as the listener handed to the day-group adapter, so onTaskRemoved
 * and onTaskUpdated are driven by taps in the task list.
 */
class NoviceAwardActivity : HintDialogActivity(), NoviceAwardTaskListener {
    /**
     * Scoped to the activity through viewModels(), so the same instance survives configuration
     * changes and is what createController returns to the base class.
     */
    private val viewModel: NoviceAwardViewModel by viewModels()

    override fun createController() = viewModel

    /**
     * Inflated once on first access; the synchronized lazy makes concurrent first reads share one
     * binding instance.
     */
    override val binding: NoviceAwardBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NoviceAwardBinding.inflate(layoutInflater)
    }

    /**
     * Receives the elapsed day count once, when first accessed in setupContent, so a day change
     * while the screen stays open is not reflected here.
     */
    private val taskAdapter: NoviceAwardDayGroupAdapter by lazy {
        NoviceAwardDayGroupAdapter(this, NoviceAwardManager.getElapsedDays(), this)
    }

    private val bannerAdapter: AwardIconAdapter by lazy {
        AwardIconAdapter(this)
    }

    /**
     * The screen name is decoded at each call from a fixed pair of strings.
     */
    override fun getScreenName(): String = StringDecoder.decode("C1tFWFRQPQAWBxBX\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")

    override fun setupContent() {
        StatusBarUtils.applyStatusBar(this, false)

        // With no user info yet, the avatar value is null; the image is circle-cropped whenever
        // one loads.
        binding.avatarView.load(UserSession.userInfoState.value?.avatar) { transformations(CircleCropTransformation()) }

        // Falls back to an empty nickname when no user info has been published.
        binding.nicknameView.text = UserSession.userInfoState.value?.nickname ?: ""
        binding.closeButton.setOnClickListener(::onCloseClicked)
        binding.bannerList.adapter = bannerAdapter
        // Nested scrolling is turned off on the task list so the enclosing scroll container
        // handles the scrolling.
        binding.taskList.isNestedScrollingEnabled = false
        binding.taskList.adapter = taskAdapter

        // Each emitted list of tabs builds a fresh marquee factory, formats every entry through
        // the marquee string resource and restarts flipping; collection pauses while the activity
        // is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.tabsFlow.collect {
                val marqueeFactory = com.gongwen.marqueen.SimpleMF<String>(this@NoviceAwardActivity)
                marqueeFactory.setData(it.map {
                    getString(R.string.novice_award_marquee_item, it)
                })
                binding.flipper.setMarqueeFactory(marqueeFactory)
                binding.flipper.startFlipping()
            }
        }

        lifecycleScope.launchWhenResumed {
            AppDB.noviceAwardDayTaskDao().getCompletedTaskReward(NoviceAwardManager.getCurrentDay()).collect {
                // The animation starts from the integer currently shown in the progress text, so
                // each new total animates from the last displayed value.
                val progress = binding.progressText.text.toString().toInt()
                // A null reward sum, such as a day with no completed tasks, is treated as 0.
                val number: Number = it ?: 0
                ValueAnimator.ofFloat(progress.toFloat(), number.toFloat())
                    .setDuration(500).apply {
                        // The display format joins two decoded parts, with the second part chosen
                        // by whether the reward is a Float, and ends with an "f" conversion.
                        val format = "${
                            StringDecoder.decode("QAUXAQYb\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
                        }${
                            StringDecoder.decode(
                                if (number is Float) "Vw==\n" else "VQ==\n",
                                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
                            )
                        }f"
                        interpolator = AccelerateInterpolator()
                        addUpdateListener { anim ->
                            binding.progressText.text = format.format(anim.animatedValue)
                        }
                    }
                    .start()

                // The bar runs in step with the text over 500 ms but shows the value divided by 10
                // with integer division, so a total of 257 sets progress to 25.
                ValueAnimator.ofInt(progress, it ?: 0).apply {
                    addUpdateListener { anim ->
                        binding.progressBar.progress = anim.animatedValue as Int / 10
                    }
                    interpolator = LinearInterpolator()
                    duration = 500
                }.start()
            }
        }

        lifecycleScope.launchWhenResumed {
            AppDB.noviceAwardDayTaskDao().getTasksByDay(NoviceAwardManager.getCurrentDay()).collect {
                // A LinkedHashMap keeps the days in the order they first appear in the query
                // result. For example, tasks for days 1, 1 and 2 become [1 -> two tasks, 2 -> one
                // task].
                val map = LinkedHashMap<Int, MutableList<NoviceAwardDayTask>>()
                it.forEach { task ->
                    map.getOrPut(task.day) { mutableListOf() }.add(task)
                }
                // With reset = true, each emission replaces the adapter's groups rather than
                // adding to them.
                taskAdapter.updateItems(map.entries.toList(), reset = true)
            }
        }

        // Task progress is only recomputed for a logged-in user; the login-result handler below
        // repeats this once a login is agreed.
        lifecycleScope.launch(Dispatchers.IO) {
            if (UserSession.isLoggedIn()) {
                AppDB.noviceAwardDayTaskDao()
                    .updateTaskProgress(NoviceAwardManager.getCurrentDay(), NoviceAwardManager.getElapsedDays())
            }
        }

        // Listens for ErrorInfo messages keyed by the class name, from the CREATED state onward,
        // and delivers them on the immediate main dispatcher so the dialog callbacks can touch the
        // UI directly.
        MessageBusProvider.getBus(MessageBus::class.java).observe(
            this,
            ErrorInfo::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { error: ErrorInfo ->
            WxLogin.handleLoginResult(this, error, object : DialogCallbacks {
                override fun onOpenLink() {}
                override fun onClose() {}

                // A successful login dismisses the loading hint and reruns the same progress
                // update that setupContent performs for logged-in users.
                override fun onAgree() {
                    dismissLoading()
                    StatusLogger.log("gq2I1IqghOnxg+is\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.Info)
                    lifecycleScope.launch(Dispatchers.IO) {
                        AppDB.noviceAwardDayTaskDao()
                            .updateTaskProgress(NoviceAwardManager.getCurrentDay(), NoviceAwardManager.getElapsedDays())
                    }
                }

                // A declined login only clears the loading hint and logs; no task data changes.
                override fun onDecline() {
                    dismissLoading()
                    StatusLogger.log("gq2I1Iqgh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.Info)
                }

            })
        }
    }

    // 关闭按钮点击事件
    private fun onCloseClicked(view: View) {
        // Only closes this screen; no task state is saved here.
        this.finish()
    }

    /**
     * Reports the task as a flat string map, marks its reward as received, saves it in the
     * background and refreshes the list from the in-memory task without waiting for the write.
     */
    override fun onTaskRemoved(task: NoviceAwardDayTask) {
        Analytics.reportEventG(
            eventId = StringDecoder.decode(
                "C1tFWFRQPQAWBxBXOkpVAV1aQ1Y=\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
            ),
            map = task.toJson().let {
                val map = mutableMapOf<String, String>()
                // Every JSON value is converted with toString, so numbers and booleans reach
                // analytics as text.
                it.keys().forEach { key ->
                    map[key] = it[key].toString()
                }
                map
            }
        )
        task.taskReceive = true
        lifecycleScope.launch(Dispatchers.IO) {
            AppDB.noviceAwardDayTaskDao().updateTask(task)
        }
        taskAdapter.notifyDataSetChanged()
        NoviceAwardDialog.factory(task.taskReward).show(
            supportFragmentManager,
            StringDecoder.decode("MVVAWmVQAQQIEAdXIVFRDldU\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        )
        // The sound plays after the reward dialog has been requested.
        SoundManager.play(com.b.w.mobile.ui.core.R.raw.award_received)
    }

    /**
     * The analytics event id depends only on overdue; the action taken depends on overdue first
     * and on taskType otherwise.
     */
    override fun onTaskUpdated(task: NoviceAwardDayTask, overdue: Boolean) {
        Analytics.reportEventG(
            eventId = StringDecoder.decode(
                if (overdue) "C1tFWFRQPQAWBxBXOldGB0pXQFY=\n"
                else "C1tFWFRQPQAWBxBXOlFeAVdeRV9XTVQ=\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
            ),
            map = task.toJson().let {
                val map = mutableMapOf<String, String>()
                it.keys().forEach { key ->
                    map[key] = it[key].toString()
                }
                map
            }
        )
        // An overdue task always takes the ad branch, so overdue with taskType 1 loads an ad
        // instead of starting a login; any other taskType does nothing.
        when (if (overdue) 2 else task.taskType) {
            1 -> {
                WxLogin.sendWxLogin(this)
            }
            2 -> {
                // The loading hint is dismissed in onAdFailed, onAdLoaded and onAdReported, so any
                // of these outcomes clears it.
                showHintResource(com.b.w.mobile.ui.core.R.string.ad_loading_hint)
                AdSlotManager.getInstance().loadAds(
                    slotId = 2000,
                    listener = object : AdLoadListener {
                        override fun onAdFailed() {
                            dismissLoading()
                            StatusLogger.log("gJGl1L2Eiu/Wg+2lgJyBioyW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.Info)
                        }

                        // Loading is dismissed before showing, and the ad is rendered into the
                        // binding's container view.
                        override fun onAdLoaded(adFlyweight: Ad) {
                            dismissLoading()

                            adFlyweight.show2(
                                this@NoviceAwardActivity,
                                binding.container,
                                object : AdEventListener {
                                    override fun onAdClicked() {

                                    }

                                    override fun onAdError(adError: ApiError) {

                                    }

                                    override fun onAdLoaded() {

                                    }

                                    // Progress is credited only when the ad reports an impression,
                                    // not when it loads or is clicked.
                                    override fun onAdReported(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long,
                                        requestId: String
                                    ) {
                                        AdReportLogger.logFields(
                                            "EEFaVQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", uuid,
                                            "BFB6VQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", adId,
                                            "F1FCRFJGFigF\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", requestId
                                        )
                                        dismissLoading()

                                        // For a task of the current day, once current progress
                                        // reaches three below the total, no more progress is
                                        // added. For example, with a total of 10, current 7 only
                                        // marks the dialog as shown and returns, while current 6
                                        // goes on to 7.
                                        if (task.day == NoviceAwardManager.getCurrentDay()
                                            && task.taskProgressCurrent >= task.taskProgressTotal - 3
                                        ) {
                                            NoviceAwardManager.markDialogShown()
                                            return
                                        }

                                        // The prefix increment changes the task before comparing.
                                        // With a total of 5, current 4 becomes 5 and plays the
                                        // completed sound; because of the guard above, a
                                        // current-day task never reaches this branch.
                                        if (++task.taskProgressCurrent == task.taskProgressTotal) {
                                            SoundManager.play(com.b.w.mobile.ui.core.R.raw.task_completed)
                                        } else SoundManager.play(com.b.w.mobile.ui.core.R.raw.task_progressed)

                                        // The incremented task is written on IO while the adapter
                                        // is notified immediately from the same object.
                                        lifecycleScope.launch(Dispatchers.IO) {
                                            AppDB.noviceAwardDayTaskDao().updateTask(task)
                                        }
                                        taskAdapter.notifyDataSetChanged()
                                        // The dialog receives the remaining step count and the
                                        // reward. For example, a total of 10 and a current of 6
                                        // pass 4.
                                        NoviceAwardProgressDialog.factory(
                                            task.taskProgressTotal - task.taskProgressCurrent,
                                            task.taskReward
                                        ).show(
                                            supportFragmentManager,
                                            StringDecoder.decode(
                                                "MVVAWnRaDAUUBRZ3DFlcDV8=\n",
                                                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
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
        }
    }
}
