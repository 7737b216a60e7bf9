/*
 * Holds the consent information shared with the consent listeners and starts the ads SDK for an
 * activity.
 */
package v6;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import i5.ConsentInformation;

public class ConsentManager {

    public static ConsentInformation consentInformation;

    /** Starts the ads SDK; called once consent allows ads. */
    public static void initialize(Activity activity) {
        MobileAds.initialize(activity);
    }
}
