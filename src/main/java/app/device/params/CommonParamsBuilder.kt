package app.device.params

import app.report.AdEventReporter
import android.os.Build
import androidx.core.app.proto.Common
import app.channel.source.ProcessInfo
import ad.gather.config.AppContext
import envcheck.AccountHolder
import envcheck.DeviceConfig
import java.util.Locale

object CommonParamsBuilder {
    /**
     * Collects package, device, account and network identifiers into the common request parameters.
     */
    fun build(): Common.CommonParams {
        val builder = Common.CommonParams.newBuilder()
        AdEventReporter.getInstance().markAccess()
        val pkg = DeviceConfig.getPackageOverride() ?: AppContext.appContext!!.packageName
        builder.setPkgname(pkg)
        builder.setFpkgname(AppContext.appContext!!.packageName)
        builder.setApkchn(ProcessInfo.channel)
        val sdkInt = Build.VERSION.SDK_INT
        builder.setOvcode(sdkInt)
        builder.setAvcode(
            AppContext.appContext!!.packageManager.getPackageInfo(AppContext.appContext!!.packageName, 0).versionCode
        )
        builder.setModel(Build.MODEL.lowercase(Locale.getDefault()))
        builder.setMaker(Build.BRAND.lowercase(Locale.getDefault()))
        AdEventReporter.getInstance().markAccess()
        builder.setLdid(DeviceConfig.getLdid())
        AdEventReporter.getInstance().markAccess()
        builder.setLitm(DeviceConfig.getLaunchTime() / 1000)
        AdEventReporter.getInstance().markCheck()
        builder.setHid(AccountHolder.getHid())
        AdEventReporter.getInstance().markCheck()
        builder.setSid(AccountHolder.getSid())
        AdEventReporter.getInstance().markCheck()
        builder.setAtm(AccountHolder.getAtm())
        AdEventReporter.getInstance().markCheck()
        builder.setAtrb(AccountHolder.getAtrb())
        if (sdkInt >= 28) {
            AdEventReporter.getInstance().markAccess()
            if (DeviceConfig.getOaid() != null) {
                AdEventReporter.getInstance().markAccess()
                builder.setOaid(DeviceConfig.getOaid() ?: "")
            }
        }
        AdEventReporter.getInstance().markAccess()
        builder.setRomn(DeviceConfig.getRomName())
        AdEventReporter.getInstance().markAccess()
        builder.setRomver(DeviceConfig.getRomVersion())
        AdEventReporter.getInstance().markAccess()
        builder.setMac(DeviceConfig.getMac() ?: "")
        AdEventReporter.getInstance().markAccess()
        builder.setAnid(DeviceConfig.getAndroidId())
        AdEventReporter.getInstance().markAccess()
        builder.setImei(DeviceConfig.getImei() ?: "")
        AdEventReporter.getInstance().markAccess()
        builder.setNtv(DeviceConfig.getNetworkType())
        AdEventReporter.getInstance().markAccess()
        builder.setCntv(DeviceConfig.getCellularType())
        AdEventReporter.getInstance().markAccess()
        builder.setCc(DeviceConfig.getCountryCode())
        AccountHolder.getVariant()?.let { builder.setAb(it) }
        return builder.build()
    }
}
