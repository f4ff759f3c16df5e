package app.inbox

import app.dialog.showRewardDialog
import app.player.PlayerController
import app.util.StatusBarUtils
import app.databinding.ActivityBinding
import app.ads.events.Analytics
import app.base.HintDialogActivity
import app.coin.dialog.RewardListener
import app.text.StringDecoder
import inbox.MessageClickListener
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.DialogFactory.createTaskRewardDialog

class MessageDetailActivity : HintDialogActivity(), MessageClickListener, RewardListener{

    override val binding: ActivityBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<MessageDetailViewModel>()
    private val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GroupMessageAdapter(this, intent.getIntExtra(StringDecoder.decode("", ""), 0), this) }
    private val layoutManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LinearLayoutManager(this) }
    private val player: PlayerController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {PlayerController()}
    override fun createController(): MessageDetailViewModel  = viewModel

    override fun onMessageClick(messageId: Int, position: Int) {
        Analytics.reportEvent(StringDecoder.decode("", ""))
        val dialog = createTaskRewardDialog(type = StringDecoder.decode("", ""))
        dialog.setRewardListenerCallback(this)
        val manager = supportFragmentManager
        // Shows the dialog on the given manager; the encoded strings are decoded by the helper
        showRewardDialog("", "", manager, "", "", dialog, manager)
        pendingMessageId = messageId
        pendingPosition = position
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun setupContent() {
        (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(0, StatusBarUtils.getStatusBarHeight(this@MessageDetailActivity), 0, 0)
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
        super.setTitle(intent.getStringExtra(StringDecoder.decode("", "")))
        binding.titleText.setText(super.getTitle())

        layoutManager.stackFromEnd = true
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        lifecycleScope.launchWhenCreated {
            viewModel.messageList.collect{
                if(it != null){
                    adapter.updateItems(it, false)
                    layoutManager.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.newMessage.collect {
                if(it != null){
                    adapter.addItem(it)
                    if (!layoutManager.isSmoothScrolling) {
                        layoutManager.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.itemTypeChanges.collect {
                if(it != null){
                    adapter.setItemType(it.first, it.second)
                    layoutManager.scrollToPosition(it.first)
                }
            }
        }

        val type = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        viewModel.load(type, title.toString())

        player.play(R.raw.sound_open, 0)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(this, true)
        player.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onRestart() {
        super.onRestart()
        player.play(R.raw.sound_restart, 0)
    }

    private var pendingMessageId: Int = 0
    private var pendingPosition: Int = 0
    override fun onReward() {
        viewModel.claimReward(pendingMessageId, pendingPosition)
        pendingMessageId = 0
        pendingPosition = 0
    }

    companion object {
        fun start(title: String, titleRes: Int, groupType: Int, context: Context) {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), title)
            intent.putExtra(StringDecoder.decode("", ""), titleRes)
            intent.putExtra(StringDecoder.decode("", ""), groupType)
            context.startActivity(intent)
        }
    }
}
