package app.nativead

import app.text.StringDecoder
import com.qq.e.ads.nativ.NativeUnifiedADData

object NativeAdFactory {
    // Builds the NativeAd subclass named by modelId via reflection; null if it can't be created.
    fun create(modelId: String?, nativeUnifiedADData: NativeUnifiedADData): NativeAd? {
        return try {
            Class.forName(
                StringDecoder.decode(
                    "",
                    ""
                ) + modelId
            ).getConstructor(NativeUnifiedADData::class.java)
                .newInstance(nativeUnifiedADData)
                    as NativeAd
        } catch (e: Exception) {
            null
        }
    }
}
