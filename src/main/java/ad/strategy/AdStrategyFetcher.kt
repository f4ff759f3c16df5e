package ad.strategy

import app.storage.Preferences
import android.content.pm.PackageManager
import androidx.core.app.proto.AdSetting
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import params.StrategyHelper
import ad.gather.config.AdSdk
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ad.gather.config.AppContext
import app.log.Logger as DebugLogger
import app.text.StringDecoder

/**
 * 广告策略下发模块
 * 
 * 负责请求服务端获取广告策略配置
 * 流程：请求 -> 下发策略 -> 解析策略
 */
object AdStrategyFetcher {
    
    /**
     * 检查是否是首次安装
     * @return true=首次安装，false=升级
     */
    fun isFirstInstall(): Boolean {
        return try {
            val context = AppContext.context!!
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val firstInstallTime = packageInfo.firstInstallTime
            val lastUpdateTime = packageInfo.lastUpdateTime
            firstInstallTime == lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    
    /**
     * 获取广告策略
     * 
     * @param onSuccess 成功回调
     * @param onFailed 失败回调
     */
    fun fetchStrategy(
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // 获取上次保存的 tag
        val lastTag = Preferences.get().getString(
            StringDecoder.decode("", ""),
            null
        )
        
        // 获取上次保存的版本号
        var preAvcode = Preferences.get().getInt(
            StringDecoder.decode("", ""),
            0
        )
        
        // 如果没有保存过版本号，获取当前版本号
        if (preAvcode == 0) {
            val context = AppContext.context!!
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            preAvcode = packageInfo.versionCode
            
            // 如果不是首次安装且版本号为 500，设置为 499
            if (!isFirstInstall() && preAvcode == 500) {
                preAvcode = 499
            }
            
            Preferences.get().putInt(
                StringDecoder.decode("", ""), 
                preAvcode
            )
        }
        
        DebugLogger.log(
            StringDecoder.decode("", "") + lastTag + 
            StringDecoder.decode("", "") + preAvcode
        )
        
        // 构建请求
        val strategyRequest = AdSetting.GetAdStrategyRequest.newBuilder()
            .setCommon(CommonParamsBuilder.build())
        
        // 如果有保存的 tag，传给服务端
        if (lastTag != null) {
            strategyRequest.setTag(lastTag)
        }
        strategyRequest.setPreAvcode(preAvcode)
        val request = strategyRequest.build()
        
        // 由进程级 LifecycleOwner 取得协程作用域并启动请求
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycleScope.launch {
            // 包装请求
            val wrapped = CommonParams.sendMessage(
                StringDecoder.decode("", ""),
                request
            )
            
            val decoder = ProtoTypes.of(Response.CommonResponse::class.java)
            
            RequestFlowFactory.create("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", decoder, wrapped, decoder)
                .catch { e ->
                    DebugLogger.log(
                        StringDecoder.decode("", "") + e.message
                    )
                    onFailed()
                }
                .collect { response ->
                    if (response.code == 200) {
                        val adResponse = AdSetting.GetAdStrategyResponse.parseFrom(response.data.value)

                        // 保存 tag 到配置
                        if (adResponse.tag != null) {
                            Preferences.get().putString(
                                StringDecoder.decode("", ""),
                                adResponse.tag
                            )
                        }

                        // 处理下发的策略
                        val normalizedStrategy = StrategyHelper.normalize(adResponse.strategy)

                        DebugLogger.log(
                            StringDecoder.decode("", "") + adResponse.tag + 
                            StringDecoder.decode("", "") + normalizedStrategy
                        )

                        // 将策略交给广告 SDK
                        AdSdk.setStrategy(normalizedStrategy)
                        onSuccess()
                    } else {
                        DebugLogger.log(
                            StringDecoder.decode("", "") + response.code
                        )
                        onFailed()
                    }
                }
        }
    }
}
