package app.launch2

internal class AdStateCollection(
    private val host: SplashAdActivity
) {
    suspend fun invoke() {
        host.adStateFlow.collect(AdStateCollector(host))
    }
}
