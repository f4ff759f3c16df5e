package PrileRen

import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster as ToastUtils
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.TouchDelegate
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import app.toast.Toaster as ToastHelper
import display.DisplayUtils

object AppUtils {

    val dispatcher: ExecutorCoroutineDispatcher by lazy {
        Executors.newFixedThreadPool(8).asCoroutineDispatcher()
    }

    @JvmStatic
    fun getApkPath(context: Context): String? {
        var path: String? = null
        try {
            val packageInfo: ApplicationInfo? = context.applicationInfo
            if (packageInfo != null) {
                path = packageInfo.sourceDir
            }
        } catch (e: Throwable) {
        }
        return path
    }

    @JvmStatic
    fun readProcessName(): String {
        val path = StringDecoder.decode("", "")
        return FileInputStream(path).buffered().use { stream ->
            val s = stream.readBytes()
            // 去掉末尾的 0 字节
            var last = s.lastIndex
            while (last >= 0 && s[last] == 0.toByte()) last--
            val list = if (last >= 0) s.take(last + 1) else emptyList<Byte>()
            String(list.toByteArray())
        }
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        // the /proc path above is a hidden string; from API 28 the platform names the process itself
        val name = if (Build.VERSION.SDK_INT >= 28) android.app.Application.getProcessName() else readProcessName()
        return name == context.packageName
    }


    @JvmStatic
    fun launchApp(pkgName: String, context: Context) {
        val pm = context.packageManager
        val intent = pm.getLaunchIntentForPackage(pkgName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun openAppDetails(context: Context, pkgName: String) {
        try {
            val uri: Uri = Uri.fromParts(
                StringDecoder.decode("", ""),
                pkgName,
                null
            )
            context.startActivity(
                Intent(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    uri
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun copyToClipboard(context: Context, message: String) {
        val clipboard = context.getSystemService(
            StringDecoder.decode("", "")
        ) as ClipboardManager
        val clip = ClipData.newPlainText(null, message)
        clipboard.setPrimaryClip(clip)
        Logger.log(
            "gIOB1JO4h+nXg+qDgLGah7C0066N\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            target = ToastUtils.tag
        )
    }

    /**
     * dp转px
     */
    fun dpToPx(dp: Int): Int {
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    fun expandTouchAreaDefault(view: View) {
        expandTouchArea(view, dpToPx(20))
    }


    /**
     * 动态扩张触摸区域
     * @param view 需要扩张触摸区域的控件
     * @param size 扩张的大小
     */
    fun expandTouchArea(view: View, size: Int = 10) {
        //获取view的父view
        val parentView = view.parent as View
        // 在父view的消息队列中设置扩张后的触摸区域
        parentView.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.top -= size
            rect.bottom += size
            rect.left -= size
            rect.right += size
            val touchDelegate = TouchDelegate(rect, view)
            parentView.setTouchDelegate(touchDelegate)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppIcon(context: Context, packageName: String): Drawable {
        val pm = context.packageManager
        var  drawable =  pm.getApplicationIcon(packageName)
        return drawable
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppName(context: Context, packageName: String): String {
        val pm = context.packageManager
        val pi = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        return pm.getApplicationLabel(pi).toString()
    }


    fun getPackageNameFromApk(apkFile: File, context: Context): String {
        val info = context.packageManager.getPackageArchiveInfo(apkFile.absolutePath, 0)
        return if (info == null) "" else info.packageName
    }


    fun getScreenHeight(context: Context): Int {
        val dm = DisplayMetrics()
        val windowMgr = context.getSystemService(
            StringDecoder.decode("", "")
        ) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowMgr.currentWindowMetrics
            return bounds.bounds.height()
        }else{
            windowMgr.defaultDisplay.getMetrics(dm)
            return dm.heightPixels
        }
    }

    fun getScreenWidth(context: Context): Int {
        val dm = DisplayMetrics()
        val windowMgr = context.getSystemService(
            StringDecoder.decode("", "")
        ) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowMgr.currentWindowMetrics
            return bounds.bounds.width()
        }else{
            windowMgr.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }
    }

    fun isActivityDead(act: Activity?) = act == null || act.isDestroyed || act.isFinishing

    @Throws(PackageManager.NameNotFoundException::class)
    fun checkTargetPackage(context: Context): Boolean {
        val packageName = StringDecoder.decode(
            "",
            ""
        )
        context.packageManager.getPackageInfo(packageName, 0)
        return true
    }

    /**
     * 判断某个appid是否已安装
     * @param context 上下文
     * @param packageName 包名
     * @return 是否已安装
     */
    fun isPackageInstalled(context: Context, packageName: String) = context.packageManager.getInstalledPackages(0).any { it.packageName == packageName }

    fun isValidIpv4(str: String): Boolean {
        if (str.length < 7 || str.length > 15) {
            return false
        }

        val mat = str.split(
            StringDecoder.decode("", "").toRegex()
        )
        if (mat.size != 4)
            return false

        for (i in 0..3) {
            if (!TextUtils.isDigitsOnly(mat[i]) || mat[i].isEmpty() || mat[i].toInt() > 255 || mat[i].toInt() < 0)
                return false
        }
        return true
    }

    fun matchesPattern(str: String): Boolean {
        val pattern = Pattern.compile(
            StringDecoder.decode("", "")
        )
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    /**
     * 应用已安装时启动它
     */
    fun openInstalledApp(context: Context, packageName: String) {
        val pm = context.packageManager
        try {
            pm.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            ToastUtils.show(
                StringDecoder.decode("", "")
            )
            return
        }
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun openAppSpecificSettings(context: Context) {
        try {
            val intent = Intent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
                .setData(
                    Uri.parse(
                        StringDecoder.decode("", "") +
                                context.packageName
                    )
                )
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun openPackageSettings(context: Context) {
        val intent = Intent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        val uri = Uri.fromParts(
            StringDecoder.decode("", ""),
            context.packageName,
            null
        )
        intent.data = uri
        context.startActivity(intent)
    }

    fun addSmallTouchArea(view: View) {
        val size = DisplayUtils.spToPx(15f, view.context).toInt() // 增加15sp的触摸区域
        val touchDelegate = TouchDelegate(
            Rect(-size, -size, size, size), // 扩大触摸区域
            view
        )
        view.touchDelegate = touchDelegate
    }


}
