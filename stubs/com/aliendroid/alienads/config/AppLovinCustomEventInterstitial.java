// Stand-in for the AlienAds library's AppLovinCustomEventInterstitial adapter class.
package com.aliendroid.alienads.config;

public class AppLovinCustomEventInterstitial {
}
