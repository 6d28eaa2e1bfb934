package cpet.almuson.game;

import java.util.List;

/**
 * Function invoked on a {@link ScriptReceiver} with a list of parameters.
 */
public interface ScriptFunction {
    Object invoke(ScriptReceiver receiver, List parameters);
}
