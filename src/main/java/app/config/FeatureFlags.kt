package app.config

object FeatureFlags {

    var enabled: Boolean = false

}
