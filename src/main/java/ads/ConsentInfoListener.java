/*
 * Logs a successful consent update with the calling activity's class name and the under-age tag
 * read from ConsentManager.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;

/**
 * Told when the consent information has been updated; it reads the stored information.
 */
public class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Activity activity;

    public ConsentInfoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // ConsentManager.consentInformation must already be set when this callback runs; otherwise
        // this read throws a NullPointerException.
        boolean underAge = ConsentManager.consentInformation.parameters.isTagForUnderAgeOfConsent();
        Log.d("Consent", activity.getLocalClassName() + ": consent information updated, under age of consent " + underAge);
    }
}
