package app.ticket2

import app.report.AdEventReporter
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.address.PoiResultListener
import app.base.AppViewModel as BaseViewModel
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.channel.source.ProcessInfo
import app.device.params.PureUrlApi
import app.log.Logger as DebugLogger
import app.poiapi.PoiParser
import app.text.StringDecoder
import app.train.TagUiModel
import app.toast.Toaster as ToastHelper
import com.b.w.mobile.ui.ui_train.R
import envcheck.DeviceConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PoiSearchViewModel(application: Application) : BaseViewModel(application) {

    val categories = arrayListOf(
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text01)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text12)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text15)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text16)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text17)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text18)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text19)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text20)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text21)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text02)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text03)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text04)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text05)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text06)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text07)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text08)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text09)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text10)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text11)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text13)
        ),
        TagUiModel(
            id = StringDecoder.decode("", ""),
            name = getString(R.string.text14)
        )
    )

    fun searchPoi(mapPurveyor: String, city: String, keyword: String?, page: Int, poiResultListener: PoiResultListener) {
        val params = PureUrlApi.buildParams(
            mapOf(
                StringDecoder.decode("", "") to mapPurveyor,
                StringDecoder.decode("", "") to keyword,
                StringDecoder.decode("", "") to city,
                StringDecoder.decode(
                    "", ""
                ) to run {
                    AdEventReporter.getInstance().report()
                    DeviceConfig.getAccountId()
                },
                StringDecoder.decode("", "") to ProcessInfo.channel,
                StringDecoder.decode("", "") to page,
                StringDecoder.decode("", "") to 20
            )
        ).also {
            it[StringDecoder.decode("", "")] = PureUrlApi.computeSign(it)
            DebugLogger.getLogger(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + it)
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val request = PureUrlApi.post(
                StringDecoder.decode("", ""),
                params
            )
            RequestFlowFactory.create(
                "", StringDecoder.decode(
                    "", ""
                ),
                ProtoTypes.of(String::class.java), request,
                ProtoTypes.of(String::class.java)
            ).catch { cause -> DebugLogger.getLogger(StringDecoder.decode("", "")).error(cause) }.collect {
                DebugLogger.getLogger(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + it)
                val response = PoiParser.parse(it)
                if (response != null && response.code == 200) {
                    response.data?.pois?.forEach {
                        DebugLogger.getLogger(StringDecoder.decode("", "")).debug(StringDecoder.decode("", "") + it)
                    }
                    poiResultListener.onResult(
                        poiResultDataList = response.data?.pois?.map {
                            PoiParser.convert(it)
                        },
                        page = page
                    )
                } else ToastHelper.show(response?.message)
            }
        }
    }
}
