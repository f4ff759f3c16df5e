package app.wallet

import app.storage.Preferences as SettingsStore
import androidx.core.app.proto.Response
import kotlinx.coroutines.flow.FlowCollector
import okio.ByteString.Companion.decodeBase64
import protos.ContentProto
import app.text.StringDecoder

object ResponseDecoder : FlowCollector<Response.CommonResponse> {
    override suspend fun emit(response: Response.CommonResponse) {
        val contentBytes = ContentProto.ProtoContent.parseFrom(response.data.value.toByteArray()).content
        if (contentBytes != null && contentBytes.length != 0) {
            // The content is Base64-encoded UTF-8 text.
            val content = contentBytes.decodeBase64()?.toByteArray()?.decodeToString()

            SettingsStore.Preferences.get().putString(
                StringDecoder.decode("", ""),
                content
            )
            app.base.ConfigManager.publish(content)
        }
    }
}
