// Stand-in for Bugly crash reporting (com.tencent.bugly.crashreport.CrashReport): keeps the ids and
// settings it is given and logs them; nothing is uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    static String appId;
    static String deviceId;
    static String userId;
    static boolean developmentDevice;
    static UserStrategy strategy;

    public static class UserStrategy {
        String deviceModel;
        String appChannel;
        String appVersion;
        String appPackageName;

        public UserStrategy(Context context) {}

        public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }
        public void setAppChannel(String appChannel) { this.appChannel = appChannel; }
        public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
        public void setAppPackageName(String appPackageName) { this.appPackageName = appPackageName; }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
        Log.i(TAG, "init " + appId + (strategy != null ? " channel " + strategy.appChannel + " version " + strategy.appVersion : ""));
    }

    public static void setIsDevelopmentDevice(Context context, boolean development) {
        developmentDevice = development;
    }

    public static void setDeviceId(Context context, String id) {
        deviceId = id;
        Log.i(TAG, "device id " + id);
    }

    public static void setUserId(Context context, String id) {
        userId = id;
        Log.i(TAG, "user id " + id);
    }
}
