package shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.ConfigManager
import app.base.ShortcutItem
import app.base.ShortcutSection
import app.coin.dialog.AdsBlocker
import imagerequest.Balloon
import image.ImageLoaders
import CalleLin.DebugBuildCheck
import app.ads2.FlagHolder
import app.storage.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import app.text.StringDecoder
import app.log.Logger
import app.ads.events.Analytics

object RouterApi {
    private val counterKeyPrefix = StringDecoder.decode("", "")

    // 动态快捷方式支持判定
    private val shortcutSupportLazy = lazy {
        FlagHolder.isEnabled() && !DebugBuildCheck.isDebug() && !AdsBlocker.isBlocked()
    }

    fun isShortcutSupported(): Boolean { return shortcutSupportLazy.value }

    // 构建快捷方式的启动Intent：
    // - 按 launchMode 选择 Action（其中一种模式会拼接大写的 target）
    // - 附加目标信息及可选的额外参数
    fun createLaunchIntent(
        context: Context,
        target: String,
        launchMode:String,
        extraFlags: Map<String, String>? = null
    ): Intent {
        val intent = if (launchMode == StringDecoder.decode("", "")) {
            val action = context.packageName + StringDecoder.decode("", "") + target.uppercase(Locale.ROOT)
            Intent(action)
        } else {
            val action = context.packageName + StringDecoder.decode("", "")
            Intent(action)
        }
        intent.addCategory(StringDecoder.decode("", ""))
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", "") + target)
        if (extraFlags != null) {
            for (entry in extraFlags) {
                intent.putExtra(entry.key, entry.value)
            }
        }
        return intent
    }

    // 下载图标并保存到应用内部目录，失败时记录日志
    private suspend fun downloadIcon(context: Context, url: String) {
        try {
            val request =  Balloon.Builder(context)
                .url(url)
                .setCacheEnabled(false)
                .build()
            val loader = ImageLoaders.get(context)
            val result = loader.execute(request)
            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap ?: return
            iconFile(context, url).parentFile?.mkdirs()
            FileOutputStream(iconFile(context, url)).use { out ->
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (e: Exception) {
            Logger.withTag(StringDecoder.decode("", "")).log(e)
        }
    }

    // 生成图标本地文件路径（基于URL的文件名）
    private fun iconFile(context: Context, url: String): File {
        val iconFile = url.substringAfterLast(StringDecoder.decode("", "")).substringBefore(StringDecoder.decode("", ""))
        return File(File(context.filesDir, StringDecoder.decode("", "")), iconFile)
    }

    private fun iconUri(context: Context, url: String): Uri {
        val authority = context.packageName + StringDecoder.decode("", "")
        return FileProvider.getUriForFile(context, authority, iconFile(context, url))
    }

    // 记录通过快捷方式启动，计数达到阈值后从桌面移除该快捷方式
    fun recordShortcutUse(context: Context, target: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        Analytics.reportEvent(StringDecoder.decode("", "") + target + StringDecoder.decode("", ""))
        val cfg = ConfigManager.cachedConfig?.recallShortcutConfig?.shortcutList ?: return
        val item = cfg.firstOrNull { it?.target == target } ?: return
        val key = counterKeyPrefix + target
        var count = Preferences.get().getInt(key, 0)
        count += 1
        Preferences.get().putInt(key, count)
        if (item.timeLimit != 0 && count >= item.timeLimit) {
            removeShortcut(context, target)
        }
    }

    private fun isThrottled(item: ShortcutItem?): Boolean {
        if (item == null) return false
        val key = counterKeyPrefix + item.target
        val count = Preferences.get().getInt(key, 0)
        return item.timeLimit != 0 && count >= item.timeLimit
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun removeShortcut(context: Context, target: String) {
        val shortcutManager = context.getSystemService(ShortcutManager::class.java) ?: return
        shortcutManager.removeDynamicShortcuts(listOf(target))
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun removeAllShortcuts(context: Context) {
        val shortcutManager = context.getSystemService(ShortcutManager::class.java) ?: return
        shortcutManager.removeAllDynamicShortcuts()
    }

    val isSupported: Boolean
        get() = isShortcutSupported()

    // 统一更新快捷方式：不支持或配置未开启时移除全部动态快捷方式
    fun updateShortcuts(context: Context, config: ShortcutSection?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        val shortcutManager = context.getSystemService(ShortcutManager::class.java)

        if (!isShortcutSupported() || config?.index != 1) {
            removeAllShortcuts(context)
            return
        }

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            val shortcutInfoList = mutableListOf<ShortcutInfo>()
            config.shortcutList?.forEach { item ->
                if (item == null || isThrottled(item)) return@forEach

                val intent = createLaunchIntent(
                    context,
                    item.target,
                    item.launchMode,
                    item.extraFlags
                )

                val file = iconFile(context, item.img)
                if (!file.exists()) {
                    downloadIcon(context, item.img)
                }

                if (file.exists()) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (bitmap != null) {
                        val icon = Icon.createWithBitmap(bitmap)
                        val shortcut = ShortcutInfo.Builder(
                            context,
                            item.button.toByteArray(Charsets.UTF_8).toByteString().base64() + "_" + item.target
                        )
                            .setShortLabel(item.button)
                            .setIntent(intent)
                            .setIcon(icon)
                            .build()
                        shortcutInfoList.add(shortcut)
                    }
                }
            }
            shortcutManager?.dynamicShortcuts = shortcutInfoList
        }
    }
}
