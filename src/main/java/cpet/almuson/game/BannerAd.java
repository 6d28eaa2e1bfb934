package cpet.almuson.game;

import abductor.cosecant.preux.baroques.AdConfig;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAd extends BaseAdLoader {

    public RelativeLayout container;
    public int width;
    public int height;
    public AdView adView;

    public BannerAd(Context appContext, RelativeLayout container,
                    AdConfig config, AdPlacement placement,
                    int width, int height,
                    AdCallback callback,
                    AdListenerProvider errorCallback) {
        super(appContext, placement, config, callback);
        this.container = container;
        this.width = width;
        this.height = height;

        adView = new AdView(context);

        listener = new AdListenerWrapper(errorCallback, this);
    }

    @Override
    public void load(AdRequest adRequest, AdLoadCallback callback) {
        if (container == null || adView == null) {
            return;
        }

        // add the view to the container
        container.addView(adView);

        // configure, then load
        adView.setAdSize(new AdSize(width, height));
        adView.setAdUnitId(placement.getAdUnitId());

        adView.setAdListener(((AdListenerWrapper) listener).getAdListener());
        adView.loadAd(adRequest);
    }
}
