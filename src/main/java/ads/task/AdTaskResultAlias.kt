package ads.task

/** The ad task result event (tasks.AdTaskResult); its class name keys it on the bus. */
typealias AdTaskResult = tasks.AdTaskResult
