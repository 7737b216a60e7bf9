// Stand-in for the consent SDK's entry point: hands out the consent information of a context.
package com.google.android.ump;

import android.content.Context;

import i5.ConsentInformation;

public final class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }
}
