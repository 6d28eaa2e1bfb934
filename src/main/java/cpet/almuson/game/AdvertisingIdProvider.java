package cpet.almuson.game;

import android.text.TextUtils;

public abstract class AdvertisingIdProvider {
    /**
     * Null while no advertiser id is stored.
     */
    public static AdIdInfo getAdIdInfo() {
        String id = AppPreferences.getAdvertiserId();
        // Covers both a missing and an empty stored id.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        // The opt-out flag goes as the text "true" or "false", and is "false" when never stored.
        return new AdIdInfo(id, String.valueOf(PrefsStore.getBoolean(AppKeys.KEY_OPTED_OUT, false)));
    }

    public static class AdIdInfo {
        public final String advertisingId;
        public final String optOut;

        public AdIdInfo(String advertisingId, String optOut) {
            this.advertisingId = advertisingId;
            this.optOut = optOut;
        }

        public String getAdvertisingId() {
            return advertisingId;
        }

        public String getOptOut() {
            return optOut;
        }
    }
}
