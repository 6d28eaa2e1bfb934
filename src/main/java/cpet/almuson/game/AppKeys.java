package cpet.almuson.game;

/**
 * Preference keys of the device and app settings, and the ad types.
 */
public abstract class AppKeys {
    public static final String DEFAULT_REFERRER = "";
    /**
     * Ad type names for getAd; MainActivity shows the primary one on a tap.
     */
    public static final String primaryType = "primary";
    public static final String secondaryType = "secondary";

    /**
     * Stored values are found by these names, so renaming a key loses what was saved under the old
     * one.
     */
    public static final String ADVERTISING_INFO = "advertising_info";
    public static final String BUILD_INFO = "build_info";
    public static final String CONTEXT_INFO = "context_info";
    public static final String COUNTRY = "country";
    public static final String DEVICE_FLAG = "device_flag";
    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_LABEL = "device_label";
    public static final String DEVICE_METRIC = "device_metric";
    public static final String DEVICE_MODEL = "device_model";
    public static final String DISPLAY_RESOLUTION = "display_resolution";
    public static final String INSTALL_TIME = "install_time";
    public static final String IS_EMULATOR = "is_emulator";
    public static final String IS_PHONE = "is_phone";
    public static final String KEY_ADVERTISER_ID = "key_advertiser_id";
    public static final String KEY_DAILY_LIMIT = "key_daily_limit";
    public static final String KEY_DEBUG_MODE = "key_debug_mode";
    public static final String KEY_FIRST_RUN_FLAG = "key_first_run_flag";
    public static final String KEY_INSTALL_ID = "key_install_id";
    public static final String KEY_LAST_SHOWN_DAY = "key_last_shown_day";
    public static final String KEY_LOCALE_CODE = "key_locale_code";
    public static final String KEY_NOTIFICATIONS_ENABLED = "key_notifications_enabled";
    /**
     * Read as a boolean by AdvertisingIdProvider; false when absent.
     */
    public static final String KEY_OPTED_OUT = "key_opted_out";
    public static final String KEY_REFERRER = "key_referrer";
    public static final String KEY_SESSION_LIMIT = "key_session_limit";
    public static final String KEY_SESSION_TAG = "key_session_tag";
    public static final String KEY_VIBRATION_ON = "key_vibration_on";
    public static final String KEY_VIBRATION_SETTING = "key_vibration_setting";
    public static final String LANGUAGE = "language";
    public static final String OS_VERSION = "os_version";
    public static final String SCREEN_HEIGHT = "screen_height";
    public static final String SCREEN_WIDTH = "screen_width";
    public static final String SYSTEM_INFO = "system_info";
}
