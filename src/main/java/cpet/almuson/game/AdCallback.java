package cpet.almuson.game;

public interface AdCallback {
    void onDisplayFailed();

    /**
     * Called when the ad closes, with a revenue value.
     */
    void onHidden(double revenue);
}
