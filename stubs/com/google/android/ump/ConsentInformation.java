// Stand-in for Google UMP's ConsentInformation: an update request keeps its parameters and reports success.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public ConsentRequestParameters parameters;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        this.parameters = parameters;
        // Succeeds at once on the calling thread; the failure listener is never called and no
        // consent state changes.
        success.onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}
