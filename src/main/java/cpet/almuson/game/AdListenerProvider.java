package cpet.almuson.game;

public interface AdListenerProvider {
    /**
     * Gets each ad error as a GmaAdError.
     */
    void handleError(GmaAdError error);
}
