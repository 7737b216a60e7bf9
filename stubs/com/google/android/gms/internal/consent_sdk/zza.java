// Stand-in for the consent SDK's entry point: hands out the consent information of a context.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import i5.ConsentInformation;

public final class zza {

    private final ConsentInformation consentInformation;

    private zza(Context context) {
        consentInformation = new ConsentInformation(context.getApplicationContext());
    }

    public static zza zza(Context context) {
        return new zza(context);
    }

    public ConsentInformation zzb() {
        return consentInformation;
    }
}
