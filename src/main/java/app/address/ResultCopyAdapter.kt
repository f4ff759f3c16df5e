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

class ResultCopyAdapter(context: Context) : BaseListAdapter<Station?, AdRequestParams>(context) {

    override fun bindItem(viewBinding: AdRequestParams, data: Station?) {
        viewBinding.apply {
            cityText.text = data?.city
            nameText.text = data?.name
            telText.text = ""
            copyButton.setOnClickListener { copyResultToClipboard(data, it) }
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): AdRequestParams = AdRequestParams.inflate(LayoutInflater.from(context), parent, false)

    private fun copyResultToClipboard(data: Station?, view: View) {
        val clipboard = context.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        val clip = ClipData.newPlainText(data?.name, data?.name)
        clipboard.setPrimaryClip(clip)
        ToastHelper.show(StringDecoder.decode("", ""))
    }
}
