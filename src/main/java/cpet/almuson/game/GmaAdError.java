package cpet.almuson.game;

import com.unity3d.scar.adapter.common.GMAEvent;

public class GmaAdError extends AdEventBase {
    public GmaAdError( GMAEvent event, Object... extraData) {
        super( event, null, extraData);
    }
    public GmaAdError( GMAEvent event, String details, Object... extraData) {
        super( event, details, extraData);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

    public static GmaAdError adNotLoadedError( AdPlacement placement) {
        String details = String.format( "Cannot show ad that is not loaded for placement %s", placement.getPlacementId());
        return new GmaAdError( GMAEvent.AD_NOT_LOADED_ERROR, details, placement.getPlacementId(), placement.getQueryId(), details);
    }

    public static GmaAdError missingQueryInfoError(AdPlacement placement) {
        String details = String.format( "Missing queryInfoMetadata for ad %s", placement.getPlacementId());
        return new GmaAdError( GMAEvent.QUERY_NOT_FOUND_ERROR, details, placement.getPlacementId(), placement.getQueryId(), details);
    }

    public static GmaAdError scarUnsupportedError( String adapterVersion) {
        return new GmaAdError( GMAEvent.SCAR_UNSUPPORTED, adapterVersion);
    }

    public static GmaAdError internalLoadError(AdPlacement placement, String details) {
        return new GmaAdError( GMAEvent.INTERNAL_LOAD_ERROR, details, placement.getPlacementId(), placement.getQueryId(), details);
    }

    public static GmaAdError internalShowError(AdPlacement placement, String details) {
        return new GmaAdError( GMAEvent.INTERNAL_SHOW_ERROR, details, placement.getPlacementId(), placement.getQueryId(), details);
    }

    public static GmaAdError internalSignalsError(String details) {
        return new GmaAdError( GMAEvent.INTERNAL_SIGNALS_ERROR, details, details);
    }

    public static GmaAdError noAdError(String unitId, String adType, String details) {
        return new GmaAdError( GMAEvent.NO_AD_ERROR, details, unitId, adType, details);
    }
}
