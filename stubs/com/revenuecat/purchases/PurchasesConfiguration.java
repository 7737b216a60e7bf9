// Stand-in for the RevenueCat billing SDK's configuration: it keeps the public API key.
package com.revenuecat.purchases;

import android.content.Context;

public final class PurchasesConfiguration {

    public final String apiKey;

    private PurchasesConfiguration(Builder builder) {
        apiKey = builder.apiKey;
    }

    public static class Builder {
        private final String apiKey;

        public Builder(Context context, String apiKey) {
            // Drops the context, which the real builder keeps.
            this.apiKey = apiKey;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(this);
        }
    }
}
