package ads.errors

/** The ad errors under the nested names some callers use (AdErrorTypes.ApiError ...). */
object AdErrorTypes {
    typealias ApiError = ads.errors.ApiError
    typealias ApiError7003 = ads.errors.ApiError7003
    typealias ApiError7005 = ads.errors.ApiError7005
}

/** An ad error (ApiError) under the name some callers use. */
typealias AdError = ApiError
