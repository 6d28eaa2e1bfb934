package cpet.almuson.game;

import abductor.cosecant.preux.baroques.AdConfig;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class BaseAdLoader {
    public Context context;
    public AdPlacement placement;
    public AdConfig config;
    public AdCallback callback;
    public Object listener;

    public BaseAdLoader(Context context, AdPlacement placement, AdConfig config, AdCallback callback) {
        this.context = context;
        this.placement = placement;
        this.config = config;
        this.callback = callback;
    }

    /**
     * callback here is the load callback, not the ad callback kept in the field of the same name.
     */
    public abstract void load(AdRequest adRequest, AdLoadCallback callback);
}
