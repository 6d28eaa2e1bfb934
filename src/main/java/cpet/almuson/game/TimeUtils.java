package cpet.almuson.game;

import android.text.TextUtils;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

public abstract class TimeUtils {
    /**
     * Adds an ISO-8601 duration such as "P1D" to a time in milliseconds.
     */
    public static long addDuration(long time, String duration) {
        if (TextUtils.isEmpty(duration)) {
            return time;
        }
        // Example: time 1000 with "PT1S" gives 2000. Duration.parse accepts day units and smaller,
        // and throws on other text.
        return time + Duration.parse(duration).toMillis();
    }

    /**
     * Truncates a time in milliseconds to the named ChronoUnit, such as "DAYS".
     */
    public static long normalizeTime(long time, String unit) {
        if (TextUtils.isEmpty(unit)) {
            return time;
        }
        // An unknown unit name throws; truncatedTo accepts DAYS or smaller and works in UTC.
        return Instant.ofEpochMilli(time).truncatedTo(ChronoUnit.valueOf(unit)).toEpochMilli();
    }
}
