package cpet.almuson.game;

import android.text.TextUtils;

import java.util.UUID;

public abstract class AppPreferences {

    public static void setMonitoringEnabled(boolean enabled) {
        PrefsStore.putBoolean(StoreKeys.KEY_MONITORING_ENABLED, enabled);
    }

    public static void setChannel(String value) {
        PrefsStore.putString(StoreKeys.KEY_CHANNEL, value);
    }

    public static void setCampaign(String value) {
        PrefsStore.putString(StoreKeys.KEY_CAMPAIGN, value);
    }

    public static void setSource(String value) {
        PrefsStore.putString(StoreKeys.KEY_SOURCE, value);
    }

    public static void setDebugMode(boolean enabled) {
        PrefsStore.putBoolean(AppKeys.KEY_DEBUG_MODE, enabled);
    }

    public static void setMediaTag(String value) {
        PrefsStore.putString(StoreKeys.KEY_MEDIA_TAG, value);
    }

    public static void setMediaSource(String value) {
        PrefsStore.putString(StoreKeys.KEY_MEDIA_SOURCE, value);
    }

    public static void setAdvertiserId(String value) {
        PrefsStore.putString(AppKeys.KEY_ADVERTISER_ID, value);
    }

    public static void setPremium(boolean enabled) {
        PrefsStore.putBoolean(StoreKeys.KEY_PREMIUM, enabled);
    }

    public static void setNotificationsEnabled(boolean enabled) {
        PrefsStore.putBoolean(AppKeys.KEY_NOTIFICATIONS_ENABLED, enabled);
    }

    public static void setVibrationEnabled(boolean enabled) {
        PrefsStore.putInt(AppKeys.KEY_VIBRATION_SETTING, enabled ? 1 : 0);
    }

    public static void setSessionLimit(int value) {
        PrefsStore.putInt(AppKeys.KEY_SESSION_LIMIT, value);
    }

    public static void setReferrer(String value) {
        PrefsStore.putString(AppKeys.KEY_REFERRER, value);
    }

    public static void setRetryCount(int value) {
        PrefsStore.putInt(StoreKeys.KEY_RETRY_COUNT, value);
    }

    public static void saveExpiryTime(long value) {
        PrefsStore.putLong(StoreKeys.KEY_EXPIRY_TIME, value, true);
    }

    public static void setOptedOut(boolean optedOut) {
        PrefsStore.putBoolean(AppKeys.KEY_OPTED_OUT, optedOut);
    }

    public static boolean getFirstRunFlag() {
        boolean result = PrefsStore.getBoolean(AppKeys.KEY_FIRST_RUN_FLAG, true);
        PrefsStore.putBoolean(AppKeys.KEY_FIRST_RUN_FLAG, false);
        return result;
    }

    public static void saveSessionId() {
        PrefsStore.putString(StoreKeys.KEY_SESSION_ID, UUID.randomUUID().toString());
    }

    public static void setPrimaryToken(String value) {
        if (!TextUtils.isEmpty(value)) {
            PrefsStore.putString(StoreKeys.KEY_PRIMARY_TOKEN, value);
        }
    }

    public static void setSecondaryToken(String value) {
        if (!TextUtils.isEmpty(value)) {
            PrefsStore.putString(StoreKeys.KEY_SECONDARY_TOKEN, value);
        }
    }

    public static void setVibrationOn(boolean enabled) {
        PrefsStore.putInt(AppKeys.KEY_VIBRATION_ON, enabled ? 1 : 0);
    }

    public static void setMediationId(long value) {
        if (value != 0L) {
            PrefsStore.putLong(StoreKeys.KEY_COIN_TIME, value);
            long baseTime = value;
            long expiry = TimeUtils.addDuration(
                    baseTime,
                    StringDecoder.decode("", "")
            );
            long normalized = TimeUtils.normalizeTime(
                    expiry,
                    StringDecoder.decode("", "")
            );
            saveExpiryTime(normalized);
        }
    }

    public static void setAccountName(String value) {
        if (!TextUtils.isEmpty(value)) {
            PrefsStore.putString(StoreKeys.KEY_ACCOUNT_NAME, value, true);
        }
    }

    public static void incrementCounter() {
        int current = PrefsStore.getInt(StoreKeys.KEY_COUNTER, 0);
        PrefsStore.putInt(StoreKeys.KEY_COUNTER, current + 1);
    }

    public static boolean isNotificationsEnabled() {
        return PrefsStore.getBoolean(AppKeys.KEY_NOTIFICATIONS_ENABLED, false);
    }

    public static void setLastShownDay(int day) {
        PrefsStore.putInt(AppKeys.KEY_LAST_SHOWN_DAY, day);
    }

