package abductor.cosecant.preux.baroques;

/**
 * A named ad unit; its name and unit id are written into every tracked ad event.
 */
public class AdConfig {
    public final String name;
    public final String unitId;

    public AdConfig(String name, String unitId) {
        this.name = name;
        this.unitId = unitId;
    }

    public String getName() {
        return name;
    }

    public String getUnitId() {
        return unitId;
    }
}
