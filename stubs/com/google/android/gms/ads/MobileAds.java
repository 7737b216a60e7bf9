// Stand-in for the mobile ads SDK: it serves no ads and only records that it was initialized.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public static boolean initialized;

    public static void initialize(Context context) {
        // Only sets a flag; the real SDK starts its initialization here.
        initialized = true;
    }
}
