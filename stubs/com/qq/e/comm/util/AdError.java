// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e.comm.util.AdError).
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) { this.errorCode = errorCode; this.errorMsg = errorMsg; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }

    /** The error the stand-in reports while adstub.StubAds.fail is set (GDT's "no fill" code). */
    public static AdError noAd() { return new AdError(5004, "no ad"); }
}
