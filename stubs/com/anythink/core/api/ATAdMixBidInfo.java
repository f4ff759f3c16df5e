// Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink.core.api.ATAdMixBidInfo): keeps the registered bidding-info provider.
package com.anythink.core.api;

public class ATAdMixBidInfo {
    private static final ATAdMixBidInfo INSTANCE = new ATAdMixBidInfo();
    private XBiddingInfo biddingInfo;

    public static ATAdMixBidInfo getInstance() { return INSTANCE; }

    public void registerMixBiddingInfo(XBiddingInfo info) { biddingInfo = info; }

    public abstract static class XBiddingInfo {
        public abstract BidEntity getBiddingInfo(ATAdInfo adInfo);
    }

    public static class BidEntity {
        final String first;
        final String second;

        public BidEntity(String first, String second) { this.first = first; this.second = second; }
    }
}
