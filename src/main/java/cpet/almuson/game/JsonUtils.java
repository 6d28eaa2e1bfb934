package cpet.almuson.game;

import com.google.gson.Gson;

public abstract class JsonUtils {
    /**
     * One shared Gson; Gson is thread-safe, so all callers can use this instance.
     */
    public static final Gson gson = new Gson();

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
