// Stand-in for the TopOn (AnyThink) mediation SDK: its Baidu adapter (com.anythink.network.baidu.BaiduATInitManager).
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private BDAdConfig.Builder builder;

    public static BaiduATInitManager getInstance() { return INSTANCE; }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) { this.builder = builder; }
}
