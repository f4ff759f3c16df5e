// Stand-in for the ad-info "gather" module's settings (config.GatherConfig): its debug switch.
package config;

public final class GatherConfig {
    public static boolean isDebugMode;

    private GatherConfig() {}
}
