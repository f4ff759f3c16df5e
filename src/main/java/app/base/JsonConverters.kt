package app.base

import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.text.StringDecoder
import app.log.Logger as DebugLogger

// ============================================================================
//  JsonConverters.kt — JSON ↔ Model 转换函数
//  扩展函数：已有对象 → JSONObject
//  独立函数：JSON 字符串 → 对象
// ============================================================================

// ── 对象转 JSONObject ───────────────────────────────────────────────────────

/** 奖励配置 → JSONObject */
fun RewardConfig.toJson(): JSONObject {
    return JSONObject().apply {
        putOpt(StringDecoder.decode("", ""), noviceRewardShow)
        putOpt(StringDecoder.decode("", ""), noviceRewardGet)
        putOpt(StringDecoder.decode("", ""), noviceDoubleRewardShow)
        putOpt(StringDecoder.decode("", ""), noviceDoubleRewardGet)
        putOpt(StringDecoder.decode("", ""), rewardCeilingValue)
        val arr = JSONArray()
        hugeCashItems?.forEach { arr.put(it) }
        put(StringDecoder.decode("", ""), arr)
        putOpt(StringDecoder.decode("", ""), tokenRate)
    }
}

/** AppConfig → JSONObject（不含 AppLaunchConfig） */
fun AppConfig.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), stayHoldTime)
        putOpt(StringDecoder.decode("", ""), pureAdditionalAd)
        putOpt(StringDecoder.decode("", ""), pureShowAd)
        putOpt(StringDecoder.decode("", ""), wechatAppId)
        putOpt(StringDecoder.decode("", ""), mapAppKey)
        putOpt(StringDecoder.decode("", ""), stdEcpm)
        putOpt(StringDecoder.decode("", ""), trainSwitch)
        putOpt(StringDecoder.decode("", ""), appRewardSystem?.toJson())
        putOpt(StringDecoder.decode("", ""), recallNotificationConfig?.toJson())
        putOpt(StringDecoder.decode("", ""), recallShortcutConfig?.toJson())
    }
}

/** StyleGroup → JSONObject */
fun StyleGroup.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), interval)
        val arr = JSONArray()
        styles?.forEach { arr.put(it?.toJson()) }
        put(StringDecoder.decode("", ""), arr)
    }
}

/** PromoItem → JSONObject */
fun PromoItem.toJson(): JSONObject {
    return JSONObject().apply {
        putOpt(StringDecoder.decode("", ""), alias)
        putOpt(StringDecoder.decode("", ""), iconUrl)
        putOpt(StringDecoder.decode("", ""), interval)
        putOpt(StringDecoder.decode("", ""), weight)
        putOpt(StringDecoder.decode("", ""), target)
        val kArr = JSONArray(); scene?.forEach { kArr.put(it) }
        put(StringDecoder.decode("", ""), kArr)
        val tArr = JSONArray(); titleList?.forEach { tArr.put(it) }
        put(StringDecoder.decode("", ""), tArr)
        val cArr = JSONArray(); contentList?.forEach { cArr.put(it) }
        put(StringDecoder.decode("", ""), cArr)
    }
}

/** ShortcutSection → JSONObject */
fun ShortcutSection.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), index)
        val arr = JSONArray()
        shortcutList?.forEach { arr.put(it?.toJson()) }
        put(StringDecoder.decode("", ""), arr)
    }
}

/** ShortcutItem → JSONObject */
fun ShortcutItem.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), button)
        put(StringDecoder.decode("", ""), img)
        put(StringDecoder.decode("", ""), timeLimit)
        put(StringDecoder.decode("", ""), target)
        put(StringDecoder.decode("", ""), launchMode)
        extraFlags?.let {
            put(StringDecoder.decode("", ""), JSONObject(it as Map<Any?, Any?>))
        }
    }
}

// ── JSON 字符串转对象 ────────────────────────────────────────────────────────

/** JsonString → RewardConfig，各项均为 0 时返回 null */
fun parseQuota(json: String): RewardConfig? {
    return runCatchingPayment {
        val o = JSONObject(json)
        if (o.optInt(StringDecoder.decode("", "")) == 0
            && o.optInt(StringDecoder.decode("", "")) == 0
            && o.optInt(StringDecoder.decode("", "")) == 0
            && o.optInt(StringDecoder.decode("", "")) == 0
            && o.optInt(StringDecoder.decode("", "")) == 0) null
        else RewardConfig(
            noviceRewardShow = o.optInt(StringDecoder.decode("", "")),
            noviceRewardGet = o.optInt(StringDecoder.decode("", "")),
            noviceDoubleRewardShow = o.optInt(StringDecoder.decode("", "")),
            noviceDoubleRewardGet = o.optInt(StringDecoder.decode("", "")),
            rewardCeilingValue = o.optInt(StringDecoder.decode("", "")),
            hugeCashItems = o.optJSONArray(StringDecoder.decode("", ""))?.let { arr -> MutableList(arr.length()) { i -> arr.optInt(i) } },
            tokenRate = o.optInt(StringDecoder.decode("", ""))
        )
    }.getOrNull()
}

