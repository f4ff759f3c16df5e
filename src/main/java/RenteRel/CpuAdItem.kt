package RenteRel

import app.util.AdItem
import app.util.AdPlatformInfo
import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuAdItem(val cpuData: IBasicCPUData):AdItem {
    override fun getExpressData(): Any {
        return cpuData
    }
    override fun getAdView(): View? {
        return null
    }
    override fun getTrackInfo(): AdPlatformInfo? {
        return null
    }
}
