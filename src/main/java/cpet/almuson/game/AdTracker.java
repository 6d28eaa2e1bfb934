package cpet.almuson.game;

import abductor.cosecant.preux.baroques.AdConfig;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks ad events. There is no server here: each event is written to the log.
 */
public abstract class AdTracker {
    /**
     * config must not be null; ad may be, and then network and revenue are left out.
     */
    public static JSONObject createEvent(AdEventType type, String value, AdConfig config, MaxAd ad, long elapsedMs)
            throws JSONException {
        // A null value drops its key, as org.json does when putting null.
        JSONObject event = new JSONObject()
                .put("type", type.name())
                .put("value", value)
                .put("name", config.getName())
                .put("unit_id", config.getUnitId())
                .put("elapsed_ms", elapsedMs);
        if (ad != null) {
            event.put("network", ad.getNetworkName()).put("revenue", ad.getRevenue());
        }
        return event;
    }

    public static void send(JSONObject event) {
        Log.i("AdTracker", event.toString());
    }

    public static String describeError(MaxError error) {
        // Code 204 with message "x" gives "204: x".
        return error.getCode() + ": " + error.getMessage();
    }
}
