package app.ads.privacy

import app.base.HintDialogActivity
import app.webview.WebPageActivity
import app.text.StringDecoder
import app.ads.events.Analytics
import app.report.AdEventReporter
import app.channel.source.ProcessInfo
import app.databinding.DeviceInfoBinding
import app.storage.Preferences as SettingsStore
import android.view.Gravity
import app.util.StatusBarUtils
import app.log.Logger
import envcheck.AccountHolder
import envcheck.DeviceSnapshot

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.b.w.mobile.ui.core.R

class DeviceInfoActivity : HintDialogActivity(), View.OnClickListener {

    override val binding: DeviceInfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val layoutInflater = this.layoutInflater
        DeviceInfoBinding.inflate(layoutInflater)
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupContent() {
        StatusBarUtils.setStatusBar(this, Color.WHITE, true)
        val layoutParams = binding.statusBarView.getLayoutParams()
        val conlp = layoutParams as ConstraintLayout.LayoutParams
        conlp.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.statusBarView.refresh()
        binding.appIcon.setImageDrawable(controller.iconFlow.value)
        binding.appName.text = controller.labelFlow.value
        binding.versionText.text = getString(R.string.app_version_format, controller.versionFlow.value)
        binding.infoText.text = StringDecoder.decode("", "") + getString(R.string.privacy_notice)
        binding.privacyButton.setOnClickListener(this)
        binding.termsButton.setOnClickListener(this)
        binding.infoText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showInfoDialog(view)
            }
        })
        binding.appIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onVersionTapped(view)
            }
        })
    }

    private fun showInfoDialog(view: View): Unit {
        WebPageActivity.launch(this, StringDecoder.decode("", ""))
    }

    var tapCount = 0

    private fun onVersionTapped(view: View): Unit {
        if (tapCount > 7) {
            tapCount = 0
            val headPrefix = StringDecoder.decode("", "")
            val channelName = ProcessInfo.channel
            val timestampPrefix = StringDecoder.decode("", "")
            AdEventReporter.getInstance().status
            val timestamp = AccountHolder.timestamp
            val infoPrefix = StringDecoder.decode("", "")
            AdEventReporter.getInstance().consent
            val infoLines = headPrefix + channelName + timestampPrefix + timestamp + infoPrefix + DeviceSnapshot.info
            AlertDialog.Builder(this)
                .setMessage(infoLines)
                .setNegativeButton(StringDecoder.decode("", ""), object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        copyToClipboard(infoLines, di, i)
                    }
                })
                .create()
                .show()
            SettingsStore.getInstance().putBoolean(StringDecoder.decode("", ""), false)
        } else {
            tapCount++
        }
    }

    private fun copyToClipboard(content: String, di: DialogInterface, i: Int): Unit {
        val clipboard = getSystemService(StringDecoder.decode("", ""))
        (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, content))
        Logger.logToast("gJC+1L+DhOnxg+is\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Gravity.CENTER)
    }

    val controller: AppInfoViewModel by viewModels()

	fun logDeviceInfo(): Unit {
		val headPrefix = StringDecoder.decode("", "")
		val channelName = ProcessInfo.channel
		val timestampPrefix = StringDecoder.decode("", "")
		AdEventReporter.getInstance().status
		val timestamp = AccountHolder.timestamp
		val infoPrefix = StringDecoder.decode("", "")
		AdEventReporter.getInstance().consent
		val infoLines = headPrefix + channelName + timestampPrefix + timestamp + infoPrefix + DeviceSnapshot.info
		Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + infoLines)
	}

    override fun onClick(v: View?): Unit {
        when (v) {
            binding.privacyButton -> {
                Analytics.reportEvent(getScreenName() + StringDecoder.decode("", ""))
                WebPageActivity.launch(this, getString(R.string.privacy_policy))
            }
            binding.termsButton -> {
                Analytics.reportEvent(getScreenName() + StringDecoder.decode("", ""))
                WebPageActivity.launch(this, getString(R.string.terms_of_service))
            }
        }
    }
}
