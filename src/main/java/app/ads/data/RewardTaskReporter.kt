package app.ads.data

import app.storage.Preferences
import app.bus.MessageBus as Registry
import ads.prefs.TaskManager
import ads.session.AdClock
import app.account.UserSession
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import app.text.StringDecoder
import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.bus.DelayedTaskQueue

class RewardTaskReporter : TaskManager {
    // 首次任务完成状态的存储键
    private val prefKey = StringDecoder.decode(
        "",
        ""
    )

    /**
     * 检查首次任务完成状态
     * 从本地存储读取首次任务完成标志
     */
    override fun isCompleted(): Boolean = Preferences.instance().getBoolean(prefKey, true)

    /**
     * 固定返回10000
     */
    override fun getProgress(): Float = 10000f

    /**
     * 任务回调，此处无需处理
     */
    override fun submitResult(isSuccess: Boolean, isCompeted: Boolean, serverTaskParams: AdEvent?) {
    }

    /**
     * 上报任务完成情况
     *
     * @param taskPosition 任务位置
     * @param serverTaskParams 广告事件
     */
    override fun claimTask(taskPosition: String, serverTaskParams: AdEvent?) {
        sendTaskReport(
            serverTaskParams?.uuid,
            taskPosition,
            serverTaskParams?.slotId,
            serverTaskParams?.platformId,
            serverTaskParams?.adId,
            serverTaskParams?.price,
            serverTaskParams?.adActivityTime
        )
    }

    /**
     * 获取首次任务完成状态
     * 发送获取首次任务状态的请求
     */
    fun fetchFirstTaskStatus() {
        val statusReq = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonParamsBuilder.build())
            .build()
        GlobalScope.launch {
            val rpcReq = CommonParams.sendMessage(
                StringDecoder.decode("", ""),
                statusReq
            )
            val deserializer = ProtoTypes.of(Response.CommonResponse::class.java)
            RequestFlowFactory.create(
                "",
                "",
                serializer = deserializer,
                request = rpcReq,
                responseDeserializer = deserializer
            ).catch {

            }.collect { result -> // 监听响应结果，判断是否完成首次任务
                if (result.code == 200) {
                    val response = FirstTask.GetFirstTaskStatusResp.parseFrom(result.data.value.toByteArray())
                    val isCompleted = response.status == 1 // 状态为1表示已完成首次任务
                    Preferences.instance().putBoolean(prefKey, isCompleted)
                }

            }

        }
    }

    /**
     * 任务完成情况上报
     * 结果通过 DelayedTaskQueue 分发
     */
    fun sendTaskReport(
        uuid: String?, taskPosition: String, slotId: Int?,
        platformId: Int?, adId: String?, price: Long?,
        adActivityTime: Long?,
    ) {
        GlobalScope.launch {
            // 时间归一化为秒级
            val ts = AdClock.serverTime / 1000
            val taskReported = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(CommonParamsBuilder.build())
                .setTs(ts)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0)
                .setTaskNo(taskPosition)
                .setOpenId(UserSession.userInfoState.value?.openid ?: "")
                .setTst(adActivityTime ?: 0)
                .build()
            val rpcReq = CommonParams.sendMessage(
                StringDecoder.decode("", ""),
                taskReported
            )
            val deserializer = ProtoTypes.of(Response.CommonResponse::class.java)
            RequestFlowFactory.create(
                "",
                "",
                serializer = deserializer,
                request = rpcReq,
                responseDeserializer = deserializer
            ) // 异常捕获：请求失败时也分发一个无奖励的结果
                .catch { Registry.get(DelayedTaskQueue::class.java).enqueue(TaskRewardResult::class.java.name, TaskRewardResult(-1, taskPosition, 0), 0L) }
                .collect { response ->
                    var rAmount = 0L
                    try {
                        rAmount = RewardAmount.RewardAmountResponse.parseFrom(response.data.value.toByteArray()).rdList[0].amount

                    } catch (ex: Exception) {

                    }
                    val rewardResult = TaskRewardResult(response.code, taskPosition, rAmount.toInt())

                    Registry.get(DelayedTaskQueue::class.java).enqueue(TaskRewardResult::class.java.name, rewardResult, 0L)
                }

        }
    }

    /**
     * 任务预上报
     *
     * @param taskId 任务ID
     * @param slotId 广告位ID
     * @param platformId 广告平台ID
     * @param adId 广告唯一ID
     * @param price 广告价格（收益）
     */
    fun sendPreTaskReport(taskId: String, slotId: Int, platformId: Int, adId: String, price: Long?) {
        GlobalScope.launch {
            // 构建预上报请求参数
            val request = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(CommonParamsBuilder.build())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId)
                .setPr(price ?: 0)
                .setTaskNo(taskId)
                .setOpenId(UserSession.userInfoState.value?.openid ?: "")
                .build()
            // 构建请求数据对象
            val rpcReq = CommonParams.sendMessage(
                StringDecoder.decode("", ""),
                request
            )

            val deserializer = ProtoTypes.of(Response.CommonResponse::class.java)
            // 创建网络请求流
            RequestFlowFactory.create(
                "",
                "",
                serializer = deserializer,
                request = rpcReq,
                responseDeserializer = deserializer
            ).catch {  }
                .collect { }

        }
    }

    init {
        // 初始化后立即获取首次任务完成状态
        fetchFirstTaskStatus()
    }
}
