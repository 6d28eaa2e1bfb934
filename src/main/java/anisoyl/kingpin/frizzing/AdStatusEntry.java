package anisoyl.kingpin.frizzing;

import cpet.almuson.game.AdEventType;

/**
 * One ad unit's status, as reported with a load or display event.
 */
public class AdStatusEntry {
    private String name;
    /**
     * One of the same event types the ad tracker writes, such as LOAD or DISPLAY_FAILED.
     */
    private AdEventType type;
    private String unitId;
    /**
     * Free text for the entry; only setters are declared, so nothing here reads it back.
     */
    private String message;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(AdEventType type) {
        this.type = type;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
