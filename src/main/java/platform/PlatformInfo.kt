package platform

data class PlatformInfo(val platformId: Int, val platformAppId: String?)