/** JsonString → AppLaunchConfig；JSON 本身无效时抛出 JSONException，构造失败时返回 null */
fun parseProfile(json: String): AppLaunchConfig? {
    val o = JSONObject(json)
    val extraFlags = mutableMapOf<String, String>()
    o.optJSONObject(StringDecoder.decode("", ""))?.let { sub ->
        sub.keys().forEach { k -> extraFlags[k] = sub.optString(k, "") }
    }
    return try {
        AppLaunchConfig(
            sw = o.optInt(StringDecoder.decode("", "")),
            img = o.optString(StringDecoder.decode("", "")),
            timeLimit = o.optInt(StringDecoder.decode("", "")),
            target = o.optString(StringDecoder.decode("", "")),
            launchMode = o.optString(StringDecoder.decode("", "")),
            extraFlags = extraFlags
        )
    } catch (e: Exception) {
        null
    }
}

/** JsonString → StyleGroup */
fun parseGroup(json: String?): StyleGroup? {
    return try {
        val o = JSONObject(json ?: "")
        StyleGroup(
            interval = o.optInt(StringDecoder.decode("", "")),
            styles  = o.optJSONArray(StringDecoder.decode("", ""))
                ?.let { arr -> MutableList(arr.length()) { i -> parseItem(arr.optJSONObject(i).toString()) }.filterNotNull() }
        )
    } catch (e: JSONException) {
        DebugLogger.logError(e); null
    }
}

/** JsonString → PromoItem */
fun parseItem(json: String?): PromoItem? {
    return try {
        val o = JSONObject(json ?: "")
        PromoItem(
            alias = o.optString(StringDecoder.decode("", "")),
            iconUrl = o.optString(StringDecoder.decode("", "")),
            interval = o.optInt(StringDecoder.decode("", "")),
            weight = o.optInt(StringDecoder.decode("", "")),
            target = o.optString(StringDecoder.decode("", "")),
            scene = o.optJSONArray(StringDecoder.decode("", ""))?.let { a -> MutableList(a.length()) { i -> a.optString(i) } },
            titleList = o.optJSONArray(StringDecoder.decode("", ""))?.let { a -> MutableList(a.length()) { i -> a.optString(i) } },
            contentList = o.optJSONArray(StringDecoder.decode("", ""))?.let { a -> MutableList(a.length()) { i -> a.optString(i) } }
        )
    } catch (e: JSONException) {
        DebugLogger.logError(e); null
    }
}

/** JsonString → ShortcutSection，解析出的列表以 JSON 形式写入调试日志 */
fun parseShortcutSection(json: String?): ShortcutSection? {
    return try {
        val o = JSONObject(json ?: "")
        ShortcutSection(
            index     = o.optInt(StringDecoder.decode("", "")),

            shortcutList = o.optJSONArray(StringDecoder.decode("", ""))
                ?.let { arr -> MutableList(arr.length()) { i -> parseProduct(arr.optJSONObject(i).toString()) }.filterNotNull()
                    .also {DebugLogger.withTag(StringDecoder.decode("", "")).debug(Gson().toJson(it)) }
                }
        )


    } catch (e: JSONException) {
        DebugLogger.logError(e); null
    }
}

/** JsonString → ShortcutItem */
fun parseProduct(json: String?): ShortcutItem? {
    return try {
        val o = JSONObject(json ?: "")
        ShortcutItem(
            button = o.optString(StringDecoder.decode("", "")),
            img = o.optString(StringDecoder.decode("", "")),
            timeLimit = o.optInt(StringDecoder.decode("", "")),
            target = o.optString(StringDecoder.decode("", "")),
            launchMode = o.optString(StringDecoder.decode("", "")),
            extraFlags = o.optJSONObject(StringDecoder.decode("", ""))?.let { sub ->
                mutableMapOf<String, String>().also { map -> sub.keys().forEach { k -> map[k] = sub.optString(k) } }
            }
        )
    } catch (e: JSONException) {
        DebugLogger.logError(e); null
    }
}

/** JsonString → AppConfig */
fun parseAppConfig(json: String): AppConfig? {
    return runCatchingPayment {
        val o = JSONObject(json)
        AppConfig(
            stayHoldTime              = o.optLong(StringDecoder.decode("", "")),
            pureAdditionalAd          = o.optBoolean(StringDecoder.decode("", "")),
            pureShowAd                = o.optBoolean(StringDecoder.decode("", "")),
            wechatAppId               = o.optString(StringDecoder.decode("", "")),
            mapAppKey                 = o.optString(StringDecoder.decode("", "")),
            stdEcpm                   = o.optInt(StringDecoder.decode("", "")),
            trainSwitch               = o.optInt(StringDecoder.decode("", "")),
            appRewardSystem           = o.optJSONObject(StringDecoder.decode("", ""))?.toString()?.let { parseQuota(it) },
            recallNotificationConfig  = o.optJSONObject(StringDecoder.decode("", ""))?.let { parseGroup(it.toString()) },
            recallShortcutConfig      = o.optJSONObject(StringDecoder.decode("", ""))?.let { parseShortcutSection(it.toString()) },
            appWidgetConfig           = o.optJSONObject(StringDecoder.decode("", ""))?.let { parseProfile(it.toString()) }
        )
    }.getOrNull()
}

// ── 解析异常统一上报 ─────────────────────────────────────────────────────────
private fun postException(e: Exception) {
    DebugLogger.logError(e)
}

private inline fun <T> runCatchingPayment(block: () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (e: Exception) {
        postException(e)
        Result.failure(e)
    }
}
