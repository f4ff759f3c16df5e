package request

/** A loaded image (coil's success result) under the name these callers use. */
typealias RecallSuccess = coil.request.SuccessResult
