package app.battery

import app.text.StringDecoder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * 意图转发器，转换receiver到listener
 *
 * @property onChargeChangedListener
 */
class IntentForwarder(val onChargeChangedListener: IntentListener) : BroadcastReceiver() {
    /**
     * 创建意图过滤器
     *
     * @return IntentFilter
     */
    fun createIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode("", ""))
        return intentFilter
    }

    override fun onReceive(context: Context, intent: Intent) {
        onChargeChangedListener.onIntent(intent)
    }
}
