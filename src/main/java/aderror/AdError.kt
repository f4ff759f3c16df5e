package aderror

/** The ad error (ads.errors.ApiError) under the name these callers use. */
typealias AdError = ads.errors.ApiError
