package app.address

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.AppViewModel as BaseViewModel
import app.base.ProtoTypes
import app.device.params.RpcClient
import app.net.RpcClientHolder
import app.text.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

class SearchViewModel(application: Application) : BaseViewModel(application) {

    val results = MutableStateFlow<List<ScenicSpot>>(ArrayList())

    // Reads the bundled card list; a malformed file yields no cards.
    fun loadItems(): List<Card> {
        val jsonArray = try {
            JSONArray(
                String(
                    Assets.loadAssetText(
                        getApplication(),
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                )
            )
        } catch (e: JSONException) {
            JSONArray()
        }

        val mutableList = mutableListOf<Card>()
        for (i in 0 until jsonArray.length()) {
            mutableList.add(
                CardParser.parse(
                    jsonArray.optJSONObject(i).toString()
                )
            )
        }

        return mutableList
    }

    fun search(keyword: String) {
        viewModelScope.launch {
            val client = RpcClientHolder.Path.of(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
                .addHeader(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    StringDecoder.decode(
                        "",
                        ""
                    ) + baseUrl
                )
                .add(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    keyword
                )

            RpcClient.request(client, ProtoTypes.of(String::class.java))
                .catch { }
                .collect { jsonStr ->
                    val detail = ShowApiParser.parseDetail(jsonStr)
                    if (detail?.showApiResCode == 0) {
                        results.value = detail.showApiResBody?.pageBean?.contentList as MutableList<ScenicSpot>
                    }
                }
        }
    }

    val baseUrl = StringDecoder.decode(
        "",
        ""
    )
}
