package app.address

import app.databinding.AdRequestParams
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.text.StringDecoder
import app.toast.Toaster as ToastHelper

class PoiItemAdapter(context: Context) : BaseListAdapter<PoiItem?, AdRequestParams>(context) {



    override fun bindItem(viewBinding: AdRequestParams, data: PoiItem?) {
        viewBinding.apply {
            cityText.text = data?.city
            nameText.text = data?.name
            telText.text = data?.tel


            copyButton.setOnClickListener { copyToClipboard(data, it) }
        }
    }

    override fun bindPayload(viewBinding: AdRequestParams, data: PoiItem?, payloads: MutableList<Any>) {
        when(payloads[0]) {
            1 -> {}
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): AdRequestParams = AdRequestParams.inflate(LayoutInflater.from(context), parent, false)

    private fun copyToClipboard(data: PoiItem?, view: View) {
        val clipboard = context.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        val clip = ClipData.newPlainText(data?.name, data?.name)
        clipboard.setPrimaryClip(clip)
        ToastHelper.show(StringDecoder.decode("", ""))
    }
}
