// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (no ad server here).
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
}
