package PrileRen

import app.storage.Preferences as SettingsStore
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.text.StringDecoder

import com.b.w.mobile.ui.core.R

object PermissionHelper {

    @JvmField
    val flagKeyA = StringDecoder.decode("", "")
    @JvmField
    val flagKeyB = StringDecoder.decode("", "")
    @JvmField
    val flagKeyC = StringDecoder.decode("", "")
    @JvmField
    val flagKeyD = StringDecoder.decode("", "")
    @JvmField
    val flagKeyE = StringDecoder.decode("", "")

    fun isGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            StringDecoder.decode("", "")
        )
    }

    // Not granted, no rationale to show, and flag A already set.
    fun isPermanentlyDenied(activity: Activity): Boolean {
        val rationale = shouldShowRationaleFirst(activity)
        return !isGranted(activity) &&
                !rationale &&
                isFlagASet()
    }

    fun setFlagA() {
        SettingsStore.Preferences.getInstance().putBoolean(flagKeyA, true)
    }

    fun isFlagASet(): Boolean {
        return SettingsStore.Preferences.getInstance().getBoolean(flagKeyA, false)
    }

    fun isSecondaryGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowRationaleSecondary(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            StringDecoder.decode("", "")
        )
    }

    fun isSecondaryPermanentlyDenied(activity: Activity): Boolean {
        val rationale = shouldShowRationaleSecondary(activity)
        return !isSecondaryGranted(activity) &&
                !rationale &&
                isFlagCSet()
    }

    fun setFlagC() {
        SettingsStore.Preferences.getInstance().putBoolean(flagKeyC, true)
    }

    fun isFlagCSet(): Boolean {
        return SettingsStore.Preferences.getInstance().getBoolean(flagKeyC, false)
    }

    fun isAnyGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    StringDecoder.decode("", "")
                ) == PackageManager.PERMISSION_GRANTED
    }

    fun isThirdGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Always treated as granted from API 29 on.
    fun isGrantedOrLegacy(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 29) return true
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowRationaleThird(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            StringDecoder.decode("", "")
        )
    }

    fun shouldShowRationaleFirst(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            StringDecoder.decode("", "")
        )
    }

    fun setFlagE() {
        SettingsStore.Preferences.getInstance().putBoolean(flagKeyE, true)
    }

    fun isFlagESet(): Boolean {
        return SettingsStore.Preferences.getInstance().getBoolean(flagKeyE, false)
    }

    fun isPermanentlyDeniedLegacy(activity: Activity): Boolean {
        val rationale = shouldShowRationaleFirst(activity)
        return !isGrantedOrLegacy(activity) &&
                !rationale &&
                isFlagBSet()
    }

    fun setFlagB() {
        SettingsStore.Preferences.getInstance().putBoolean(flagKeyB, true)
    }

    fun isFlagBSet(): Boolean {
        return SettingsStore.Preferences.getInstance().getBoolean(flagKeyB, false)
    }

    fun isAnyPermanentlyDenied(activity: Activity): Boolean {
        return isPermanentlyDenied(activity) || isPermanentlyDeniedLegacy(activity)
    }

    fun setFlagD() {
        SettingsStore.Preferences.getInstance().putBoolean(flagKeyD, true)
    }

    fun isFlagDSet(): Boolean {
        return SettingsStore.Preferences.getInstance().getBoolean(flagKeyD, false)
    }

    fun resetFlags() {
        setFlagA()
        setFlagB()
    }

    fun showPermissionDialog(context: Context, perm: String) {
        val message = context.resources.getString(R.string.permission_settings_message, perm)

        val builder = AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog)
            .setTitle(perm)
            .setMessage(message)
            .setPositiveButton(
                StringDecoder.decode("", ""),
                DialogInterface.OnClickListener { _, _ ->
                    AppUtils.openPackageSettings(context)
                }
            )
            .setNegativeButton(
                StringDecoder.decode("", ""),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                }
            )
        builder.create().show()
    }

}
