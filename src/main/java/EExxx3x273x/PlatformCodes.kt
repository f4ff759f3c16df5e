package EExxx3x273x

/** Result codes reported for an ad: the failure status is prefixed to the platform's error code. */
enum class PlatformCodes(val status: Int) {
    AD_REQUEST_FAILURE(2),
    AD_RENDER_FAILURE(3)
}
