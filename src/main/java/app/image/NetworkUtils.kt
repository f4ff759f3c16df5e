package app.image

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import ad.gather.config.AppContext
import app.text.StringDecoder as Decoder
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.Charset
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

object NetworkUtils {

    fun bytesToHex(data: ByteArray): String? {
        val buffer = StringBuilder()
        for (i in data.indices) {
            val num = data[i].toInt() and 255
            if (num < 16) {
                buffer.append(Decoder.decode("",""))
            }
            buffer.append(Integer.toHexString(num).uppercase(Locale.getDefault()))
        }
        return buffer.toString()
    }


    fun getNetworkType(context: Context): NetworkType {
        val systemService =
                context.getSystemService(Decoder.decode("",""))
        val activeNetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
                ?: return NetworkType.NONE
        val type = activeNetworkInfo.type
        return if (type == 0) {
            NetworkType.CELLULAR
        } else if (type != 1) {
            NetworkType.NONE
        } else NetworkType.WIFI
    }

    fun getWifiBssid(): String? {
        val systemService =
                AppContext.appContext!!.applicationContext.getSystemService(Decoder.decode("",""))
        val connectionInfo = (systemService as WifiManager).connectionInfo
        return connectionInfo?.bssid
    }

    fun getLocalIpAddress(useIPv4: Boolean): String? {
        return try {
            for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (inetAddress in Collections.list(networkInterface.inetAddresses)) {
                    if (!inetAddress.isLoopbackAddress) {
                        val hostAddress = inetAddress.hostAddress
                        val isIPv4 = hostAddress.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) {
                                return hostAddress
                            }
                        } else if (!isIPv4) {
                            val delim = hostAddress.indexOf('%')
                            if (delim < 0) {
                                return hostAddress.uppercase(Locale.getDefault())
                            }
                            return hostAddress.substring(0, delim)
                                                        .uppercase(Locale.getDefault())
                        }
                    }
                }
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }

    fun findLocalIpAddress(useIPv4: Boolean = true): String {
        try {
            val networkInterfaces =
                    NetworkInterface.getNetworkInterfaces()
            val addresses: MutableList<InetAddress> = LinkedList()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                if (networkInterface.isUp && !networkInterface.isLoopback) {
                    val inetAddresses = networkInterface.inetAddresses
                    while (inetAddresses.hasMoreElements()) {
                        addresses.add(0, inetAddresses.nextElement())
                    }
                }
            }
            for (localAddress in addresses) {
                if (!localAddress.isLoopbackAddress) {
                    val sAddr = localAddress.hostAddress ?: continue
                    val isIPv4: Boolean = sAddr.indexOf(':') < 0
                    if (useIPv4) {
                        if (isIPv4) return sAddr
                    } else if (!isIPv4) {
                        val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                        return if (delim < 0) sAddr.uppercase(Locale.ROOT) else sAddr.substring(
                                0,
                                delim
                        )
                                .uppercase(Locale.ROOT)
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ""
    }


    fun getMacAddress(interfaceName: String?): String? {
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                if (interfaceName != null) {
                    if (!intf.name.equals(interfaceName, ignoreCase = true)) continue
                }
                val mac: ByteArray = intf.hardwareAddress ?: return ""
                val buf = StringBuilder()
                for (aMac in mac) buf.append(String.format(Decoder.decode("",""), aMac))
                if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                return buf.toString()
            }
        } catch (ex: Exception) {
        }
        return ""
    }


    fun getMobileNetworkGeneration(context: Context, info: NetworkInfo): Int {
        val networkType = info.subtype
        val tm = context.getSystemService(Decoder.decode("","")) as TelephonyManager
        return when (networkType) {
            13 -> if (tm.isNetworkRoaming) 2 else 4
            3, 8 -> 3
            5 -> if (tm.isNetworkRoaming) 2 else 3
            1, 2 -> 2
            4 -> {
                // roaming state is queried but does not change the result
                tm.isNetworkRoaming
                2
            }
            else -> 2
        }

    }

    fun getActiveNetworkType(context: Context): NetworkType {
        val cm = context.getSystemService(Decoder.decode("","")) as ConnectivityManager
        try {
            if (cm.activeNetwork == null) return NetworkType.NONE
            val nw = cm.getNetworkCapabilities(cm.activeNetwork)
                    ?: return NetworkType.NONE
            if (nw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetworkType.CELLULAR
            return if (nw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) NetworkType.WIFI else NetworkType.NONE
        } catch (ee: NoSuchMethodError) {
            ee.printStackTrace()
            return getNetworkType(context)//if getActiveNetwork is unavailable, fall back to this
        }
    }


    fun getUtf8Bytes(value: String): ByteArray? {
        var bytes: ByteArray? = null
        try {
            bytes = value.toByteArray(Charset.forName(Decoder.decode("","")))
        } catch (e: Exception) {
        }
        return bytes
    }

    fun getWifiInfo(context: Context): WifiInfo? {
        val manager =
                context.applicationContext.getSystemService(Decoder.decode("","")) as WifiManager
        return manager.connectionInfo
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val mgr = context.getSystemService(Decoder.decode("","")) as ConnectivityManager
        val netInfo =
                mgr.getNetworkCapabilities(mgr.activeNetwork)
        return netInfo != null &&
                (netInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        netInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        netInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }

    fun isCellularConnected(context: Context): Boolean {
        val mgr = context.getSystemService(Decoder.decode("","")) as ConnectivityManager
        val netInfo =
                mgr.getNetworkCapabilities(mgr.activeNetwork)
        return netInfo?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    }

    fun isOffline(context: Context): Boolean {
        return getActiveNetworkType(context) == NetworkType.NONE
    }

    fun isWifiConnected(context: Context): Boolean {
        val mgr = context.getSystemService(Decoder.decode("","")) as ConnectivityManager
        val netInfo =
                mgr.getNetworkCapabilities(mgr.activeNetwork)
        return netInfo?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

    @Throws(IOException::class)
    fun readTextFile(filename: String?): String? {
        val stream = BufferedInputStream(FileInputStream(filename), 1024)
        return try {
            val stringBuilder = ByteArrayOutputStream(1024)
            val buffer = ByteArray(1024)
            var hadSignature = false
            var count = 0
            var readByte: Int
            while (stream.read(buffer).also { readByte = it } != -1) {
                // skip a UTF-8 byte order mark at the start of the file
                if (count == 0 && buffer[0].toInt() == -17 && buffer[1].toInt() == -69 && buffer[2].toInt() == -65) {
                    stringBuilder.write(buffer, 3, readByte - 3)
                    hadSignature = true
                } else stringBuilder.write(
                        buffer, 0, readByte
                )
                count += readByte
            }
            if (!hadSignature) String(stringBuilder.toByteArray(), Charsets.UTF_8) else String(
                    stringBuilder.toByteArray(),
                    Charsets.UTF_8
            )
        } finally {
            try {
                stream.close()
            } catch (ex: Exception) {
            }
        }
    }
}
