package app.account

import androidx.core.app.proto.GetUinfo

interface UserInfoListener {
    fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp)
    fun onRefresh()
}
