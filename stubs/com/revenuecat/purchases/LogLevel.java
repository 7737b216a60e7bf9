// Stand-in for the RevenueCat billing SDK's log levels.
package com.revenuecat.purchases;

public enum LogLevel {
    /**
     * Only DEBUG here; the real enum has more levels.
     */
    DEBUG
}