    public static void setDailyLimit(int limit) {
        PrefsStore.putInt(AppKeys.KEY_DAILY_LIMIT, limit);
    }

    public static String getSessionTag() {
        return PrefsStore.getString(AppKeys.KEY_SESSION_TAG, "");
    }

    public static void setRetryInterval(int interval) {
        PrefsStore.putInt(StoreKeys.KEY_RETRY_INTERVAL, interval);
    }

    public static String getPrimaryToken() {
        return PrefsStore.getString(StoreKeys.KEY_PRIMARY_TOKEN, "");
    }

    public static void setRegion(String value) {
        PrefsStore.putString(StoreKeys.KEY_REGION, value);
    }

    public static String getSecondaryToken() {
        return PrefsStore.getString(StoreKeys.KEY_SECONDARY_TOKEN, "");
    }

    public static String getChannel() {
        return PrefsStore.getString(
                StoreKeys.KEY_CHANNEL,
                StringDecoder.decode("", "")
        );
    }

    public static String getCampaign() {
        return PrefsStore.getString(
                StoreKeys.KEY_CAMPAIGN,
                StringDecoder.decode("", "")
        );
    }

    public static String getSource() {
        return PrefsStore.getString(StoreKeys.KEY_SOURCE, "");
    }

    public static boolean isDebugMode() {
        return PrefsStore.getBoolean(AppKeys.KEY_DEBUG_MODE, false);
    }

    public static String getMediaTag() {
        return PrefsStore.getString(StoreKeys.KEY_MEDIA_TAG, "");
    }

    public static String getMediaSource() {
        return PrefsStore.getString(StoreKeys.KEY_MEDIA_SOURCE, "");
    }

    public static String getAdvertiserId() {
        return PrefsStore.getString(AppKeys.KEY_ADVERTISER_ID, "");
    }

    public static int getVibrationSetting() {
        return PrefsStore.getInt(AppKeys.KEY_VIBRATION_SETTING, 1);
    }

    public static int getSessionLimit() {
        return PrefsStore.getInt(AppKeys.KEY_SESSION_LIMIT, 5);
    }

    public static String getReferrer() {
        return PrefsStore.getString(AppKeys.KEY_REFERRER, AppKeys.DEFAULT_REFERRER);
    }

    public static int getRetryCount() {
        return PrefsStore.getInt(StoreKeys.KEY_RETRY_COUNT, 0);
    }

    public static long getExpiryTime() {
        return PrefsStore.getLong(StoreKeys.KEY_EXPIRY_TIME, 0L);
    }

    public static boolean isOptedOut() {
        return PrefsStore.getBoolean(AppKeys.KEY_OPTED_OUT, true);
    }

    public static boolean isVibrationOn() {
        return PrefsStore.getInt(AppKeys.KEY_VIBRATION_ON, 1) != 0;
    }

    public static String getLocaleCode() {
        return PrefsStore.getString(
                AppKeys.KEY_LOCALE_CODE,
                StringDecoder.decode("", "")
        );
    }

    public static boolean isFeatureEnabled() {
        return PrefsStore.getBoolean(StoreKeys.KEY_PREMIUM, false);
    }

    public static String getAccountName() {
        return PrefsStore.getString(StoreKeys.KEY_ACCOUNT_NAME, "");
    }

    public static int getCounter() {
        return PrefsStore.getInt(StoreKeys.KEY_COUNTER, 1);
    }

    public static int getLastShownDay() {
        return PrefsStore.getInt(AppKeys.KEY_LAST_SHOWN_DAY, 1);
    }

    public static int getDailyLimit() {
        return PrefsStore.getInt(AppKeys.KEY_DAILY_LIMIT, 1);
    }

    public static String getSessionId() {
        String current = PrefsStore.getString(StoreKeys.KEY_SESSION_ID, "");
        if (TextUtils.isEmpty(current)) {
            current = UUID.randomUUID().toString();
            PrefsStore.putString(StoreKeys.KEY_SESSION_ID, current);
        }
        return current;
    }

    public static String getInstallId() {
        String current = PrefsStore.getString(AppKeys.KEY_INSTALL_ID, "");
        if (TextUtils.isEmpty(current)) {
            current = UUID.randomUUID().toString();
            PrefsStore.putString(AppKeys.KEY_INSTALL_ID, current);
        }
        return current;
    }

    public static String getRegion() {
        return PrefsStore.getString(
                StoreKeys.KEY_REGION,
                StringDecoder.decode("", "")
        );
    }

    public static int getRetryInterval() {
        return PrefsStore.getInt(StoreKeys.KEY_RETRY_INTERVAL, 100);
    }
}
