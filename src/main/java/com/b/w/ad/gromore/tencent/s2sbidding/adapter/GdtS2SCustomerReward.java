package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import ad.gather.config.LogBuilder;

import app.text.StringDecoder;

import app.log.Logger;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtS2SCustomerReward extends MediationCustomRewardVideoLoader {

    public static final String TAG = LogBuilder.INSTANCE.build("",
            "", new StringBuilder(), "");
    public volatile RewardVideoAD rewardVideoAd;
    public String responseId;
    public Context context;
    public Activity activity;
    public boolean adLoaded;
    public String adnSlotId;
    public IMediationAdSlot mediationAdSlot;
    public Bid bid;


    @Override
    public boolean isClientBidding() {
        return this.getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> future = S2SThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (GdtS2SCustomerReward.this.bid != null) {
                    Logger.getLogger(StringDecoder.decode("",
                            ""))
                            .d(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    Logger.getLogger(StringDecoder.decode("",
                            ""))
                            .d(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });

        try {
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                Logger.getLogger(StringDecoder.decode("",
                        ""))
                        .d(StringDecoder.decode("",
                        "") + adIsReadyStatus
                        + StringDecoder.decode("", "")
                        + this);
                return adIsReadyStatus;
            } else {
                Logger.getLogger(StringDecoder.decode("",
                        ""))
                        .d(StringDecoder.decode("",
                        "") + this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.getLogger(StringDecoder.decode("",
                    ""))
                    .d(StringDecoder.decode("",
                    "") + this);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public boolean isServerBidding() {
        return this.getBiddingType() == 2;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        Logger.getLogger(StringDecoder.decode("",
                ""))
                .d(StringDecoder.decode("",
                "") + this);

        this.context = context;
        adnSlotId = serviceConfig.getADNNetworkSlotId();
        mediationAdSlot = adSlot.getMediationAdSlot();

        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GDTS2SRequest instance = GDTS2SRequest.INSTANCE;
                final BidResponse bidResponse = instance.sendBidRequest(instance.buildBidRequest(context, adnSlotId));

                if (bidResponse == null || bidResponse.bidId == null || bidResponse.seatBids.isEmpty() || bidResponse.seatBids.get(0).bids.isEmpty()) {
                    Logger.getLogger(StringDecoder.decode("",
                            ""))
                            .w(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    GdtS2SCustomerReward.this.callLoadFail(40000,
                            StringDecoder.decode("",
                            ""));
                } else {
                    responseId = bidResponse.responseId;
                    bid = bidResponse.seatBids.get(0).bids.get(0);
                    float loadPrice = bid.price < 0 ? 0 : bid.price;
                    GdtS2SCustomerReward.this.callLoadSuccess(loadPrice);

                    Logger.getLogger(StringDecoder.decode("",
                            ""))
                            .d(StringDecoder.decode("",
                            "") + loadPrice
                            + StringDecoder.decode("", "")
                            + GdtS2SCustomerReward.this);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        rewardVideoAd = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void receiveBidResult(final boolean win, double winnerPrice, int failureReason, Map<String, Object> extra) {
        if (win) {
            Logger.getLogger(StringDecoder.decode("",
                    ""))
                    .d(StringDecoder.decode("",
                    "") + bid.price
                    + StringDecoder.decode("", "") + winnerPrice
                    + StringDecoder.decode("", "") + this);

            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    BidCallbackData callbackData = new BidCallbackData(GdtS2SCustomerReward.this.bid.noticeUrl,
                            1,
                            GdtS2SCustomerReward.this.bid.price,
                            null,
                            null,
                            null);
                    GDTS2SRequest.INSTANCE.sendBidCallback(callbackData);
                    loadAd(GdtS2SCustomerReward.this.context);
                }
            });
        } else {
            Logger.getLogger(StringDecoder.decode("",
                    ""))
                    .d(StringDecoder.decode("",
                    "") + bid.price
                    + StringDecoder.decode("", "") + winnerPrice
                    + StringDecoder.decode("", "") + this);

            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    BidCallbackData callbackData = new BidCallbackData(GdtS2SCustomerReward.this.bid.lossUrl,
                            2,
                            GdtS2SCustomerReward.this.bid.price,
                            2,
                            1,
                            null);
                    GDTS2SRequest.INSTANCE.sendBidCallback(callbackData);
                    loadAd(GdtS2SCustomerReward.this.context);
                }
            });
        }
    }

    public final void loadAd(Context context) {
        RewardVideoADListener adListener = new RewardVideoADListener() {
            @Override
            public void onADClick() {
                callRewardVideoAdClick();
            }

            @Override
            public void onADClose() {
                callRewardVideoAdClosed();
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADLoad() {

                Logger.getLogger(StringDecoder.decode("",
                        ""))
                        .d(StringDecoder.decode("",
                        "") + GdtS2SCustomerReward.this);

                adLoaded = true;
                // A show was requested before loading finished: report the ECPM and show now
                if (activity != null) {
                    Logger.getLogger(StringDecoder.decode("",
                            ""))
                            .d(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    rewardVideoAd.setBidECPM(rewardVideoAd.getECPM());
                    rewardVideoAd.showAD(activity);
                }
            }

            @Override
            public void onADShow() {
                callRewardVideoAdShow();
            }

            @Override
            public void onError(AdError adError) {
                adLoaded = false;
                if (adError != null) {
                    GdtS2SCustomerReward.this.callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    GdtS2SCustomerReward.this.callLoadFail(40000,
                            StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onReward(final Map<String, Object> customData) {
                GdtS2SCustomerReward.this.callRewardVideoRewardVerify(new MediationRewardItem() {

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return customData;
                    }
                });
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
            }
        };
        boolean mIsExpress = mediationAdSlot != null && mediationAdSlot.isMuted();
        rewardVideoAd = new RewardVideoAD(context, adnSlotId, adListener, !mIsExpress, responseId);
        rewardVideoAd.loadAD();

    }

    @Override
    public void showAd(Activity activity) {
        Logger.getLogger(StringDecoder.decode("",
                ""))
                .d(StringDecoder.decode("",
                "") + this);

        S2SThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAd != null && adLoaded) {
                    Logger.getLogger(StringDecoder.decode("",
                            ""))
                            .d(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    rewardVideoAd.setBidECPM(rewardVideoAd.getECPM());
                    rewardVideoAd.showAD(activity);
                } else if (bid != null){
                    Logger.getLogger(StringDecoder.decode("",
                            ""))
                            .d(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    GdtS2SCustomerReward.this.activity = activity;
                }
            }
        });

    }
}
