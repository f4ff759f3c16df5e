package app.launch

/** Where the start-up stands ([SplashAdManager.splashStateFlow]); the splash screen reacts to each value. */
enum class LaunchState { Waiting, Succeeded, Loading, Ready, Failed, Blocked, Pending }
