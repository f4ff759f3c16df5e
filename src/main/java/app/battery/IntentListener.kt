package app.battery

import android.content.Intent

/**
 *意图监听
 *
 */
interface IntentListener {
    /**
     * 意图监听
     *
     * @param intent
     */
    fun onIntent(intent: Intent)
}
