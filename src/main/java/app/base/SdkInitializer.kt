/*
 * Lifecycle hooks for setting up an SDK: buildConfig produces a GatherConfig from a Context, and
 * the application hooks cover pre-create, create and attach.
 */
package app.base

import android.app.Application
import android.content.Context
import app.config.GatherConfig

interface SdkInitializer {
    fun buildConfig(app: Context): GatherConfig
    fun onPreAppCreate(app: Application)
    fun onAppCreate(app: Application)

    /**
     * The default body does nothing, so implementers override it only when they need the attach
     * step.
     */
    fun onAppAttach(app: Application) {}
}
