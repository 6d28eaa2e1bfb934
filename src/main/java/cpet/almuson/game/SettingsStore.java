package cpet.almuson.game;

public class SettingsStore {
    /**
     * Created eagerly, so getInstance always returns this same object.
     */
    public static final SettingsStore instance = new SettingsStore();

    public int startupValue;

    public static SettingsStore getInstance() {
        return instance;
    }

    public void setStartupValue(int startupValue) {
        this.startupValue = startupValue;
    }
}
