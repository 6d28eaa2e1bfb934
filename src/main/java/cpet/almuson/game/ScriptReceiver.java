package cpet.almuson.game;

/**
 * Receiver that a {@link ScriptFunction} is invoked on.
 */
public interface ScriptReceiver {
}
