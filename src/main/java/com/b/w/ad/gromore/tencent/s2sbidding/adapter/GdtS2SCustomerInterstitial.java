package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import app.text.StringDecoder;

import app.log.Logger;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtS2SCustomerInterstitial extends MediationCustomInterstitialLoader {

    public static final String CLASS_TAG = "GdtS2SCustomerInterstitial";

    public volatile UnifiedInterstitialAD ad;
    public String slotId;
    //展示广告的Activity
    public Activity showActivity;
    //加载广告的Activity
    public Activity loadActivity;

    public Bid bid;
    public String bidToken;

    public boolean adReceived;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        Logger.withTag(StringDecoder.decode("", ""))
                .info(StringDecoder.decode("",
                        "") + this);
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    loadActivity = (Activity) context;
                    //slotId是当前自定义渠道对应的代码位id
                    slotId = serviceConfig.getADNNetworkSlotId();

                    // 创建bid的request包并发送
                    GDTS2SRequest requestManager = GDTS2SRequest.INSTANCE;
                    BidRequest bidRequest = requestManager.buildBidRequest(context, slotId);
                    final BidResponse bidResponse = requestManager.sendBidRequest(bidRequest);

                    if (bidResponse != null && bidResponse.bidId != null && !bidResponse.seatBids.isEmpty() && !bidResponse.seatBids.get(0).bids.isEmpty()) {
                        bidToken = bidResponse.responseId;
                        bid = bidResponse.seatBids.get(0).bids.get(0);
                        float price = bid.price;
                        if (price < 0) {
                            price = 0;
                        }

                        callLoadSuccess(price);
                        Logger.withTag(StringDecoder.decode("", ""))
                                .info(StringDecoder.decode("",
                                        "") + price
                                        + StringDecoder.decode("",
                                        "") + GdtS2SCustomerInterstitial.this);
                    } else {
                        callLoadFail(40000, StringDecoder.decode("",
                                ""));
                        Logger.withTag(StringDecoder.decode("", ""))
                                .error(StringDecoder.decode("",
                                        "") + GdtS2SCustomerInterstitial.this);
                    }
                } else {
                    Logger.withTag(StringDecoder.decode("", ""))
                            .error(StringDecoder.decode("",
                                    "") + GdtS2SCustomerInterstitial.this);
                    callLoadFail(40000, StringDecoder.decode("",
                            ""));
                }
            }
        });
    }

    public final void loadAd(Activity context) {
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger.withTag(StringDecoder.decode("", ""))
                        .info(StringDecoder.decode("",
                                "") + GdtS2SCustomerInterstitial.this);
                adReceived = true;
                if (showActivity != null) {
                    Logger.withTag(StringDecoder.decode("", ""))
                            .info(StringDecoder.decode("",
                                    "") + GdtS2SCustomerInterstitial.this);
                    ad.setBidECPM(ad.getECPM());
                    ad.show(showActivity);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                adReceived = false;
                if (null != error) {
                    callLoadFail(error.getErrorCode(), error.getErrorMsg());
                } else {
                    callLoadFail(40000, StringDecoder.decode("",
                            ""));
                }
            }

            @Override
            public void onADOpened() {
                callInterstitialAdOpened();
            }

            @Override
            public void onADExposure() {
                callInterstitialShow();
            }

            @Override
            public void onADClicked() {
                callInterstitialAdClick();
            }

            @Override
            public void onADLeftApplication() {
                callInterstitialAdLeftApplication();
            }

            @Override
            public void onADClosed() {
                callInterstitialClosed();
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onVideoCached() {

            }
        };
        ad = new UnifiedInterstitialAD(loadActivity, slotId, listener, null, bidToken);
        ad.loadAD();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    ad.destroy();
                    ad = null;
                }
            }
        });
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
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future task = S2SThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (bid != null) {
                    Logger.withTag(StringDecoder.decode("", ""))
                            .info(StringDecoder.decode("",
                                    "") + GdtS2SCustomerInterstitial.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                Logger.withTag(StringDecoder.decode("", ""))
                        .info(StringDecoder.decode("",
                                "") + GdtS2SCustomerInterstitial.this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });

        try {
            MediationConstant.AdIsReadyStatus value = (MediationConstant.AdIsReadyStatus) task.get(500L, TimeUnit.MILLISECONDS);
            if (value != null) {
                Logger.withTag(StringDecoder.decode("", ""))
                        .info(StringDecoder.decode("",
                                "") + value
                                + StringDecoder.decode("", "")
                                + this);
                return value;
            } else {
                Logger.withTag(StringDecoder.decode("", ""))
                        .info(StringDecoder.decode("",
                                "") + this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception err) {
            err.printStackTrace();
            Logger.withTag(StringDecoder.decode("", ""))
                    .info(StringDecoder.decode("",
                            "") + this);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void showAd(final Activity activity) {
        //展示广告，并传入广告展示的浮层
        S2SThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (ad != null && adReceived) {
                    Logger.withTag(StringDecoder.decode("", ""))
                            .info(StringDecoder.decode("",
                                    "") + GdtS2SCustomerInterstitial.this);
                    ad.setBidECPM(ad.getECPM());
                    ad.show(activity);
                } else if (null != bid) {
                    // 广告尚未加载完成，记下展示用的Activity，待onADReceive后展示
                    showActivity = activity;
                    Logger.withTag(StringDecoder.decode("", ""))
                            .info(StringDecoder.decode("",
                                    "") + GdtS2SCustomerInterstitial.this);
                }
            }
        });
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        if (win) {
            Logger.withTag(StringDecoder.decode("", ""))
                    .info(StringDecoder.decode("",
                            "") + bid.price
                            + StringDecoder.decode("", "") + winnerPrice
                            + StringDecoder.decode("", "") + this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    BidCallbackData bidCallbackData = new BidCallbackData(bid.noticeUrl, 1, bid.price, null, null, null);
                    GDTS2SRequest.INSTANCE.sendBidCallback(bidCallbackData);
                    loadAd(loadActivity);
                }
            });
        } else {
            Logger.withTag(StringDecoder.decode("", ""))
                    .info(StringDecoder.decode("",
                            "") + bid.price
                            + StringDecoder.decode("", "") + winnerPrice
                            + StringDecoder.decode("", "") + this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    BidCallbackData bidCallbackData = new BidCallbackData(bid.lossUrl, 2, bid.price, 2, 1, null);
                    GDTS2SRequest.INSTANCE.sendBidCallback(bidCallbackData);
                    loadAd(loadActivity);
                }
            });
        }
    }

}
