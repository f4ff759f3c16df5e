package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import app.text.StringDecoder;

import app.log.Logger;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtS2SCustomerSplash extends MediationCustomSplashLoader {

    public static final String logTag = StringDecoder.decode("", "");

    public volatile SplashAD splashAd;
    public boolean adAvailable;
    public Context context;
    public String slotId;
    public String bidToken;
    public Bid bid;
    public ViewGroup container;

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public void load(final Context context, AdSlot adSlot,
                     MediationCustomServiceConfig serviceConfig) {
        Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + this);
        this.context = context;
        //使用平台配置的placement id
        slotId = serviceConfig.getADNNetworkSlotId();
        //在子线程中拉取广告
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                //请求我方服务端 发送BidRequest协议 获取Bid结构
                BidResponse bidResponse = GDTS2SRequest.INSTANCE.sendBidRequest(GDTS2SRequest.INSTANCE.buildBidRequest(context, slotId));
                //解析BidResponse
                if (bidResponse != null && bidResponse.bidId != null && !bidResponse.seatBids.isEmpty() && !bidResponse.seatBids.get(0).bids.isEmpty()) {
                    bidToken = bidResponse.responseId;
                    bid = bidResponse.seatBids.get(0).bids.get(0);
                    float price = bid.price < 0 ? 0 : bid.price;
                    //Bid竞价成功，竞价策略回调，回调cpm
                    callLoadSuccess(price);
                    Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + price + StringDecoder.decode("", "") + GdtS2SCustomerSplash.this);
                } else {
                    //Bid竞价失败，通知Bidding Failed
                    callLoadFail(40000, StringDecoder.decode("", ""));
                    Logger.tag(StringDecoder.decode("", "")).e(StringDecoder.decode("", "") + GdtS2SCustomerSplash.this);
                }
            }
        });
    }

    /**
     * 竞价结果回传
     */
    @Override
    public void receiveBidResult(final boolean isWin, final double winPrice, final int loseReason, @Nullable Map<String, Object> ext) {
        if (isWin) {
            Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + bid.price + StringDecoder.decode("", "") + winPrice + StringDecoder.decode("", "") + this);
            //在子线程中回调给广告平台，我方竞价成功
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    //请求我方服务端 发送BidResult回调给广告平台 Bid竞价成功的win_url
                    GDTS2SRequest.INSTANCE.sendBidCallback(new BidCallbackData(bid.noticeUrl, 1, bid.price, null, null, null));
                    fetchAd(context);
                }
            });
        } else {
            Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + bid.price + StringDecoder.decode("", "") + winPrice + StringDecoder.decode("", "") + this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    //Bid竞价失败，Gdt服务端回传本次竞价失败的loss_url
                    BidCallbackData bidCallbackData = new BidCallbackData(bid.lossUrl, 2, bid.price, 2, 1, null);
                    GDTS2SRequest.INSTANCE.sendBidCallback(bidCallbackData);
                    fetchAd(context);
                }
            });
        }
    }

    public final void fetchAd(Context context) {
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onNoAD(AdError adError) {
                adAvailable = false;
                if (adError != null) {
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    callLoadFail(40000, StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long now = SystemClock.elapsedRealtime();
                Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + expireTimestamp
                        + StringDecoder.decode("", "") + (expireTimestamp - now) + StringDecoder.decode("", "") + GdtS2SCustomerSplash.this);
                if (expireTimestamp - now > 1000L) {
                    adAvailable = true;
                    if (container != null) {
                        Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + expireTimestamp
                                + StringDecoder.decode("", "") + (expireTimestamp - now) + StringDecoder.decode("", "") + GdtS2SCustomerSplash.this);
                        container.removeAllViews();
                        splashAd.setBidECPM((int) bid.price);
                        splashAd.showAd(container);
                    }
                } else {
                    adAvailable = false;
                    callLoadFail(40000, StringDecoder.decode("", ""));
                }
            }
        };
        splashAd = new SplashAD(context, slotId, splashADListener, 3000, bidToken);
        splashAd.fetchAdOnly();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Callable<MediationConstant.AdIsReadyStatus> callable = new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (bid != null) {
                    Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + GdtS2SCustomerSplash.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + GdtS2SCustomerSplash.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        };
        Future<MediationConstant.AdIsReadyStatus> future = S2SThreadUtils.submit(callable);
        try {
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + adIsReadyStatus + StringDecoder.decode("", "") + this);
                return adIsReadyStatus;
            } else {
                Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + this);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        splashAd = null;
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
    public void showAd(final ViewGroup container) {
        Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + this);
        //在主线程中展示广告
        S2SThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (splashAd != null && adAvailable && container != null) {
                    Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + GdtS2SCustomerSplash.this);
                    container.removeAllViews();
                    splashAd.setBidECPM((int) bid.price);
                    splashAd.showAd(container);
                } else if (bid != null) {
                    Logger.tag(StringDecoder.decode("", "")).i(StringDecoder.decode("", "") + GdtS2SCustomerSplash.this);
                    GdtS2SCustomerSplash.this.container = container;
                }
            }
        });
    }
}
