// Stand-in for the ad-info "gather" module (com.b.w.core.detail.GatherEntry), an outside ad module that
// reads price and request details out of ad SDK objects. The ad SDKs here are stand-ins with nothing to
// read, so it gathers nothing: empty maps, no request id, no network ad behind a TopOn ad.
package com.b.w.core.detail;

import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch;
import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;

public final class GatherEntry {
    private static ICheckPanglePluginVersionExistingSwitch checkSwitch;
    private static String ylhBiddingNetworkName;

    private GatherEntry() {}

    public static void init(Context context, boolean debug) {}

    public static void setCheckPanglePluginVersionExistingSwitch(ICheckPanglePluginVersionExistingSwitch s) { checkSwitch = s; }

    public static void setYlhBiddingNetworkName(String name) { ylhBiddingNetworkName = name; }

    public static Map<String, Object> gather(Object ad) { return new HashMap<>(); }

    public static Map<String, Object> gatherTTValue(Object ad) { return new HashMap<>(); }

    public static String getRequestId(Object ad) { return null; }

    public static Pair<Integer, Object> getRealAdFromTopon(ATAdInfo adInfo) { return null; }
}
