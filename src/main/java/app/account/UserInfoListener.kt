package app.account

import androidx.core.app.proto.GetUinfo

internal interface UserInfoListener {
    fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp)
    fun onRefresh()
}
