/*
 * Logs the failure message as a warning when a consent update fails. Nothing is retried and no
 * state changes.
 */
package ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

/**
 * Logs a failed consent information update.
 */
public class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "consent information update failed: " + message);
    }
}
