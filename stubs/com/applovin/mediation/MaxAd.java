// Stand-in for AppLovin MAX's MaxAd: a loaded ad of one ad unit.
package com.applovin.mediation;

public class MaxAd {
    public final String adUnitId;
    public final String networkName;
    public final double revenue;

    public MaxAd(String adUnitId, String networkName, double revenue) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getRevenue() {
        return revenue;
    }
}
