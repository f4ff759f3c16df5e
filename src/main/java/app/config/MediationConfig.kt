package app.config

/** The ad-mediation adapters the app registers with the gather module ([GatherConfig.mediationConfig]). */
class MediationConfig private constructor(val adapters: List<Any>) {

    class Builder {
        private val adapters = mutableListOf<Any>()

        fun addAdapter(adapter: Any) = apply { adapters += adapter }

        fun build() = MediationConfig(adapters.toList())
    }
}
