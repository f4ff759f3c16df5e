package app.ads2

import com.b.w.mobile.ui.core.R

/**
 * 接单记录
 */
data class ReceiveRecord(
        /**
         * 用户头像
         */
        var avater: Int = R.drawable.default_avatar,

        /**
         * 接单时间
         */
        var receiveTime: String = "",

        /**
         * 接单金额
         */
        var receiveAmount: String = ""
)
