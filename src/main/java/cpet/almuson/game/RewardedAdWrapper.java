package cpet.almuson.game;

import abductor.cosecant.preux.baroques.AdConfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import anisoyl.kingpin.frizzing.AdStatusEntry;

import cardanol.beloveds.hoary.EventReporter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import packtong.EventBuilder;

public class RewardedAdWrapper extends BaseAdWrapper {

    public final int attempts = 1;
    public AdCallback callback;
    public final AdEventListener listener;
    // Message 1 triggers a (re)load of the ad.
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                handler.removeMessages(1);
                loadAd();
            }
        }
    };
    public AdAdapter adapter;
    public AtomicBoolean loading;
    public final String adType;
    public final AdConfig adInfo;
    public AtomicBoolean showing;
    public AdPacing pacing;
    public int index;
    public MaxAd ad;

    public RewardedAdWrapper(String type, AdConfig adInfo) throws Throwable {
        this.adType = type;
        this.adInfo = adInfo;
        this.listener = new AdEventListener(adInfo, type);
        if (AppKeys.secondaryType.equalsIgnoreCase(type)) {
            this.adapter = new SecondaryAdAdapter();
        } else if (AppKeys.primaryType.equalsIgnoreCase(type)) {
            this.adapter = new PrimaryAdAdapter();
        } else {
            throw new Throwable(StringDecoder.decode("", "") + type);
        }
    }

    @Override
    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPacing(AdPacing pacing) {
        this.pacing = pacing;
    }

    @Override
    public AdPacing getPacing() {
        return pacing;
    }

    @Override
    public boolean show(int index) {
        this.index = index;
        if (this.showing == null) {
            this.showing = new AtomicBoolean();
        }
        if (!this.showing.get() && adInfo != null) {
            this.showing.set(true);
            try {

                if (adapter == null) {
                    handler.sendEmptyMessage(1);
                    EventReporter.sendJoined(EventReporter.errorLogEvent, adType,
                            adInfo.getName() + StringDecoder.decode("", ""));
                    return false;
                } else if (isReady()) {

                    if (pacing != null) {
                        pacing.onShow();
                    }
                    try {
                        adapter.show(AppContextProvider.getActivity());
                        return true;
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    handler.sendEmptyMessage(1);
                    EventReporter.sendBuilder(EventBuilder.withName(EventReporter.rewardEvent, adInfo.getName()));
                    AdTracker.send(AdTracker.createEvent(AdEventType.NOT_READY,
                            StringDecoder.decode("", ""), adInfo, null, 0));
                    return false;
                }
            } catch (Throwable e) {
                EventReporter.sendJoined(EventReporter.errorLogEvent, adType, e.getMessage() + "");
                return false;
            } finally {
                this.showing.set(false);
            }
        }
        return false;
    }

    @Override
    public double getRevenue() {
        if (isReady() && ad != null) {
            return ad.getRevenue() * 1000;
        }
        return 0;
    }

    @Override
    public String getAdUnitId() {
        if (isReady() && ad != null) {
            return ad.getAdUnitId();
        }
        return "";
    }

    @Override
    public boolean isReady() {
        return adapter.isReady() && ad != null;
    }

    @Override
    public void loadAd() {
        if (loading == null) {
            loading = new AtomicBoolean();
        }
        // Set once a load is in flight: its callback, not this call, clears the flag.
        boolean inFlight = false;
        try {
            if (loading.get()) {
                inFlight = true;
                return;
            } else if (adInfo == null) {
                EventReporter.sendJoined(EventReporter.errorLogEvent,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                return;
            }
            loading.set(true);
            String unitId = adInfo.getUnitId();
            if (isReady()) {
                EventReporter.sendJoined(EventReporter.warningEvent, adType,
                        unitId + StringDecoder.decode("", ""));
                return;
            }
            long delay = 0;
            if (this.pacing != null) {
                if (this.pacing.isBlocked()) {
                    EventReporter.sendJoined(EventReporter.warningEvent, adType,
                            unitId + StringDecoder.decode("", "") + this.pacing.isBlocked());
                    return;
                }
                delay = Math.max(0, pacing.getDelay());
            }
            if (delay > 0) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, delay);
                return;
            }
            final Context context = AppContextProvider.getContext();
            if (context == null) {
                EventReporter.sendJoined(EventReporter.errorLogEvent,
                        adType + StringDecoder.decode("", ""),
                        unitId);
                handler.sendEmptyMessageDelayed(1, 4 * 1000);
                return;
            }

            final AppLovinSdk appLovinInstance = SdkInitializer.getAppLovinSdk();
            if (appLovinInstance == null) {
                EventReporter.sendJoined(EventReporter.errorLogEvent,
                        adType + StringDecoder.decode("", ""),
                        unitId);
                return;
            }
            String loadCount;
            if (this.pacing != null) {
                loadCount = pacing.getLoadCount() + "";
            } else {
                loadCount = "";
            }
            this.adapter.init(unitId, appLovinInstance, context);
            this.adapter.setListener(createAdListener());
            if (this.pacing != null) {
                this.pacing.onLoadStart();
            }
            EventReporter.sendBuilder(EventBuilder.withCode(EventReporter.adViewEvent, 4)
                    .message(adType + StringDecoder.decode("", "") + loadCount)
                    .source(adType));
            listener.startTime = System.currentTimeMillis();
            this.adapter.loadAd();
            inFlight = true;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (!inFlight) {
                loading.set(false);
            }
        }
    }

    public final MaxRewardedAdListener createAdListener() {
        return new MaxRewardedAdListener() {

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) {
                    listener.onUserRewarded(ad, reward);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                loading.set(false);
                RewardedAdWrapper.this.ad = ad;
                if (getPacing() != null) {
                    getPacing().onLoaded(ad);
                }
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (getPacing() != null) {
                    getPacing().onDisplayed(ad);
                }
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                loading.set(false);
                if (getPacing() != null) {
                    getPacing().onLoadFailed(adUnitId, JsonUtils.toJson(error));
                }
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, error);
                }
                // Retry here unless the pacing takes care of it.
                if (getPacing() == null || !getPacing().handlesRetry()) {
                    RewardedAdWrapper.this.handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (getPacing() != null) {
                    getPacing().onDisplayFailed(ad.getAdUnitId(), JsonUtils.toJson(error));
                }
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, error);
                }
                if (callback != null) {

                    callback.onDisplayFailed();
                }
                RewardedAdWrapper.this.handler.sendEmptyMessage(1);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
                if (callback != null) {
                    callback.onHidden(ad.getRevenue() * 1000);
                }
                RewardedAdWrapper.this.handler.sendEmptyMessage(1);
            }
        };
    }

    // Reports the ad's lifecycle events.
    public class AdEventListener implements MaxRewardedAdListener {

        public long startTime;
        public String adType;
        public AdConfig adInfo;

        public AdEventListener(AdConfig adInfo, String type) {
            this.adInfo = adInfo;
            startTime = System.currentTimeMillis();
            adType = type;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            try {
                EventReporter.sendBuilder(EventBuilder.withName(EventReporter.ratingEvent, adInfo.getName()).source(adType)
                        .revenue(ad.getRevenue() * 1000));
                AppLogger.log(StringDecoder.decode("", "") + adType + StringDecoder.decode("", "") + (ad.getRevenue() * 1000));
                AdStatusEntry bean = new AdStatusEntry();
                bean.setName(adInfo.getName());
                bean.setType(AdEventType.SUCCESS);
                bean.setUnitId(adInfo.getUnitId());
                bean.setMessage(StringDecoder.decode("", ""));
                List<AdStatusEntry> entries = new ArrayList<>();
                entries.add(bean);
                String entriesJson = JsonUtils.toJson(entries);
                AdTracker.send(AdTracker.createEvent(AdEventType.LOAD, entriesJson,
                        adInfo, ad, System.currentTimeMillis() - startTime));
            } catch (Throwable e) {
                EventReporter.sendBuilder(EventBuilder.of(EventReporter.achievementEvent)
                        .message(adType + StringDecoder.decode("", "") + e.getMessage())
                        .source(adType));
            }
        }

        @Override
        public void onAdLoadFailed(String failedAdUnitId, MaxError error) {
            try {
                EventReporter.sendBuilder(EventBuilder.withName(EventReporter.inviteEvent, adInfo.getName()
                        + StringDecoder.decode("", "") + AdTracker.describeError(error))
                        .source(adType));
                AdStatusEntry bean = new AdStatusEntry();
                bean.setName(adInfo.getName());
                bean.setType(AdEventType.FAILURE);
                bean.setUnitId(adInfo.getUnitId());
                bean.setMessage(AdTracker.describeError(error));
                List<AdStatusEntry> entries = new ArrayList<>();
                entries.add(bean);
                String entriesJson = JsonUtils.toJson(entries);
                AdTracker.send(AdTracker.createEvent(AdEventType.LOAD, entriesJson,
                        adInfo, null, System.currentTimeMillis() - startTime));
            } catch (Throwable e) {
                EventReporter.sendBuilder(EventBuilder.of(EventReporter.achievementEvent)
                        .message(adType + StringDecoder.decode("", "") + e.getMessage())
                        .source(adType));
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            try {
                AppLogger.log(StringDecoder.decode("", ""));
            } catch (Throwable e) {
                EventReporter.sendBuilder(EventBuilder.of(EventReporter.achievementEvent)
                        .message(adType + StringDecoder.decode("", "") + e.getMessage())
                        .source(adType));
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            try {
                if (ad != null) {
                    EventReporter.sendBuilder(EventBuilder.withName(EventReporter.feedbackEvent, adInfo.getName()));
                    AdTracker.send(AdTracker.createEvent(AdEventType.CLICK,
                            StringDecoder.decode("", ""), adInfo, ad, System.currentTimeMillis() - startTime));
                } else {
                    EventReporter.sendBuilder(EventBuilder.of(EventReporter.achievementEvent)
                            .message(adType + StringDecoder.decode("", ""))
                            .source(adType));
                }
            } catch (Throwable e) {
                EventReporter.sendBuilder(EventBuilder.of(EventReporter.achievementEvent)
                        .message(adType + StringDecoder.decode("", "") + e.getMessage())
                        .source(adType));
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            try {
                if (ad != null) {
                    RevenueTracker.addRevenue(ad.getRevenue());
                    AdTracker.send(AdTracker.createEvent(AdEventType.DISPLAY,
                            StringDecoder.decode("", ""), adInfo, ad, System.currentTimeMillis() - startTime));
                    EventReporter.sendBuilder(EventBuilder.of(EventReporter.scoreEvent)
                            .source(adType).index(index).revenue(ad.getRevenue() * 1000).message(ad.getNetworkName()));
                } else {
                    EventReporter.sendBuilder(EventBuilder.of(EventReporter.achievementEvent)
                            .message(adType + StringDecoder.decode("", ""))
                            .source(adType));
                }
            } catch (Throwable e) {
                EventReporter.sendBuilder(EventBuilder.of(EventReporter.achievementEvent)
                        .message(adType + StringDecoder.decode("", "") + e.getMessage())
                        .source(adType));
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            try {
                EventReporter.sendBuilder(EventBuilder.withName(EventReporter.achievementEvent, adInfo.getName()
                        + StringDecoder.decode("", "") + AdTracker.describeError(error))
                        .source(adType));
                AdStatusEntry bean = new AdStatusEntry();
                bean.setName(adInfo.getName());
                bean.setType(AdEventType.FAILURE);
                bean.setUnitId(adInfo.getUnitId());
                bean.setMessage(AdTracker.describeError(error));
                List<AdStatusEntry> entries = new ArrayList<>();
                entries.add(bean);
                String entriesJson = JsonUtils.toJson(entries);
                AdTracker.send(AdTracker.createEvent(AdEventType.DISPLAY_FAILED, entriesJson, adInfo, ad, System.currentTimeMillis() - startTime));
            } catch (Throwable e) {
                EventReporter.sendBuilder(EventBuilder.of(EventReporter.achievementEvent)
                        .message(adType + StringDecoder.decode("", "") + e.getMessage())
                        .source(adType));
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            try {
                AppLogger.log(StringDecoder.decode("", ""));
                if (ad != null) {
                    EventReporter.sendBuilder(EventBuilder.withName(EventReporter.searchEvent, adInfo.getName()));
                    AdTracker.send(AdTracker.createEvent(AdEventType.REWARD,
                            StringDecoder.decode("", ""), adInfo, ad, System.currentTimeMillis() - startTime));
                }
            } catch (Throwable e) {
                EventReporter.sendBuilder(EventBuilder.of(EventReporter.achievementEvent)
                        .message(adType + StringDecoder.decode("", "") + e.getMessage())
                        .source(adType));
            }
        }
    }
}
