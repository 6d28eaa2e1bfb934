package cpet.almuson.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. A put with now = true is written at once (commit), the others
 * in the background (apply).
 */
public abstract class PrefsStore {
    public static final String FILE_NAME = "game_prefs";

    public static SharedPreferences getPrefs() {
        // Opened on every call; needs AppContextProvider.init to have run first.
        return AppContextProvider.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void save(SharedPreferences.Editor editor, boolean now) {
        if (now) {
            // commit blocks until written to disk; apply returns at once.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void putString(String key, String value) {
        putString(key, value, false);
    }

    public static void putString(String key, String value, boolean now) {
        save(getPrefs().edit().putString(key, value), now);
    }

    public static void putLong(String key, long value) {
        putLong(key, value, false);
    }

    public static void putLong(String key, long value, boolean now) {
        save(getPrefs().edit().putLong(key, value), now);
    }

    public static void putInt(String key, int value) {
        // Ints and booleans are always written in the background.
        save(getPrefs().edit().putInt(key, value), false);
    }

    public static void putBoolean(String key, boolean value) {
        save(getPrefs().edit().putBoolean(key, value), false);
    }

    public static void putNumber(String key, long value) {
        // Stored as a long; read it back with getLong, not getInt.
        putLong(key, value);
    }

    public static void putValue(String key, Object value) {
        // Stored as text; a null value becomes "null".
        putString(key, String.valueOf(value));
    }

    public static String getString(String key, String defaultValue) {
        // Reading a key stored under another type throws ClassCastException.
        return getPrefs().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }
}
