package cpet.almuson.game;

/**
 * Preference keys of the account, its tokens and the session.
 */
public abstract class StoreKeys {
    /**
     * Each value is a stored preference key; renaming one leaves the value saved under the old
     * name unread on existing installs.
     */
    public static final String KEY_ACCOUNT_NAME = "key_account_name";
    public static final String KEY_CAMPAIGN = "key_campaign";
    public static final String KEY_CHANNEL = "key_channel";
    /**
     * setMediationId writes under this key, and getExpiryTime reads the same value back.
     */
    public static final String KEY_COIN_TIME = "key_coin_time";
    public static final String KEY_COUNTER = "key_counter";
    public static final String KEY_EXPIRY_TIME = "key_expiry_time";
    public static final String KEY_MEDIA_SOURCE = "key_media_source";
    public static final String KEY_MEDIA_TAG = "key_media_tag";
    public static final String KEY_MONITORING_ENABLED = "key_monitoring_enabled";
    public static final String KEY_PREMIUM = "key_premium";
    public static final String KEY_PRIMARY_TOKEN = "key_primary_token";
    public static final String KEY_REGION = "key_region";
    public static final String KEY_RETRY_COUNT = "key_retry_count";
    public static final String KEY_RETRY_INTERVAL = "key_retry_interval";
    public static final String KEY_SECONDARY_TOKEN = "key_secondary_token";
    public static final String KEY_SESSION_ID = "key_session_id";
    public static final String KEY_SOURCE = "key_source";
}
