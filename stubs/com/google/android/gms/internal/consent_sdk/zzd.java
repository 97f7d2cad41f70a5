// Stand-in for Google UMP's internal consent store (zzd): one ConsentInformation for the app.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class zzd {
    private static final zzd STORE = new zzd();
    private final ConsentInformation information = new ConsentInformation();

    public static zzd a(Context context) {
        return STORE;
    }

    public ConsentInformation b() {
        return information;
    }
}
