// Stand-in for the AppLovin SDK's AppLovinPrivacySettings: keeps the age-restricted flag.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static boolean ageRestrictedUser;

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) { ageRestrictedUser = isAgeRestrictedUser; }
}
