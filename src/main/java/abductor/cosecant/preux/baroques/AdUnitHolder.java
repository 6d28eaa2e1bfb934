package abductor.cosecant.preux.baroques;

/**
 * Anything that can report the ad unit it serves.
 */
public interface AdUnitHolder {
    String getAdUnitId();
}
