package app.adid.vendor

import android.content.Context

import com.hihonor.ads.identifier.AdvertisingIdClient

import app.log.Logger as AdLog
import app.adid.api.IdCallback
import app.adid.api.IdError
import app.adid.api.IdProvider
import app.text.StringDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HonorIdProvider(private val context: Context) : IdProvider {
    override fun requestId(callback: IdCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            AdLog.log(
                StringDecoder.decode(
                    "",
                    "",
                ),
            )
            val info =
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (e: Exception) {
                    AdLog.log(e)
                    callback?.onError(IdError(e.toString()))
                    return@launch
                }

            if (info == null) {
                callback?.onError(
                    IdError(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    ),
                )
                return@launch
            }

            if (info.isLimit) {
                callback?.onError(
                    IdError(
                        StringDecoder.decode(
                            "",
                            "",
                        ),
                    ),
                )
                return@launch
            }
            AdLog.log(
                StringDecoder.decode(
                    "",
                    "",
                ),
            )
            callback?.onSuccess(info.id)
        }
    }

    override fun isAvailable() = AdvertisingIdClient.isAdvertisingIdAvailable(context)
}
