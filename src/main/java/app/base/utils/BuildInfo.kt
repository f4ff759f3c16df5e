package app.base.utils

/** Whether this is a debug build, under the name the ad views use. */
typealias BuildInfo = CalleLin.DebugBuildCheck
