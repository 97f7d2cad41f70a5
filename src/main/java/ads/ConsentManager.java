/*
 * Holds two static fields and no logic. Both stay null until assigned, and ConsentInfoListener
 * reads consentInformation from here.
 */
package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * The ad consent state of the ADMOB path: MainActivity stores the request parameters and the
 * consent information here before the update request starts.
 */
public class ConsentManager {
    public static ConsentRequestParameters consentRequestParameters;
    public static ConsentInformation consentInformation;
}
