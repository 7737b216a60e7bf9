/*
 * Runs when a consent update succeeds: it reads the consent information shared through
 * ConsentManager and starts the ads SDK for the activity only if ads are allowed; that static
 * field must already be set, or the check throws.
 */
package g2;

import android.app.Activity;

import i5.ConsentInformation;
import v6.ConsentManager;

/** Answers the consent update: once consent allows ads, they are initialized. */
public class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    private final Activity activity;

    public ConsentUpdateSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (ConsentManager.consentInformation.canRequestAds()) {
            ConsentManager.initialize(activity);
        }
    }
}
