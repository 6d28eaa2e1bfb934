package cpet.almuson.game;

/**
 * An ad event with its details and extra data; subclasses name the domain it comes from.
 */
public abstract class AdEventBase {
    public final Enum<?> event;
    public final String details;
    public final Object[] extraData;

    /**
     * extraData is kept as passed, so later changes to a passed array show through here.
     */
    public AdEventBase(Enum<?> event, String details, Object... extraData) {
        this.event = event;
        this.details = details;
        this.extraData = extraData;
    }

    public abstract String getDomain();
}
