package files

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.text.StringDecoder
import app.log.Logger as DebugLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {

    @JvmStatic
    fun copyFile(src: File, dest: File, overWrite: Boolean): Boolean {
        return try {
            if (src.exists() && src.canRead() && src.isFile) {
                if (!dest.parentFile.exists()) {
                    dest.parentFile.mkdir()
                }

                if (dest.exists()) {
                    if (!overWrite) return false
                    dest.delete()
                }

                val fis = FileInputStream(src)
                val fos = FileOutputStream(dest)
                val b = ByteArray(1024)

                var len: Int
                while ((fis.read(b).also { len = it }) > 0) {
                    fos.write(b, 0, len)
                }
                fos.close()
                fis.close()

                true
            } else {
                false
            }
        } catch (e: Exception) {
            DebugLogger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") +
                        "${src.absolutePath}" + StringDecoder.decode("", "") + "${dest.absolutePath}" + StringDecoder.decode("", ""),
                e
            )
            false
        }
    }

    fun deleteFile(file: File?): Boolean {
        return if (file != null && (!file.exists() || (file.isFile && file.delete()))) true else false
    }

    fun deleteFilePath(path: String?): Boolean {
        if (path == null || path.isBlank()) return false
        return deleteFile(File(path))
    }

    fun openFile(context: Context, url: File): Unit {
        val uri = Uri.fromFile(url)
        val intent = Intent(StringDecoder.decode("", ""))
        if (url.toString()
                .contains(StringDecoder.decode("", "")) ||
            url.toString().contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else if (url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", "")) || url.toString()
                .contains(StringDecoder.decode("", ""))
        ) {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        } else {
            intent.setDataAndType(uri, StringDecoder.decode("", ""))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
