// Stand-in for the ad-info "gather" module's start-up (bootstrap.Bootstrapper), outside code behind
// com.b.w.mobile.ad.parse.parser.GatherEntry.init: with the ad SDKs as stand-ins there is nothing to hook.
package bootstrap;

import android.content.Context;

public final class Bootstrapper {
    private static final Bootstrapper INSTANCE = new Bootstrapper();

    public static Bootstrapper getInstance() { return INSTANCE; }

    public void init(Context context) {}
}
