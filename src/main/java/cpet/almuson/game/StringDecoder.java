package cpet.almuson.game;

/**
 * Stands where the app's hidden strings are read. It decodes nothing: the strings stay hidden.
 */
public abstract class StringDecoder {
    public static String decode(String value, String key) {
        // Returns value unchanged; key is ignored, so every key gives the same result.
        return value;
    }
}
