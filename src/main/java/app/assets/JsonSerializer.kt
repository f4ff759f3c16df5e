package app.assets

import android.content.Context
import com.b.w.mobile.assetsfog.decode.AssetDecoder
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

internal fun Context.loadAssetBytes(originalName: String): ByteArray {
    return AssetDecoder.readDecryptedAsset(this, originalName)
}

@Throws(
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
internal fun Context.loadAssetText(originalName: String): String {
    return String(loadAssetBytes(originalName))
}
