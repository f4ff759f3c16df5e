// Stand-in for the Kuaishou turbo (attribution) SDK's com.kwai.monitor.payload.TurboHelper: it finds no channel.
package com.kwai.monitor.payload;

import android.content.Context;

public class TurboHelper {
    public static String getChannel(Context context) {
        return null;
    }
}
