package PrileRen;

import app.cache.AppContextHolder;
import app.text.StringDecoder;
import app.log.Logger;
import util.PathHelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class DeviceProbe {
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Writes a timestamp file to external storage and checks that it can be read back.
    public static boolean canWriteToStorage() {
        String finalMessage = System.currentTimeMillis() + "";
        File file = new File(PathHelper.joinPath(new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()), File.separator, finalMessage));
        if (file.exists()) {
            file.delete();
        }
        OutputStreamWriter oStreamWriter = null;
        BufferedReader mBufferedReader = null;
        try {

            file.createNewFile();
            oStreamWriter = new OutputStreamWriter(new FileOutputStream(file));
            oStreamWriter.write(finalMessage);
            oStreamWriter.close();
            mBufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            if (finalMessage.equals(mBufferedReader.readLine())) {
                if (file.exists()) {
                    file.delete();
                }
                return true;
            }
        } catch (Exception e) {
        } finally {
            if (oStreamWriter != null) {
                try {
                    oStreamWriter.close();
                } catch (Exception e) {
                }
            }
            if (mBufferedReader != null) {
                try {
                    mBufferedReader.close();
                } catch (Exception e) {
                }
            }
        }
        if (file.exists()) {
            file.delete();
        }
        return false;
    }

    public static int getRomVersion() {
        String displayName = Build.DISPLAY;
        if (!TextUtils.isEmpty(displayName)) {
            if (displayName.toLowerCase().contains(StringDecoder.decode("", ""))) {
                String displayName2 = displayName.replaceAll(" ", "");
                int version = -1;
                String[] slit;
                try {
                    slit = displayName2.toLowerCase().split(StringDecoder.decode("", ""));
                    if (slit.length < 2) {
                        return -1;
                    }
                    String sVersion1 = slit[0];
                    String sVersion2 = slit[1];
                    // A failure on the second part keeps the value parsed from the first part.
                    version = Integer.valueOf(sVersion1.substring(sVersion1.length() - 1));
                    version = version * 10 + Integer.valueOf(sVersion2.substring(0, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return version;
            }
        }
        return -1;
    }

    // Returns the detected ROM name and version; both are empty when nothing matches or reading fails.
    public static Pair<String, String> getRomInfo() {
        String romName = "";
        String romVerName = "";
        try {
            if (isFingerprintMatch()) {
                romName = StringDecoder.decode("", "");
                try {
                    romVerName = getSystemProperty(StringDecoder.decode("", "")).substring(1);
                } catch (Exception exception) {
                    romVerName = "";
                }
            } else if (isSystemApiMatch()) {
                romName = StringDecoder.decode("", "");
                romVerName = getSystemProperty(StringDecoder.decode("", ""));
            } else if (hasSystemProperty()) {
                String sSystemProviderName0 = getSystemProperty(StringDecoder.decode("", ""));
                String sSystemProperty2 = getSystemProperty(StringDecoder.decode("", ""));
                if (!TextUtils.isEmpty(sSystemProperty2)) {
                    romName = StringDecoder.decode("", "");
                    romVerName = sSystemProperty2;
                } else if (!TextUtils.isEmpty(sSystemProviderName0)) {
                    String[] temp = sSystemProviderName0.split(StringDecoder.decode("", ""));
                    romName = temp[0];
                    if (temp.length > 1) {
                        romVerName = sSystemProviderName0.split(StringDecoder.decode("", ""))[1];
                    }
                }
            } else if (hasPropertyContainingOs()) {
                romName = getSystemProperty(StringDecoder.decode("", ""));
                romVerName = getSystemProperty(StringDecoder.decode("", ""));
                try {
                    if (!TextUtils.isEmpty(romVerName)) {
                        romVerName = romVerName.split(StringDecoder.decode("", ""))[1];
                    } else {
                        romVerName = getSystemProperty(StringDecoder.decode("", ""));
                    }
                } catch (Exception exception) {
                }
            } else if (isVendorMatch()) {
                romName = StringDecoder.decode("", "") + Build.MODEL;
                try {
                    String allVersion = getSystemProperty(StringDecoder.decode("", ""));
                    if (allVersion.length() > 6) {
                        romVerName = allVersion.substring(5);
                    }
                } catch (Exception exception) {
                }
            } else if (isCustomRomPropertyMatch()) {
                romName = StringDecoder.decode("", "");
                try {
                    String allVersion = getSystemProperty(StringDecoder.decode("", ""));
                    if (allVersion.length() > 2) {
                        romVerName = allVersion.substring(1);
                    }
                } catch (Exception exception) {
                }
            } else if (isDisplayMatched()) {
                romName = StringDecoder.decode("", "");
                try {
                    String allVersion = getSystemProperty(StringDecoder.decode("", ""));
                    if (allVersion.contains(" ")) {
                        String[] parts = allVersion.split(" ");
                        if (parts.length >= 2) {
                            romVerName = parts[1];
                        }
                    }
                } catch (Exception exception) {
                }
            } else if (isOppoDisplayMatched()) {
                romName = StringDecoder.decode("", "");
                try {
                    String allVersion = Build.DISPLAY;
                    if (allVersion.contains(StringDecoder.decode("", ""))) {
                        romVerName = allVersion.substring(StringDecoder.decode("", "").length(), allVersion.length());
                    } else if (allVersion.contains(StringDecoder.decode("", ""))) {
                        romVerName = allVersion.substring(StringDecoder.decode("", "").length(), allVersion.length());
                    }
                } catch (Exception exception) {
                }
            } else if (hasVendorProperty()) {
                romName = StringDecoder.decode("", "");
                romVerName = getSystemProperty(StringDecoder.decode("", ""));
            } else if (isPropertyMismatch()) {
                romName = StringDecoder.decode("", "");
                romVerName = getSystemProperty(StringDecoder.decode("", ""));
            } else if (isPropertyEqualToTarget()) {
                romName = StringDecoder.decode("", "");
                try {
                    String allVersion = getSystemProperty(StringDecoder.decode("", ""));
                    String[] parts;
                    if (!TextUtils.isEmpty(allVersion)
                            && allVersion.contains(StringDecoder.decode("", ""))
                            && (parts = allVersion.split(StringDecoder.decode("", ""))).length >= 2) {
                        romVerName = parts[1];
                    } else {
                        romVerName = "";
                    }
                } catch (Exception exception) {
                }
            } else if (isBrandMatch()) {
                romName = StringDecoder.decode("", "");
                romVerName = getSystemProperty(StringDecoder.decode("", ""));
            }
        } catch (Exception exception) {
        }
        try {
            Logger.log(StringDecoder.decode("", "") + romName
                    + StringDecoder.decode("", "") + romVerName);
            return new Pair<>(romName.trim(), romVerName.trim());
        } catch (Exception exception) {
            return new Pair<>("", "");
        }
    }

    public static String getSystemProperty(String key) {
        String value = null;
        try {
            Class<?> systemManager = Class.forName(StringDecoder.decode("", ""));
            Object obj = systemManager.getMethod(StringDecoder.decode("", ""), String.class).invoke(systemManager, key);
            if (obj != null && (obj instanceof String)) {
                value = (String) obj;
            }
        } catch (Exception e) {
        }
        return value;
    }

    public static boolean isOppoDisplayMatched() {
        String displayName = Build.DISPLAY;
        return displayName.contains(StringDecoder.decode("", ""))
                || displayName.contains(StringDecoder.decode("", ""));
    }

    public static boolean isCustomRomPropertyMatch() {
        String systemProperty0 = getSystemProperty(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(systemProperty0)) {
            return false;
        }
        if (StringDecoder.decode("", "").equals(systemProperty0.toLowerCase())) {
            if (!TextUtils.isEmpty(getSystemProperty(StringDecoder.decode("", "")))) {
                return true;
            }
            String systemProviderName = getSystemProperty(StringDecoder.decode("", ""));
            if (systemProviderName == null) {
                return false;
            }
            if (systemProviderName.contains(StringDecoder.decode("", ""))) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPropertyWithPrefixA() {
        String systemProperty0 = getSystemProperty(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(systemProperty0)) {
            return false;
        }
        if (StringDecoder.decode("", "").equals(systemProperty0.toLowerCase())) {
            String systemProviderName1 = getSystemProperty(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(systemProviderName1)) {
                if (systemProviderName1.toLowerCase().startsWith(StringDecoder.decode("", ""))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasPropertyWithPrefixB() {
        String systemProperty0 = getSystemProperty(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(systemProperty0)) {
            return false;
        }
        if (StringDecoder.decode("", "").equals(systemProperty0.toLowerCase())) {
            String systemProviderName1 = getSystemProperty(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(systemProviderName1)) {
                if (systemProviderName1.toLowerCase().startsWith(StringDecoder.decode("", ""))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasSystemProperty() {
        String systemProviderName = getSystemProperty(StringDecoder.decode("", ""));
        return !TextUtils.isEmpty(systemProviderName);
    }

    public static boolean isVersionSuffixMatch() {
        String systemProviderName = getSystemProperty(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(systemProviderName)) {
            return false;
        }
        systemProviderName = systemProviderName.substring(0, systemProviderName.indexOf(StringDecoder.decode("", "")));
        if (systemProviderName.endsWith(StringDecoder.decode("", ""))
                || systemProviderName.endsWith(StringDecoder.decode("", ""))) {
            return true;
        }
        return false;
    }

    public static boolean isDisplayMatched() {
        String displayName = Build.DISPLAY;
        return displayName.contains(StringDecoder.decode("", ""))
                || displayName.contains(StringDecoder.decode("", ""));
    }

    public static boolean hasPropertyContainingOs() {
        String builderNew = getSystemProperty(StringDecoder.decode("", ""));
        builderNew = builderNew.toLowerCase();
        return builderNew.contains(StringDecoder.decode("", ""));
    }

    public static boolean isSystemApiMatch() {
        try {
            Class<?> systemManager = Class.forName(StringDecoder.decode("", ""));
            Object obj = systemManager.getMethod(StringDecoder.decode("", "")).invoke(systemManager);
            if (StringDecoder.decode("", "").equalsIgnoreCase(obj.toString())) {
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }

    public static boolean isPropertyPairMatch() {
        try {
            String sVarA = getSystemProperty(StringDecoder.decode("", ""));
            String sVarB = getSystemProperty(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(sVarA) && sVarA.equals(StringDecoder.decode("", ""))) {
                if (!TextUtils.isEmpty(sVarB) && sVarB.equals(StringDecoder.decode("", ""))) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isPropertyMismatch() {
        try {
            String systemProviderName0 = getSystemProperty(StringDecoder.decode("", ""));
            String systemProviderName1 = getSystemProperty(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(systemProviderName0) && systemProviderName0.equals(StringDecoder.decode("", ""))) {
                if (TextUtils.isEmpty(systemProviderName1) || (!systemProviderName1.equals(StringDecoder.decode("", "")))) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isActivityExported(String pkgName, String activityName) {
        if (!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(activityName)) {
            PackageManager pm = AppContextHolder.Companion.getInstance().getAppContext().getPackageManager();
            Intent mIntent = new Intent();
            mIntent.setClassName(pkgName, activityName);
            ResolveInfo resolveInfo = pm.resolveActivity(mIntent, 0);
            if (resolveInfo != null) {
                boolean exported = resolveInfo.activityInfo.exported;
                boolean allowThirdParty = (resolveInfo.activityInfo.applicationInfo.permission == null);
                return exported && allowThirdParty;
            }
        }
        return false;
    }

    public static boolean hasVendorProperty() {
        String sA = getSystemProperty(StringDecoder.decode("", ""));
        String sB = getSystemProperty(StringDecoder.decode("", ""));

        return (sA != null && (sA.contains(StringDecoder.decode("", ""))
                || sA.contains(StringDecoder.decode("", ""))))
                || sB != null && sB.length() > 0;
    }

    public static boolean isVersionAtLeast10() {
        try {
            int sdkVersionC = Integer.valueOf(getSystemProperty(StringDecoder.decode("", ""))).intValue();
            if (sdkVersionC >= 10) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isFingerprintMatch() {
        String sysFpStr;
        int mFp = -1;
        try {
            sysFpStr = getSystemProperty(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(sysFpStr)) {
                mFp = Integer.parseInt(sysFpStr.substring(1));
            } else {
                mFp = 0;
            }
        } catch (Exception e) {
        }
        if (mFp == -1) {
            return false;
        }
        sysFpStr = Build.FINGERPRINT;
        if (sysFpStr.toLowerCase().contains(StringDecoder.decode("", ""))) {
            return true;
        }
        if (sysFpStr.toLowerCase().contains(StringDecoder.decode("", ""))) {
            return true;
        }
        if (sysFpStr.toLowerCase().contains(StringDecoder.decode("", ""))) {
            return true;
        }
        return false;
    }

    public static boolean isVersionAtLeast5() {
        try {
            int sdkVersionC = Integer.valueOf(getSystemProperty(StringDecoder.decode("", ""))).intValue();
            if (sdkVersionC >= 5) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isBrandMatch() {
        return Build.BRAND.contains(StringDecoder.decode("", ""));
    }

    public static boolean isServiceEnabled(Context context, String serviceName) {
        if (!TextUtils.isEmpty(serviceName)) {
            return isComponentInSecureSetting(context, StringDecoder.decode("", ""), context.getPackageName() + serviceName);
        }
        return false;
    }

    public static boolean hasPropertyContainingOsB() {
        String sA = getSystemProperty(StringDecoder.decode("", ""));
        return sA.toLowerCase().contains(StringDecoder.decode("", ""));
    }

    public static boolean isPropertyEqualToTarget() {
        try {
            String sA = getSystemProperty(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(sA) && sA.equals(StringDecoder.decode("", ""))) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isVendorMatch() {
        return Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))
                || Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", ""))
                || Build.FINGERPRINT.toLowerCase().contains(StringDecoder.decode("", ""));
    }

    public static boolean isComponentInSecureSetting(Context ctx, String key, String componentName) {
        boolean containsExpectedValue = false;
        String existingValue = Settings.Secure.getString(ctx.getApplicationContext().getContentResolver(), key);
        if (!TextUtils.isEmpty(existingValue)) {
            String[] settingArray = existingValue.split(StringDecoder.decode("", ""));
            for (String s : settingArray) {
                if (s.equals(componentName)) {
                    containsExpectedValue = true;
                    break;
                }
            }
        }
        return containsExpectedValue;
    }

    public static boolean isSourceVersionOlder(String srcVer, String dstVer) {
        boolean isSourceVersionOlder = false;
        String[] aVersions = srcVer.split(StringDecoder.decode("", ""));
        String[] bVersions = dstVer.split(StringDecoder.decode("", ""));
        for (int i = 0, len = aVersions.length; i < len; i++) {
            if (i >= bVersions.length) {
                break;
            }
            if (aVersions[i].compareTo(bVersions[i]) == 0) {
                continue;
            } else if (aVersions[i].compareTo(bVersions[i]) > 0) {
                isSourceVersionOlder = true;
                break;
            } else {
                break;
            }
        }
        return isSourceVersionOlder;
    }

    public static byte[] readBytes(File file) {
        byte[] readvalue = null;
        FileInputStream fi = null;
        FileChannel fc = null;
        try {
            fi = new FileInputStream(file);
            fc = fi.getChannel();
            readvalue = new byte[(int) fc.size()];
            fc.read(ByteBuffer.wrap(readvalue));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                }
            }
            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException e) {
                }
            }
        }
        return readvalue;
    }

}
