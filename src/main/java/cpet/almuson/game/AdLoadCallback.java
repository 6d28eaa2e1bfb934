package cpet.almuson.game;

/**
 * Declares nothing.
 */
public interface AdLoadCallback {
}
