package app.launch

import android.content.Context
import android.content.Intent
import android.net.Uri

object LaunchHelper {
    /** Opens the system settings screen [action] for this app (e.g. its details page, to grant a permission). */
    fun openSettingsPage(context: Context, action: String) {
        val intent = Intent(action, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
