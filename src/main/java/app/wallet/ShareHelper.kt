package app.wallet

import android.app.Activity
import android.content.Intent
import neo.android.ctscroge.tjb.R

/** Shares the app ([text], else its name) through the system share sheet; the wallet's share button. */
class ShareHelper(activity: Activity, text: String?) {
    init {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text ?: activity.getString(R.string.app_name))
        activity.startActivity(Intent.createChooser(send, null))
    }
}
