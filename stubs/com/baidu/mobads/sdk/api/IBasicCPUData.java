// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.IBasicCPUData): one content-feed item (used as a type only).
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
}
