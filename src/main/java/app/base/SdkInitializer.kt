package app.base

import android.app.Application
import android.content.Context
import app.config.SdkConfig

interface SdkInitializer {
    fun buildConfig(app: Context): SdkConfig
    fun onAppCreate(app: Application)

    /**
     * Separate from onAppCreate, letting setup that must precede application creation run at
     * attach time.
     */
    fun onAppAttach(app: Application)
}
