package cpet.almuson.game;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cardanol.beloveds.hoary.EventReporter;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import juicy.trimeric.AdSdkCore;

import packtong.EventBuilder;

public abstract class SdkInitializer {
    public static AppLovinSdkInitializationConfiguration createInitConfig() {
        AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder( AppPreferences.getReferrer(), AppContextProvider.getContext()).setMediationProvider(StringDecoder.decode("", ""));
        builder.setExceptionHandlerEnabled(true);

        AppLovinSdkSettings settings = getAppLovinSdk().getSettings();
        settings.setMuted( false);
        settings.setVerboseLogging(false);
        settings.setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled( false);
        settings.setUserIdentifier( AppPreferences.getAccountName());
        return builder.build();
    }

    /**
     * grabs device info, osVersion, etc. and saves it to a key-value pair
     */
    public static void setupTracking(Context context) {
        try {
            if (TextUtils.isEmpty(AppPreferences.getAccountName())) {
                Application application = AppContextProvider.getApplication();
                PrefsStore.putString(AppKeys.DEVICE_ID, DeviceInfo.getDeviceId(application));
                PrefsStore.putString(AppKeys.OS_VERSION, StringDecoder.decode("", "") + Build.VERSION.RELEASE);

                PrefsStore.putString(AppKeys.DEVICE_MODEL, DeviceInfo.getDeviceModel(application));
                PrefsStore.putValue(AppKeys.LANGUAGE, DeviceInfo.getLanguage(application));
                PrefsStore.putValue(AppKeys.COUNTRY, DeviceInfo.getCountry(application));
                PrefsStore.putValue(AppKeys.SYSTEM_INFO, DeviceInfo.getSystemInfo());

                PrefsStore.putString(AppKeys.DISPLAY_RESOLUTION, DeviceInfo.getDisplayResolution(application));
                PrefsStore.putNumber(AppKeys.SCREEN_WIDTH, DeviceInfo.getScreenDimension(application, 2));
                PrefsStore.putNumber(AppKeys.SCREEN_HEIGHT, DeviceInfo.getScreenDimension(application, 1));

                PrefsStore.putBoolean(AppKeys.IS_PHONE, DeviceInfo.getPhoneFlag(application) == 1);
                PrefsStore.putBoolean(AppKeys.IS_EMULATOR, DeviceInfo.getEmulatorFlag(application) == 1);

                PrefsStore.putString(AppKeys.DEVICE_LABEL, DeviceInfo.getDeviceLabel(application));
                PrefsStore.putNumber(AppKeys.INSTALL_TIME, DeviceInfo.getInstallTime());

                PrefsStore.putString(AppKeys.BUILD_INFO, DeviceInfo.getBuildInfo());

                String advertiserIdInfo = "";
                String optOut = "";
                AdvertisingIdProvider.AdIdInfo idInfo = AdvertisingIdProvider.getAdIdInfo();
                if (idInfo != null) {
                    advertiserIdInfo = idInfo.getAdvertisingId();
                    optOut = idInfo.getOptOut();
                }

                PrefsStore.putString(AppKeys.ADVERTISING_INFO, String.format(StringDecoder.decode("", ""), advertiserIdInfo, optOut));

                PrefsStore.putNumber(AppKeys.DEVICE_METRIC, DeviceInfo.getDeviceMetric(application));
                PrefsStore.putBoolean(AppKeys.DEVICE_FLAG, DeviceInfo.getDeviceFlag(application) == 1);
                adjustCode(9238);
                SigningHelper.generate();
                PrefsStore.putString(AppKeys.CONTEXT_INFO, DeviceInfo.getContextInfo(context));
            }
        } catch (Throwable e) {
            adjustMillis(2769L);
            EventReporter.sendJoined(EventReporter.errorLogEvent, "setupTracking", e.getMessage() + "");
        }
    }

    public static AppLovinSdk getAppLovinSdk() {
        return AppLovinSdk.getInstance(AppContextProvider.getContext());
    }

    /**
     * AppLovin
     */
    public static void initializeAppLovin(AppLovinSdk.SdkInitializationListener sdkInitializationListener) {

        getAppLovinSdk().initialize(createInitConfig(), config -> {
                notifyInitialized(sdkInitializationListener, config);
        });
    }

    public static void notifyInitialized(AppLovinSdk.SdkInitializationListener sdkInitializationListener, AppLovinSdkConfiguration config) {
        if (sdkInitializationListener != null) {
            sdkInitializationListener.onSdkInitialized(config);
        }
    }

    /**
     * facebook 첫 실행 관련
     */
    public static void initFacebook() {
        try {
            if (!TextUtils.isEmpty(AppPreferences.getMediaTag()) && !TextUtils.isEmpty(AppPreferences.getMediaSource())) {
                FacebookSdk.setApplicationId(AppPreferences.getMediaTag());
                FacebookSdk.setClientToken(AppPreferences.getMediaSource());
                FacebookSdk.sdkInitialize(AppContextProvider.getApplication(), new FacebookSdk.InitializeCallback() {
                    @Override
                    public void onInitialized() {
                        EventReporter.sendJoined(StringDecoder.decode("", ""), StringDecoder.decode("", ""), "");
                    }
                });
                FacebookSdk.setAutoInitEnabled(true);
                FacebookSdk.setAdvertiserIDCollectionEnabled(true);
                FacebookSdk.setIsDebugEnabled(false);
                FacebookSdk.setAutoLogAppEventsEnabled(true);
                FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
                FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
                FacebookSdk.fullyInitialize();
            }
        } catch (Throwable th) {
            EventReporter.sendJoined(StringDecoder.decode("", ""), StringDecoder.decode("", ""), th.getMessage());
            th.printStackTrace();
        }
    }

    /**
     * SDK 초기화
     */
    public static void initSdk(Application application, int startupValue) {
        SettingsStore.getInstance().setStartupValue(startupValue);
        if (TextUtils.isEmpty(AppPreferences.getAccountName())) {
            return;
        }
        SdkInitializer.initFacebook();
        AdSdkCore.getInstance().init(application);
        StartupService.getInstance().start();
        EventReporter.sendBuilder(EventBuilder.of(EventReporter.installEvent).withParam(StringDecoder.decode("", "")));
    }

    public static int adjustCode(int code) {
        return code + 99951;
    }

    public static long adjustMillis(long base) {
        return base + 88210l;
    }

}
