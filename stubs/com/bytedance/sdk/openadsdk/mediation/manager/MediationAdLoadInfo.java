// Stand-in for the Pangle/CSJ + GroMore mediation SDK (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdLoadInfo {
    private String mediationRit;
    private String adnName;
    private String adType;
    private int errCode;
    private String errMsg;

    public String getMediationRit() { return mediationRit; }
    public String getAdnName() { return adnName; }
    public String getAdType() { return adType; }
    public int getErrCode() { return errCode; }
    public String getErrMsg() { return errMsg; }
}
