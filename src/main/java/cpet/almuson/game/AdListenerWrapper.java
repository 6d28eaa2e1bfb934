package cpet.almuson.game;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hands a banner's load failure to its error callback as a {@link GmaAdError}.
 */
public class AdListenerWrapper {
    public final AdListenerProvider errorCallback;
    public final BannerAd bannerAd;

    public AdListenerWrapper(AdListenerProvider errorCallback, BannerAd bannerAd) {
        this.errorCallback = errorCallback;
        this.bannerAd = bannerAd;
    }

    /**
     * A new listener on every call; only load failures are handled, other events keep AdListener's
     * defaults.
     */
    public AdListener getAdListener() {
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only the error's message is passed on, not its code.
                errorCallback.handleError(GmaAdError.internalLoadError(bannerAd.placement, error.getMessage()));
            }
        };
    }
}
