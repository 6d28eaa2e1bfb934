package cpet.almuson.game;

public abstract class Preconditions {
    public static void checkState(boolean expression) {
        if (!expression) {
            // No message; the stack trace shows which check failed.
            throw new IllegalStateException();
        }
    }
}
