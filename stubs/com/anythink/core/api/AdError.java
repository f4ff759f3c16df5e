// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.core.api.AdError).
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) { this.code = code; this.desc = desc; }

    public String getCode() { return code; }
    public String getDesc() { return desc; }
    public String getFullErrorInfo() { return "code:[ " + code + " ]desc:[ " + desc + " ]"; }

    /** The error the stand-in reports while adstub.StubAds.fail is set (TopOn's "no fill" code). */
    public static AdError noFill() { return new AdError("4001", "no fill"); }
}
