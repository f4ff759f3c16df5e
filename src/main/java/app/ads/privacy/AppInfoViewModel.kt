package app.ads.privacy

import app.base.AppViewModel as BaseViewModel
import app.base.appVersionName as getAppVersion

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

import kotlinx.coroutines.flow.MutableStateFlow

class AppInfoViewModel @Throws(PackageManager.NameNotFoundException::class) constructor(application: Application) : BaseViewModel(application) {
    private val applicationInfo: ApplicationInfo
    val iconFlow: MutableStateFlow<Drawable>
    val labelFlow: MutableStateFlow<CharSequence>
    val versionFlow: MutableStateFlow<String>

    init {
        applicationInfo = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        iconFlow = MutableStateFlow(applicationInfo.loadIcon(application.packageManager))
        labelFlow = MutableStateFlow(applicationInfo.loadLabel(application.packageManager))
        versionFlow = MutableStateFlow(application.getAppVersion())
    }
}
