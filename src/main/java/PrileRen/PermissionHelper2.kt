package PrileRen

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ads.session.AdClock as ServerClock
import app.storage.Preferences as SettingsStore
import app.text.StringDecoder

object PermissionHelper2 {

    const val PERMISSION_REQUEST_CODE = 17

    const val ONE_DAY_MILLIS = 86_400_000

    @JvmField
    val mediaRequestedKey: String =
        StringDecoder.generate(
            "",
            ""
        )

    @JvmField
    val cameraRequestedKey: String =
        StringDecoder.generate(
            "",
            ""
        )

    @JvmField
    val audioRequestedKey: String =
        StringDecoder.generate(
            "",
            ""
        )

    @JvmField
    val storageRequestedKey: String =
        StringDecoder.generate(
            "",
            ""
        )

    @JvmField
    val locationRequestedKey: String =
        StringDecoder.generate(
            "",
            ""
        )

    @JvmField
    val contactsRequestedKey: String =
        StringDecoder.generate(
            "",
            ""
        )

    // Format of the key under which the last request time of a permission is stored
    @JvmField
    val rationaleFormat: String =
        StringDecoder.generate(
            "",
            ""
        )

    @JvmField
    val primaryPermission: String =
        StringDecoder.generate(
            "",
            ""
        )

    @JvmField
    val storagePermission: String =
        StringDecoder.generate(
            "",
            ""
        )

    fun shouldShowRationaleFor(
        activity: Activity,
        permission: String
    ): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        )

    // True once at least a day has passed since the permission was last requested
    fun isRequestExpired(permission: String): Boolean {

        val now =
            ServerClock.AdClock.getServerTime()

        val last =
            SettingsStore.privateStorage().getLong(
                String.format(
                    rationaleFormat,
                    permission
                ),
                0L
            )

        return now - last >= ONE_DAY_MILLIS
    }

    fun shouldShowStorageRationale(
        activity: Activity
    ): Boolean =
        shouldShowRationaleFor(
            activity,
            storagePermission
        )

    // On Android 11+ all-files access is required; below that the storage permission
    fun hasStorageAccess(
        context: Context
    ): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                context,
                storagePermission
            ) == PackageManager.PERMISSION_GRANTED
        }

    fun shouldShowPrimaryRationale(
        activity: Activity
    ): Boolean =
        shouldShowRationaleFor(
            activity,
            primaryPermission
        )

    fun hasBothPermissions(
        context: Context
    ): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            StringDecoder.generate(
                "",
                ""
            )
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            StringDecoder.generate(
                "",
                ""
            )
        ) == PackageManager.PERMISSION_GRANTED

    fun hasStorageOrManagerAccess(
        context: Context
    ): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                ContextCompat.checkSelfPermission(
                    context,
                    storagePermission
                ) == PackageManager.PERMISSION_GRANTED

    fun requestPrimaryPermission(
        activity: Activity
    ) {

        ActivityCompat.requestPermissions(
            activity,
            arrayOf(primaryPermission),
            PERMISSION_REQUEST_CODE
        )
    }

    fun hasCameraPermission(
        context: Context
    ): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            StringDecoder.generate(
                "",
                ""
            )
        ) == PackageManager.PERMISSION_GRANTED

    fun hasAudioPermission(
        context: Context
    ): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            StringDecoder.generate(
                "",
                ""
            )
        ) == PackageManager.PERMISSION_GRANTED

    fun markMediaRequested() {

        SettingsStore.privateStorage().putBoolean(
            mediaRequestedKey,
            true
        )
    }

    fun isMediaRequested(): Boolean =
        SettingsStore.privateStorage().getBoolean(
            mediaRequestedKey,
            false
        )

    fun isLocationRequested(): Boolean =
        SettingsStore.privateStorage().getBoolean(
            locationRequestedKey,
            false
        )

    fun markCameraRequested() {
        SettingsStore.privateStorage().putBoolean(
            cameraRequestedKey,
            true
        )
    }

    fun isCameraRequested(): Boolean =
        SettingsStore.privateStorage().getBoolean(
            cameraRequestedKey,
            false
        )

    fun markAudioRequested() {

        SettingsStore.privateStorage().putBoolean(
            audioRequestedKey,
            true
        )
    }

    fun isAudioRequested(): Boolean =
        SettingsStore.privateStorage().getBoolean(
            audioRequestedKey,
            false
        )

    fun hasPhonePermission(
        context: Context
    ): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            StringDecoder.generate(
                "",
                ""
            )
        ) == PackageManager.PERMISSION_GRANTED

    fun markContactsRequested() {
        SettingsStore.privateStorage().putBoolean(
            contactsRequestedKey,
            true
        )
    }

    fun isContactsRequested(): Boolean =
        SettingsStore.privateStorage().getBoolean(
            contactsRequestedKey,
            false
        )

    fun hasMediaPermission(
        context: Context
    ): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            StringDecoder.generate(
                "",
                ""
            )
        ) == PackageManager.PERMISSION_GRANTED

    fun isStorageRequested(): Boolean =
        SettingsStore.privateStorage().getBoolean(
            storageRequestedKey,
            false
        )

    fun markRequestedAt(permission: String) {

        SettingsStore.privateStorage().putLong(
            String.format(
                rationaleFormat,
                permission
            ),
            ServerClock.AdClock.getServerTime()
        )
    }

    fun markLocationRequested() {
        SettingsStore.privateStorage().putBoolean(
            locationRequestedKey,
            true
        )
    }

    fun hasPrimaryPermission(
        context: Context
    ): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            primaryPermission
        ) == PackageManager.PERMISSION_GRANTED

    fun markStorageRequested() {
        SettingsStore.privateStorage().putBoolean(
            storageRequestedKey,
            true
        )
    }
}
