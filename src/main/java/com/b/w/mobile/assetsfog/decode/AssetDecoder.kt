package com.b.w.mobile.assetsfog.decode

import android.content.Context

import app.text.StringDecoder

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.SecretKeySpec

import okio.ByteString.Companion.toByteString
import okio.buffer
import okio.source

object AssetDecoder {

    const val BUFFER_SIZE = 1024

    fun resolveAssetName(context: Context, originalName: String): String {
        try {
            context.assets.open(originalName).close()
            return originalName
        }
        // Not stored under its plain name: use the hashed, encrypted name instead
        catch (e: IOException) {
            val encryptedName = originalName.toByteArray()
            val aesEncrypt = aesEncrypt(encryptedName, computeAssetHash(context, originalName).toByteArray())
                val md5Info = aesEncrypt.toByteString().md5()
            return md5Info.hex()
        }
    }

    fun readDecryptedAsset(context: Context, originalName: String): ByteArray {
        try {
            context.assets.open(originalName).use {
                return it.source().buffer().use { bufferedSource ->
                    bufferedSource.readByteArray()
                }
            }
        }
        // Not stored under its plain name: read the encrypted copy and decrypt it
        catch (e: IOException) {
            val assetName = computeAssetHash(context, originalName).toByteArray()
            val encryptedName = originalName.toByteArray()
            val enDataAssetName = aesEncrypt(encryptedName, assetName).toByteString().md5().hex()
            val cipher: Cipher = Cipher.getInstance(StringDecoder.decode("", ""))
            val secretKey = SecretKeySpec(assetName, StringDecoder.decode("", ""))
            cipher.init(Cipher.DECRYPT_MODE, secretKey)

            context.assets.open(enDataAssetName).use { fis ->
                ByteArrayOutputStream().use { baos ->
                    CipherInputStream(fis, cipher).use { cis ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var read: Int
                        while (cis.read(buffer).also { read = it } != -1) {
                            baos.write(buffer, 0, read)
                        }
                        return baos.toByteArray()
                    }
                }
            }
        }
    }

    fun aesEncrypt(source: ByteArray, aesKey: ByteArray): ByteArray {
        val cipher: Cipher = Cipher.getInstance(StringDecoder.decode("", ""))
        val secretKey = SecretKeySpec(aesKey, StringDecoder.decode("", ""))
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return cipher.doFinal(source)
    }

    // Hex digest of the file name joined with the app's string resource, used as the AES key
    fun computeAssetHash(context: Context, fileName: String): String {
        val secretKey = "${fileName}_${context.getString(R.string.asset_salt)}"
        val digest = MessageDigest.getInstance(StringDecoder.decode("", ""))
        val digestBytes = digest.digest(secretKey.toByteArray())
        return digestBytes.joinToString("") { StringDecoder.decode("", "").format(it) }.lowercase()
    }
}
