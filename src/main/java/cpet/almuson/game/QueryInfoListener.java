package cpet.almuson.game;

/**
 * Listener that a {@link QueryInfoCallback} holds.
 */
public interface QueryInfoListener {
}
