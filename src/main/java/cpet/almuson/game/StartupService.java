package cpet.almuson.game;

public class StartupService {
    public static final StartupService instance = new StartupService();

    public static StartupService getInstance() {
        return instance;
    }

    /**
     * Starts a session: a new session id, and the session counter up by one.
     */
    public void start() {
        // The session id is replaced and the counter grows by exactly one on each start call.
        AppPreferences.saveSessionId();
        AppPreferences.incrementCounter();
    }
}
