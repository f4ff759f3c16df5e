// Stand-in for the ad-info "gather" module's reader (core.CoreInternal), which reads price and request details
// out of ad SDK objects; the SDKs here are stand-ins with nothing to read, so it gathers an empty map.
package core;

import java.util.HashMap;
import java.util.Map;

public final class CoreInternal {
    private CoreInternal() {}

    public static Map<String, Object> gather(Object ad) { return new HashMap<>(); }
}
