package cpet.almuson.game;

import android.util.Log;

public abstract class AppLogger {
    /**
     * Info level, always under the tag AppLogger.
     */
    public static void log(String message) {
        Log.i("AppLogger", message);
    }
}
