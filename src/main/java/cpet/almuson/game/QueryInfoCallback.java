package cpet.almuson.game;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * A query info generation callback holding the ad unit id and its listener.
 */
public class QueryInfoCallback extends QueryInfoGenerationCallback {

  public String mAdUnitId;
  public QueryInfoListener mCallback;

  public QueryInfoCallback(String adUnitId, QueryInfoListener callback) {
    this.mAdUnitId = adUnitId;
    this.mCallback = callback;
  }
}
