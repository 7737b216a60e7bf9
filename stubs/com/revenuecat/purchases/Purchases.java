// Stand-in for the RevenueCat billing SDK: no store is here, so it keeps the configuration it was
// given and sells nothing.
package com.revenuecat.purchases;

public final class Purchases {

    public static PurchasesConfiguration configuration;

    public static void setLogLevel(LogLevel level) {
    }

    /**
     * Only stores the configuration; the real call sets up the shared instance.
     */
    public static void configure(PurchasesConfiguration purchasesConfiguration) {
        configuration = purchasesConfiguration;
    }
}
