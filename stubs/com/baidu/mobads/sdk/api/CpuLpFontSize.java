// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.CpuLpFontSize).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize { REGULAR }
