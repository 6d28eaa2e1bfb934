package cpet.almuson.game;

import abductor.cosecant.preux.baroques.AdUnitHolder;

/**
 * A loadable ad for one unit, with its callback and pacing.
 */
public abstract class BaseAdWrapper implements AdUnitHolder {
    public abstract void setCallback(AdCallback callback);

    public abstract void setPacing(AdPacing pacing);

    public abstract AdPacing getPacing();

    public abstract boolean show(int index);

    public abstract double getRevenue();

    public abstract boolean isReady();

    public abstract void loadAd();
}
