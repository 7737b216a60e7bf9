/*
 * Holds one shared consent-update failure listener that writes the message as a warning under the
 * Consent tag and never calls the ads SDK.
 */
package p2;

import android.util.Log;

import i5.ConsentInformation;

public class ConsentFailureListeners {

    /** Logs a failed consent update; ads stay off. */
    public static final ConsentInformation.OnConsentInfoUpdateFailureListener UPDATE_FAILURE_LISTENER =
            new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                @Override
                public void onConsentInfoUpdateFailure(String message) {
                    Log.w("Consent", "Consent update failed: " + message);
                }
            };
}
