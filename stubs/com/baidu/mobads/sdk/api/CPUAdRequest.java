// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.CPUAdRequest).
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    int downloadAppConfirmPolicy;
    String customUserId;
    boolean lpDarkMode;
    CpuLpFontSize lpFontSize;

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setDownloadAppConfirmPolicy(int policy) { request.downloadAppConfirmPolicy = policy; return this; }
        public Builder setCustomUserId(String id) { request.customUserId = id; return this; }
        public Builder setLpDarkMode(boolean dark) { request.lpDarkMode = dark; return this; }
        public Builder setLpFontSize(CpuLpFontSize size) { request.lpFontSize = size; return this; }
        public CPUAdRequest build() { return request; }
    }
}
