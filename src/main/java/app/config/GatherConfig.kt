package app.config

import android.content.Context

/** The gather module's start-up settings, built by the app's SdkInitializer.buildConfig. */
class GatherConfig private constructor(val context: Context, val debug: Boolean, val mediationConfig: MediationConfig?) {

    class Builder(private val context: Context) {
        private var debug = false
        var mediationConfig: MediationConfig? = null

        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun build() = GatherConfig(context.applicationContext, debug, mediationConfig)
    }
}
