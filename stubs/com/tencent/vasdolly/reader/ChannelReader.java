// Stand-in for the VasDolly channel reader (com.tencent.vasdolly.reader.ChannelReader): the build writes
// no channel into the APK, so there is none to read.
package com.tencent.vasdolly.reader;

import java.io.File;

public class ChannelReader {
    public static String getChannelByV2(File apk) {
        return null;
    }

    public static String getChannelByV1(File apk) {
        return null;
    }
}
