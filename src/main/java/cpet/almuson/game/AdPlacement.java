package cpet.almuson.game;

/**
 * The ids of one ad placement, all fixed once built.
 */
public class AdPlacement {
    public final String placementId;
    public final String queryId;
    public final String adUnitId;

    public AdPlacement(String placementId, String queryId, String adUnitId) {
        this.placementId = placementId;
        this.queryId = queryId;
        this.adUnitId = adUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
