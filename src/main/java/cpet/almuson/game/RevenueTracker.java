package cpet.almuson.game;

/**
 * Keeps the running total of the revenue of the ads shown.
 */
public abstract class RevenueTracker {
    public static double total;

    /**
     * Synchronized so two reports at the same moment cannot lose an addition to total.
     */
    public static synchronized void addRevenue(double revenue) {
        total += revenue;
    }
}
